package org.webrtc;

/** Stand-in for WebRTC's DefaultVideoDecoderFactory: holds what it is given. */
public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public final EglBase.Context eglContext;

    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
        this.eglContext = eglContext;
    }
}
