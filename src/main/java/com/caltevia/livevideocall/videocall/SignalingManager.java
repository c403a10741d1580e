package com.caltevia.livevideocall.videocall;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SessionDescription;

import javax.net.ssl.TrustManager;

import app.rtc.PlatformTrustManager;
import io.socket.client.Ack;
import io.socket.client.Socket;

/**
 * The call's link to the signalling server: the socket that ActivityVideoCall.startCall opens at
 * WS_URL, the room it joins and the three flags that decide who makes the offer.
 */
public class SignalingManager {
    /**
     * getInstance creates this on the first call without locking, so call it from one thread.
     */
    public static SignalingManager instance;
    /**
     * These are static, so they survive disconnect. The "bye" sent by disconnect reads roomId.
     */
    public static String roomId = "";
    public static String nickname = "";
    public static String deviceId = "";

    /**
     * Null after disconnect. joinRoom and sendSessionDescription require it to be set.
     */
    public Socket socket;
    // Certificates of a wss:// signalling server are checked against the platform's trust store.
    public TrustManager[] trustManagers = {new PlatformTrustManager()};
    // The call screen: set by startCall, read by the socket handlers.
    public SignalingListener listener;

    // This side created the room, so it makes the offer.
    public boolean isInitiator;
    // The other side is in the room too.
    public boolean remoteReady;
    // The peer connection exists, so remote answers and candidates are applied.
    public boolean callStarted;

    public static SignalingManager getInstance() {
        if (instance == null) {
            instance = new SignalingManager();
        }
        return instance;
    }

    /**
     * The server answers "created" to the first in the room, "join" (to the first) and "joined" (to
     * the newcomer) to the second, and "full" to any more.
     */
    public void joinRoom(String roomId) {
        // The outcome arrives as one of those events on the socket, not as a return value.
        socket.emit("create or join", roomId);
    }

    public void sendSessionDescription(SessionDescription sessionDescription) {
        try {
            JSONObject message = new JSONObject();
            // canonicalForm gives the lowercase type, e.g. "offer" or "answer", which the peer
            // pairs with sdp to rebuild the description.
            message.put("type", sessionDescription.type.canonicalForm());
            message.put("sdp", sessionDescription.description);
            socket.emit("message", message);
        } catch (JSONException e) {
            // On a JSON failure the error is only printed and no message is sent.
            e.printStackTrace();
        }
    }

    /**
     * Tells the other side the call is over ("bye" with the room), closes the socket once the server
     * has acknowledged the "bye" (closing at once can drop it unsent) and clears the flags, so the
     * next call starts from the beginning.
     */
    public void disconnect() {
        if (socket != null) {
            // The socket is kept in a local because the field is nulled before the acknowledgement
            // arrives.
            Socket closing = socket;
            closing.emit("bye", roomId, (Ack) args -> closing.disconnect());
            // The field is cleared at once, so later calls see no socket even while the old one
            // waits to close.
            socket = null;
        }
        isInitiator = false;
        remoteReady = false;
        callStarted = false;
    }

    /** Implemented by ActivityVideoCall, which the socket handlers cast the listener to. */
    public interface SignalingListener {
    }
}
