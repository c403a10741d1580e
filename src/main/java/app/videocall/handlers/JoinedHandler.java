package app.videocall.handlers;

import io.socket.emitter.Emitter;

import com.caltevia.livevideocall.videocall.ActivityVideoCall;
import com.caltevia.livevideocall.videocall.SignalingManager;

public final class JoinedHandler implements Emitter.Listener {
   public final SignalingManager owner;

   public JoinedHandler(SignalingManager owner) {
      this.owner = owner;
   }

   @Override
   public final void call(Object... args) {
      // Sets remoteReady, not isInitiator; the remote side hears about media only once the
      // activity has started.
      owner.remoteReady = true;
      if (((ActivityVideoCall)owner.listener).started)
         SignalingManager.getInstance().socket.emit("message", (Object)"got user media");
   }
}
