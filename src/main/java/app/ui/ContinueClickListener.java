/*
 * Handles the continue button on the gender screen. A blank avatar name shows an error dialog, and
 * any other name opens the data-gathering screen.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.caltevia.livevideocall.Night_Video_GettingDataActivity;
import com.caltevia.livevideocall.Night_Video_SelectGenderActivity;
import com.caltevia.livevideocall.R;

/*
 * Listen for the continue click.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final Night_Video_SelectGenderActivity activity;

    public ContinueClickListener(Night_Video_SelectGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // trim() makes a name of only spaces count as empty.
        if (TextUtils.isEmpty(activity.avatarNameInput.getText().toString().trim())) {
            // Any dialog still showing is dismissed and dropped first, so repeated taps don't
            // stack error dialogs.
            if (activity.dialog != null && activity.dialog.isShowing()) {
                activity.dialog.dismiss();
                activity.dialog = null;
            }
            activity.dialog = new Dialog(activity, R.style.Transparent);
            activity.dialog.setContentView(R.layout.night_error);
            activity.dialog.setCancelable(true);
            TextView okView = activity.dialog.findViewById(R.id.ok);
            // The OK listener dismisses whatever dialog the activity field holds at click time,
            // which is this one unless it has been replaced.
            okView.setOnClickListener(new DismissDialogClickListener(activity));
            // On a finishing activity the dialog is built and stored but not shown.
            if (!activity.isFinishing()) {
                activity.dialog.show();
            }
        } else {
            activity.startActivity(new Intent(activity.context, Night_Video_GettingDataActivity.class));
        }
    }
}
