package app.videocall.handlers;

import io.socket.emitter.Emitter;

import com.caltevia.livevideocall.videocall.SignalingManager;

import java.util.Arrays;
import java.util.Objects;

public final class JoinHandler implements Emitter.Listener {
   public final SignalingManager owner;

   public JoinHandler(SignalingManager owner) {
      this.owner = owner;
   }

   @Override
   public final void call(Object... args) {
      SignalingManager owner = this.owner;
      Objects.requireNonNull(owner);
      Arrays.toString(args);
      // remoteReady is set before the listener check, so the flag stays set even if that check
      // throws.
      owner.remoteReady = true;
      SignalingManager.SignalingListener listener = owner.listener;
      Objects.requireNonNull(listener);
   }
}
