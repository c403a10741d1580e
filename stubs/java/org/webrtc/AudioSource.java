package org.webrtc;

/** Stand-in for WebRTC's AudioSource: holds its constraints. */
public class AudioSource {
    public final MediaConstraints constraints;

    AudioSource(MediaConstraints constraints) {
        this.constraints = constraints;
    }

    public boolean disposed;

    public void dispose() {
        disposed = true;
    }
}
