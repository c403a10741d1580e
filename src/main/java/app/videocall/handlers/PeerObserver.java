package app.videocall.handlers;

import org.webrtc.DataChannel;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

/**
 * Base PeerConnection observer that gives empty bodies to six callbacks, so subclasses override
 * only the events they use; any other Observer methods are left to subclasses.
 */
public abstract class PeerObserver implements PeerConnection.Observer {
   public  String tag = "Signaling";
   public PeerObserver(String tag){
      // The tag becomes the subclass's canonical name, a space, and the given tag, and the
      // initializer value is overwritten. For an anonymous subclass getCanonicalName returns null,
      // giving "null " plus the tag.
      this.tag = getClass().getCanonicalName();
      this.tag = this.tag + " " + tag;
   }

   @Override
   public void onSignalingChange(PeerConnection.SignalingState newState) {
   }

   @Override
   public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
   }

   @Override
   public void onDataChannel(DataChannel dc) {
   }

   @Override
   public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
   }

   @Override
   public void onIceConnectionReceivingChange(boolean receiving) {

   }

   @Override
   public void onRenegotiationNeeded() {

   }
}
