package app.videocall.handlers;

import io.socket.emitter.Emitter;

/**
 * Ignores the event and changes no state.
 */
public final class FullHandler implements Emitter.Listener {
   public static final FullHandler INSTANCE = new FullHandler();

   @Override
   public final void call(Object... args) {
   }
}
