package app.videocall.handlers;

import android.widget.Toast;

import com.caltevia.livevideocall.videocall.ActivityVideoCall;

import java.util.Objects;

// Shows a message on the screen as a long Toast
public final class ShowMessageTask implements Runnable {
   public final ActivityVideoCall activity;
   public final String message;

   public ShowMessageTask(ActivityVideoCall activity, String message) {
      this.activity = activity;
      this.message = message;
   }

   @Override
   public final void run() {
      ActivityVideoCall activity = this.activity;
      String message = this.message;
      int NO_FLAG = ActivityVideoCall.NO_FLAG;
      // Fails with NullPointerException when no activity was given, before the Toast needs it as
      // its Context.
      Objects.requireNonNull(activity);
      Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
   }
}
