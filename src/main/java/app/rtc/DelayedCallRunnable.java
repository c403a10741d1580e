/*
 * Runs one of two deferred actions chosen by kind: kinds 0 and 1 execute a Worker, and any other
 * kind starts a video call on an ActivityVideoCall once signaling allows. The call path creates
 * the peer connection, marks the call started in the shared SignalingManager singleton, and
 * requests an SDP offer only on the initiating side, before setting up audio routing.
 */
package app.rtc;

import com.caltevia.livevideocall.videocall.ActivityVideoCall;
import com.caltevia.livevideocall.videocall.SignalingManager;

import org.webrtc.MediaConstraints;

import app.videocall.handlers.OfferSdpObserver;
import tasks.Worker;

public final class DelayedCallRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedCallRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            case 1:
                ((Worker) target).execute();
                break;
            default:
                ActivityVideoCall activityVideoCall = (ActivityVideoCall) target;
                // Proceeds only when the call has not started, a local video track exists and the
                // remote side is ready; otherwise this run does nothing.
                if (!SignalingManager.getInstance().callStarted && activityVideoCall.videoTrack != null
                        && SignalingManager.getInstance().remoteReady) {
                    activityVideoCall.createPeerConnection();
                    // Set right after the peer connection is created, so a later run of this
                    // runnable skips the whole block.
                    SignalingManager.getInstance().callStarted = true;
                    if (SignalingManager.getInstance().isInitiator) {
                        activityVideoCall.offerConstraints = new MediaConstraints();
                        activityVideoCall.offerConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
                        activityVideoCall.offerConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
                        activityVideoCall.offerConstraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
                        activityVideoCall.peerConnection.createOffer(new OfferSdpObserver(activityVideoCall, "localCreateOffer"), activityVideoCall.offerConstraints);
                    }
                    activityVideoCall.setupAudioRoute();
                }
                break;
        }
    }
}
