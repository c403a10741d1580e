package org.webrtc;

/** Stand-in for WebRTC's VideoSource: hands out the observer a capturer feeds. */
public class VideoSource {
    public final boolean isScreencast;
    private final CapturerObserver capturerObserver = new CapturerObserver() {
    };

    VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public boolean disposed;

    /**
     * Only sets a flag here, while WebRTC's dispose frees the native source.
     */
    public void dispose() {
        disposed = true;
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }
}
