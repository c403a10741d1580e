package app.videocall.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.caltevia.livevideocall.videocall.ActivityVideoCall;

/**
 * Click handler for the block-user button in a dialog: it shows a short confirmation toast, closes
 * the dialog, and ends the call unless it has already ended.
 */
public class BlockUserListener implements View.OnClickListener{
   public final ActivityVideoCall activity;
   public final AlertDialog dialog;

   public BlockUserListener(ActivityVideoCall activity, AlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      Toast.makeText(this.activity.activity, "User blocked successfully", Toast.LENGTH_SHORT).show();
      this.dialog.dismiss();
      // The isEnded check keeps endCall from running a second time when the call already ended by
      // another path.
      if (!activity.isEnded)
         activity.endCall(false);
   }
}
