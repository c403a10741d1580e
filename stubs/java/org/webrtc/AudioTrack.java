package org.webrtc;

/** Stand-in for WebRTC's AudioTrack: holds its id and source. */
public class AudioTrack {
    public final String id;
    public final AudioSource source;

    AudioTrack(String id, AudioSource source) {
        this.id = id;
        this.source = source;
    }
}
