package app.videocall.handlers;

import io.socket.emitter.Emitter;

import com.caltevia.livevideocall.videocall.ActivityVideoCall;
import com.caltevia.livevideocall.videocall.SignalingManager;

/**
 * Socket listener for a bye event: it treats the signaling owner's listener as the call activity
 * and ends the call, skipping this when isEnded is already set.
 */
public final class ByeHandler implements Emitter.Listener {
   public final SignalingManager owner;

   public ByeHandler(SignalingManager owner) {
      this.owner = owner;
   }

   @Override
   public final void call(Object... args) {
      SignalingManager.SignalingListener listener = owner.listener;
      // The event must carry at least one argument, and it must be a String, or this cast fails
      // before the call is ended.
      String remoteNickname = (String)args[0];
      ActivityVideoCall activity = (ActivityVideoCall)listener;
      if (!activity.isEnded)
         activity.endCall(false);
   }
}
