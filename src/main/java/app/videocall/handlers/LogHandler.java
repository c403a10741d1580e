package app.videocall.handlers;

import com.caltevia.livevideocall.videocall.SignalingManager;

import java.util.Arrays;

/**
 * Only formats its arguments and changes no state.
 */
public final class LogHandler implements ka.a_2.a_3 {
   public static final LogHandler INSTANCE = new LogHandler();

   @Override
   public final void a(Object[] args) {
      SignalingManager instance = SignalingManager.instance;
      Arrays.toString(args);

   }
}
