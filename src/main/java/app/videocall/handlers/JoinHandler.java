package app.videocall.handlers;

import io.socket.emitter.Emitter;

import com.caltevia.livevideocall.videocall.SignalingManager;

/**
 * Socket listener that marks the remote peer as ready by setting remoteReady on the signaling
 * owner; the event's arguments are not read.
 */
public final class JoinHandler implements Emitter.Listener {
   public final SignalingManager owner;

   public JoinHandler(SignalingManager owner) {
      this.owner = owner;
   }

   @Override
   public final void call(Object... args) {
      owner.remoteReady = true;
   }
}
