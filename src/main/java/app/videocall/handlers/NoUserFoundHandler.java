package app.videocall.handlers;

import io.socket.emitter.Emitter;

import com.caltevia.livevideocall.videocall.ActivityVideoCall;
import com.caltevia.livevideocall.videocall.SignalingManager;

/**
 * Socket listener for a no-user-found event: it casts the signaling owner's listener to the call
 * activity and asks it to show a retry message.
 */
public final class NoUserFoundHandler implements Emitter.Listener {
   public final SignalingManager owner;

   public NoUserFoundHandler(SignalingManager owner) {
      this.owner = owner;
   }

   @Override
   public final void call(Object... args) {
      SignalingManager.SignalingListener listener = this.owner.listener;
      // The first argument must be a String, or this cast throws before the message is shown.
      String remoteNickname = (String)args[0];
      ((ActivityVideoCall)listener).showToast("No user found.  Please try again.  ");
   }
}
