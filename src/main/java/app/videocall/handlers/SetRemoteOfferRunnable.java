package app.videocall.handlers;

import com.caltevia.livevideocall.videocall.ActivityVideoCall;
import com.caltevia.livevideocall.videocall.SignalingManager;

import org.webrtc.MediaConstraints;
import org.webrtc.SessionDescription;

/**
 * Applies a remote offer on the UI thread and answers it. It may first start the peer connection
 * through the activity, then sets the offer as the remote description. It then asks for an answer,
 * whose observer sets and sends it, and marks the activity connected. When no peer connection
 * exists at that point, it flags the signaling singleton and builds the connection directly before
 * the same steps.
 */
public final class SetRemoteOfferRunnable implements Runnable {
   public final ActivityVideoCall activity;
   public final String sdp;

   public SetRemoteOfferRunnable(ActivityVideoCall activity, String sdp) {
      this.activity = activity;
      this.sdp = sdp;
   }

   @Override
   public final void run() {
      // Starts the peer connection only when the signaling singleton has neither isInitiator nor
      // callStarted set.
      if(!SignalingManager.getInstance().isInitiator && !SignalingManager.getInstance().callStarted) {
         activity.startPeerConnectionIfReady();
      }

      // peerConnection may still be null even after startPeerConnectionIfReady, so this check
      // picks the path.
      if(activity.peerConnection != null) {
         SessionDescription.Type sessionType = SessionDescription.Type.OFFER;
         // createAnswer needs the remote offer in place, so the remote description is set first in
         // both branches.
         activity.peerConnection.setRemoteDescription(
            new SdpSetObserver("localSetRemote"),
            new SessionDescription(sessionType, sdp));
         activity.peerConnection.createAnswer(
            new AnswerSdpObserver(activity, "localCreateAns"),
            new MediaConstraints()
         );
         activity.setConnectedState(true);
      } else {

         // With no peer connection yet, this side counts as remoteReady and callStarted before one
         // is created.
         SignalingManager.getInstance().remoteReady = true;
         SignalingManager.getInstance().callStarted = true;

         // createPeerConnection must assign activity.peerConnection, or the next call throws
         // NullPointerException.
         activity.createPeerConnection();
         SessionDescription.Type sessionType = SessionDescription.Type.OFFER;

         activity.peerConnection.setRemoteDescription(
            new SdpSetObserver("localSetRemote"),
            new SessionDescription(sessionType, sdp));
         activity.peerConnection.createAnswer(
            new AnswerSdpObserver(activity, "localCreateAns"),
            new MediaConstraints()
         );
         activity.setConnectedState(true);
      }

   }
}
