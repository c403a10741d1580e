/*
 * Handles the answer SDP produced by createAnswer. On success it installs the answer as the peer
 * connection's local description and forwards the same description through the signaling
 * singleton.
 */
package app.videocall.handlers;

import com.caltevia.livevideocall.videocall.ActivityVideoCall;
import com.caltevia.livevideocall.videocall.SignalingManager;

import org.webrtc.SessionDescription;

public class AnswerSdpObserver extends SdpSetObserver {
   public final ActivityVideoCall activity;
   public AnswerSdpObserver(ActivityVideoCall activity, String tag) {
      super(tag);
      this.activity = activity;
   }
   // Sets the created SessionDescription (SDP) as local description and sends it.
   @Override
   public void onCreateSuccess(SessionDescription sessionDescription) {
      // setLocalDescription reports through its observer asynchronously, so the description is
      // sent on the next line without waiting for that result.
      activity.peerConnection.setLocalDescription(new SdpSetObserver("localSetLocal"), sessionDescription);
      SignalingManager.getInstance().sendSessionDescription(sessionDescription);
   }
}
