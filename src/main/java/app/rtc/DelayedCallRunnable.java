package app.rtc;

import com.caltevia.livevideocall.videocall.ActivityVideoCall;
import com.caltevia.livevideocall.videocall.SignalingManager;

import java.util.List;
import java.util.Objects;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

import app.videocall.handlers.OfferSdpObserver;
import tasks.Worker;

/**
 * One runnable for several jobs: kind selects the branch and how target is cast.
 */
public final class DelayedCallRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedCallRunnable(Object target, int i) {
        kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds 0 and 1 both run target as a Worker. Any other kind treats target as an
            // ActivityVideoCall.
            case 0:
            case 1:
                ((Worker) target).execute();
                break;
            default:
                ActivityVideoCall activityVideoCall = (ActivityVideoCall) target;
                int flag = ActivityVideoCall.NO_FLAG;
                Objects.requireNonNull(activityVideoCall);
                // The peer connection is built only when no call has started, a local video track
                // exists and the remote side is ready.
                if (!SignalingManager.getInstance().callStarted && activityVideoCall.videoTrack != null
                        && SignalingManager.getInstance().remoteReady) {
                    activityVideoCall.createPeerConnection();
                    // Set right after the connection is created, so a later run of this task skips
                    // the block.
                    SignalingManager.getInstance().callStarted = true;
                    // Only the initiator creates the offer. The other side only gets audio routing
                    // here.
                    if (SignalingManager.getInstance().isInitiator) {
                        // Fresh constraints on each offer: receive both audio and video, with
                        // DTLS-SRTP key agreement as an optional entry.
                        activityVideoCall.offerConstraints = new MediaConstraints();
                        List<MediaConstraints.KeyValuePair> arrayList = activityVideoCall.offerConstraints.mandatory;
                        arrayList.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
                        List<MediaConstraints.KeyValuePair> arrayList2 = activityVideoCall.offerConstraints.mandatory;
                        MediaConstraints.KeyValuePair keyValuePair = new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true");
                        arrayList2.add(keyValuePair);
                        List<MediaConstraints.KeyValuePair> arrayList3 = activityVideoCall.offerConstraints.optional;
                        MediaConstraints.KeyValuePair keyValuePair2 = new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true");
                        arrayList3.add(keyValuePair2);
                        PeerConnection peerConnection = activityVideoCall.peerConnection;
                        OfferSdpObserver offerSdpObserver = new OfferSdpObserver(activityVideoCall, "localCreateOffer");
                        peerConnection.createOffer(offerSdpObserver, activityVideoCall.offerConstraints);
                    } else {
                        boolean initiator = SignalingManager.getInstance().isInitiator;
                    }
                    // Audio is routed for both roles once the connection exists.
                    activityVideoCall.setupAudioRoute();
                } else {
                    boolean started = SignalingManager.getInstance().callStarted;
                    Objects.toString(activityVideoCall.videoTrack);
                    boolean ready = SignalingManager.getInstance().remoteReady;
                }
                break;
        }
    }
}
