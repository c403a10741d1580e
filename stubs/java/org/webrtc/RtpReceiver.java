package org.webrtc;

/** Stand-in for WebRTC's RtpReceiver (a type only). */
public class RtpReceiver {
}
