package app.videocall.handlers;

import com.caltevia.livevideocall.videocall.ActivityVideoCall;
import com.caltevia.livevideocall.videocall.SignalingManager;

import org.webrtc.SessionDescription;

/**
 * Handles the offer SDP produced by createOffer. On success it sets the offer as the local
 * description and sends it over signaling. Its code matches AnswerSdpObserver apart from the
 * observer tag.
 */
public class OfferSdpObserver extends SdpSetObserver {
   public final ActivityVideoCall activity;
   public OfferSdpObserver(ActivityVideoCall activity, String tag) {
      super(tag);
      this.activity = activity;
   }
   // Sets the created SessionDescription (SDP) as local description and sends it.
   @Override
   public void onCreateSuccess(SessionDescription sessionDescription) {
      // The offer is sent right away, not after the local set completes.
      activity.peerConnection.setLocalDescription(new SdpSetObserver("localSetLocalDesc"), sessionDescription);
      SignalingManager.getInstance().sendSessionDescription(sessionDescription);
   }
}
