package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for WebRTC's VideoTrack: holds its id, source and the sinks it is given. */
public class VideoTrack {
    public final String id;
    public final VideoSource source;
    public final List<VideoSink> sinks = new ArrayList<>();

    VideoTrack(String id, VideoSource source) {
        this.id = id;
        this.source = source;
    }

    /**
     * Null and repeated sinks are both added here, while WebRTC's addSink throws on null and
     * ignores a sink it already holds.
     */
    public void addSink(VideoSink sink) {
        sinks.add(sink);
    }
}
