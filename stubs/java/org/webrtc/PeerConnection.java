package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for WebRTC's PeerConnection (org.webrtc; no registry serves the library). No media or
 * network runs here. It writes offer and answer SDP naming its local streams and tracks (a=msid),
 * reports one host candidate once it has a local description, and once it has both the remote
 * description and a remote candidate it moves ICE through CHECKING to CONNECTED and hands over the
 * remote stream that the remote SDP names. Like the real one, it calls its observers on its own
 * signalling thread.
 */
public class PeerConnection {
    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum KeyType { RSA, ECDSA }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public static class IceServer {
        public final String url;
        public final String username;
        public final String password;

        IceServer(String url, String username, String password) {
            this.url = url;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(url);
        }

        public static class Builder {
            private final String url;
            private String username = "";
            private String password = "";

            Builder(String url) {
                this.url = url;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(url, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public KeyType keyType = KeyType.ECDSA;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    /** As in the library, the newer callbacks have default bodies. */
    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onConnectionChange(PeerConnectionState newState) {
        }

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    private static final AtomicInteger nextPort = new AtomicInteger(50000);

    public final RTCConfiguration configuration;
    private final Observer observer;
    private final ExecutorService signalingThread = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "signaling_thread");
        thread.setDaemon(true);
        return thread;
    });
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final int port = nextPort.getAndIncrement();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private boolean hasRemoteCandidate;
    private IceConnectionState iceState = IceConnectionState.NEW;
    private volatile boolean closed;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
    }

    public boolean addStream(MediaStream stream) {
        return localStreams.add(stream);
    }

    /**
     * The constraints are ignored, so an offer with no local tracks has no m-lines; WebRTC adds
     * receive-only sections for OfferToReceiveAudio or OfferToReceiveVideo.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, localSdp())));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription with an offer");
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, localSdp()));
            }
        });
    }

    /**
     * Only the first local description yields a candidate, and no gathering or signalling states
     * are reported; WebRTC calls onIceGatheringChange and onSignalingChange.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            boolean first = localDescription == null;
            localDescription = description;
            sdpObserver.onSetSuccess();
            if (first) {
                observer.onIceCandidate(new IceCandidate("0", 0,
                        "candidate:1 1 udp 2122260223 127.0.0.1 " + port + " typ host generation 0"));
            }
        });
    }

    /**
     * Any text is accepted and onSetFailure is never called; WebRTC rejects SDP it cannot parse.
     */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            remoteDescription = description;
            sdpObserver.onSetSuccess();
            connectIfReady();
        });
    }

    /**
     * Returns true even before any remote description, where WebRTC returns false. The candidate's
     * contents are not read.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        post(() -> {
            hasRemoteCandidate = true;
            connectIfReady();
        });
        return true;
    }

    public void close() {
        closed = true;
        signalingThread.shutdown();
    }

    public boolean disposed;

    /** Closes the connection and lets go of its local streams, as the library frees them. */
    public void dispose() {
        close();
        localStreams.clear();
        disposed = true;
    }

    private void connectIfReady() {
        if (iceState != IceConnectionState.NEW || remoteDescription == null || !hasRemoteCandidate) return;
        iceState = IceConnectionState.CHECKING;
        observer.onIceConnectionChange(iceState);
        // The remote stream arrives only once a remote candidate has come too; WebRTC calls
        // onAddStream while applying the remote description.
        MediaStream remote = remoteStream();
        if (remote != null) observer.onAddStream(remote);
        // onConnectionChange is never called, though WebRTC also reports the overall connection
        // state.
        iceState = IceConnectionState.CONNECTED;
        observer.onIceConnectionChange(iceState);
    }

    /** One m-line per local track, each with "a=msid:<stream id> <track id>". */
    private String localSdp() {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + port + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        int mid = 0;
        for (MediaStream stream : localStreams) {
            for (AudioTrack track : stream.audioTracks) {
                sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:").append(mid++)
                        .append("\r\na=msid:").append(stream.id).append(' ').append(track.id).append("\r\n");
            }
            for (VideoTrack track : stream.videoTracks) {
                sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:").append(mid++)
                        .append("\r\na=msid:").append(stream.id).append(' ').append(track.id).append("\r\n");
            }
        }
        return sdp.toString();
    }

    /** The stream named by the remote SDP's msid lines, with a track for each of its video m-lines. */
    private MediaStream remoteStream() {
        MediaStream stream = null;
        boolean video = false;
        for (String line : remoteDescription.description.split("\r?\n")) {
            if (line.startsWith("m=")) {
                video = line.startsWith("m=video");
            } else if (line.startsWith("a=msid:")) {
                String[] ids = line.substring(7).trim().split(" ");
                if (stream == null) stream = new MediaStream(ids[0]);
                // Audio m-lines give no track here, so remote streams hold only video, unlike
                // WebRTC's.
                if (video && ids.length > 1) stream.addTrack(new VideoTrack(ids[1], null));
            }
        }
        return stream;
    }

    private void post(Runnable task) {
        try {
            signalingThread.execute(() -> {
                if (!closed) task.run();
            });
        } catch (RejectedExecutionException closedAlready) {
            // like the library, a closed connection ignores further calls
        }
    }
}
