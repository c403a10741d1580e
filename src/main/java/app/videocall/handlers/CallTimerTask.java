package app.videocall.handlers;

import android.view.View;

import com.caltevia.livevideocall.videocall.ActivityVideoCall;

import java.util.TimerTask;

/**
 * Timer task that updates the call-duration label on the UI thread on each scheduled run. Minutes
 * and seconds live in the activity, so every tick reads and writes that shared state. It also sets
 * callTimerRunning, which ShowCallControlsTask checks before starting another timer.
 */
public class CallTimerTask extends TimerTask {
   public final ActivityVideoCall activity;

   public CallTimerTask(ActivityVideoCall activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void run() {
      // Timer runs tasks on its own background thread, so every view change is posted to the UI
      // thread.
      activity.runOnUiThread (new Runnable() {
         @Override
         public void run() {
            activity.callTimerRunning = true;
            activity.timerText.setVisibility(View.VISIBLE);
            activity.seconds++;
            // At 60 seconds one minute carries over: minutes 2 and seconds 60 become 03:00.
            if (activity.seconds == 60) {
               activity.timerText.setText(String.format("%02d", activity.minutes) + ":" + String.format("%02d", activity.seconds));
               {
                  activity.minutes += activity.seconds / 60;
                  activity.seconds = activity.seconds % 60;
               }
            }
            activity.timerText.setText(String.format("%02d", activity.minutes) + ":" + String.format("%02d", activity.seconds));
         }
      });
   }
}
