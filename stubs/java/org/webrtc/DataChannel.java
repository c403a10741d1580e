package org.webrtc;

/** Stand-in for WebRTC's DataChannel (a type only). */
public class DataChannel {
}
