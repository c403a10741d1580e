package app.videocall.handlers;

import io.socket.emitter.Emitter;

import com.caltevia.livevideocall.videocall.ActivityVideoCall;
import com.caltevia.livevideocall.videocall.SignalingManager;

public final class CreatedHandler implements Emitter.Listener {
   public final SignalingManager owner;

   public CreatedHandler(SignalingManager owner) {
      this.owner = owner;
   }

   @Override
   public final void call(Object... args) {
      // The initiator role is recorded first; "got user media" is sent only when the activity's
      // call has started.
      owner.isInitiator = true;
      if (((ActivityVideoCall)owner.listener).started)
         SignalingManager.getInstance().socket.emit("message", (Object)"got user media");
   }
}
