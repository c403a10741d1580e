/*
 * Closes the activity's current error dialog when its OK button is tapped. The field is not
 * cleared, so the next continue tap finds the dialog not showing and replaces it.
 */
package app.ui;

import android.view.View;

import com.caltevia.livevideocall.Night_Video_SelectGenderActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Night_Video_SelectGenderActivity activity;

    public DismissDialogClickListener(Night_Video_SelectGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.dialog.dismiss();
    }
}
