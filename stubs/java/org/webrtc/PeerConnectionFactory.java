package org.webrtc;

import android.content.Context;

import java.util.Objects;

/**
 * Stand-in for WebRTC's PeerConnectionFactory (org.webrtc; no registry serves the library). It makes
 * the sources, tracks, streams and peer connections of this package; no media engine runs here.
 */
public class PeerConnectionFactory {
    public static class InitializationOptions {
        public final Context applicationContext;

        InitializationOptions(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext);
            }
        }
    }

    public static class Options {
    }

    public static class Builder {
        Options options;
        VideoEncoderFactory encoderFactory;
        VideoDecoderFactory decoderFactory;

        public Builder setOptions(Options options) {
            this.options = options;
            return this;
        }

        public Builder setVideoEncoderFactory(VideoEncoderFactory encoderFactory) {
            this.encoderFactory = encoderFactory;
            return this;
        }

        public Builder setVideoDecoderFactory(VideoDecoderFactory decoderFactory) {
            this.decoderFactory = decoderFactory;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (initializationOptions == null) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called");
            }
            return new PeerConnectionFactory();
        }
    }

    static InitializationOptions initializationOptions;

    /**
     * Only stores the options; WebRTC's initialize also loads and sets up its native library.
     */
    public static void initialize(InitializationOptions options) {
        initializationOptions = options;
    }

    public static Builder builder() {
        return new Builder();
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource(isScreencast);
    }

    public boolean disposed;

    public void dispose() {
        disposed = true;
    }

    /** Like the library, which reads the source's native handle, a null source throws. */
    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id, Objects.requireNonNull(source));
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource(constraints);
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        // A null source is kept here, where WebRTC throws reading its native handle.
        return new AudioTrack(id, source);
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        // Never fails here; WebRTC returns null when it cannot create the connection.
        return new PeerConnection(configuration, observer);
    }

    public MediaStream createLocalMediaStream(String id) {
        return new MediaStream(id);
    }
}
