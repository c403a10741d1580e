package org.webrtc;

/** Stand-in for WebRTC's VideoSink (a type only: no frames are delivered here). */
public interface VideoSink {
}
