package app.videocall.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.caltevia.livevideocall.videocall.ActivityVideoCall;

/**
 * Click handler that closes the dialog it was built with on each click and does nothing else.
 */
public class DismissDialogListener implements View.OnClickListener{
   public final AlertDialog dialog;


   public DismissDialogListener(ActivityVideoCall activity, AlertDialog dialog) {
      this.dialog = dialog;

   }

   @Override
   public void onClick(View v) {

      this.dialog.dismiss();
   }
}
