package org.webrtc;

/** Stand-in for WebRTC's VideoDecoderFactory (a type only; no codec runs here). */
public interface VideoDecoderFactory {
}
