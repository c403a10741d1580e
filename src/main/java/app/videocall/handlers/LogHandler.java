package app.videocall.handlers;

import io.socket.emitter.Emitter;

/**
 * Ignores the event and changes no state.
 */
public final class LogHandler implements Emitter.Listener {
   public static final LogHandler INSTANCE = new LogHandler();

   @Override
   public final void call(Object... args) {
   }
}
