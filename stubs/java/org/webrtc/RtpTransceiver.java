package org.webrtc;

/** Stand-in for WebRTC's RtpTransceiver, with the member the app calls. */
public class RtpTransceiver {
    boolean stopped;

    public boolean isStopped() {
        return stopped;
    }
}
