package org.webrtc;

/** Stand-in for WebRTC's CapturerObserver (a type only: no frames are captured here). */
public interface CapturerObserver {
}
