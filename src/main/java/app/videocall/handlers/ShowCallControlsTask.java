package app.videocall.handlers;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltevia.livevideocall.videocall.ActivityVideoCall;

import java.util.Timer;

/**
 * Switches the call screen between two layouts. With visible true, it starts the per-second call
 * timer once, shows the more button and name label, and shrinks the local preview to 100 by 150 dp
 * in the top right. With false, it sizes the preview to fill its parent. The layout params are
 * applied once at the end.
 */
public final class ShowCallControlsTask implements Runnable {
   public final ActivityVideoCall activity;
   public final boolean visible;

   public ShowCallControlsTask(ActivityVideoCall activity, boolean visible) {
      this.activity = activity;
      this.visible = visible;
   }

   @Override
   public final void run() {
      ViewGroup.LayoutParams layoutParams = activity.localRenderer.getLayoutParams();
      if (visible) {
         if (!activity.callTimerRunning) {
            // Start the call timer unless it is already running

            activity.callTimer = new Timer();
            // A delay of 0 and a period of 1000 ms mean the first tick runs at once, then one per
            // second at a fixed rate.
            activity.callTimer.scheduleAtFixedRate(new CallTimerTask(activity), 0, 1000);
         }

         // Make the more button visible
         activity.moreButton.setVisibility(View.VISIBLE);

         // Shrink the local preview into the top right corner
         ConstraintLayout.LayoutParams params;
         // The cast requires the preview to sit in a ConstraintLayout; any other parent's params
         // make it throw ClassCastException.
         params = (ConstraintLayout.LayoutParams) layoutParams;

         if (activity.remoteNickname != null)
            activity.nameText.setText(activity.remoteNickname);
         else
            activity.nameText.setText("Finding ...");

         layoutParams.height = activity.dpToPx(150);
         layoutParams.width = activity.dpToPx(100);
         // These margins are raw pixels, unlike the dp-converted width and height above.
         params.setMargins(0, 20, 20, 0);
      } else {
         // A fresh params object drops the earlier size and margins, so the preview returns to
         // full size.
         layoutParams = new ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
      }
      activity.localRenderer.setLayoutParams(layoutParams);
   }
}
