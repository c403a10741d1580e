package org.webrtc;

/** Stand-in for WebRTC's RendererCommon (its RendererEvents type only). */
public class RendererCommon {
    public interface RendererEvents {
    }
}
