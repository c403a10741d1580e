package org.webrtc;

/**
 * Stand-in for WebRTC's EglBase (org.webrtc; no registry serves the library). There is no EGL here:
 * create() gives an object holding one context that the renderers and codec factories share.
 */
public interface EglBase {
    interface Context {
    }

    static EglBase create() {
        Context context = new Context() {
        };
        return () -> context;
    }

    Context getEglBaseContext();

    /** There is no EGL context to free here. */
    default void release() {
    }
}
