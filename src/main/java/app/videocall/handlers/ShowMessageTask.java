/*
 * Stores an activity and a message so the toast can be shown later from a Runnable, with the
 * activity as its Context. It should run on the UI thread, since Toast needs a Looper.
 */
package app.videocall.handlers;

import android.widget.Toast;

import com.caltevia.livevideocall.videocall.ActivityVideoCall;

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
      Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
   }
}
