package app.videocall.handlers;

import io.socket.emitter.Emitter;

import com.caltevia.livevideocall.videocall.SignalingManager;

import java.util.Arrays;

/**
 * Only formats its arguments and changes no state.
 */
public final class LogHandler implements Emitter.Listener {
   public static final LogHandler INSTANCE = new LogHandler();

   @Override
   public final void call(Object... args) {
      SignalingManager instance = SignalingManager.instance;
      Arrays.toString(args);

   }
}
