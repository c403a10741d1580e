/*
 * Closes the main screen when the attached view is tapped, by calling finish on it, so the
 * activity beneath comes back into view.
 */
package app.ui;

import android.view.View;

import com.caltevia.livevideocall.Night_Video_MainActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final Night_Video_MainActivity activity;

    public FinishClickListener(Night_Video_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
