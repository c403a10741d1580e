package org.webrtc;

/** Stand-in for WebRTC's VideoEncoderFactory (a type only; no codec runs here). */
public interface VideoEncoderFactory {
}
