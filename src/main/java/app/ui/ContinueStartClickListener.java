/*
 * Opens the start screen when the continue control is tapped. The continue screen is not finished,
 * so it stays on the back stack beneath the start screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.caltevia.livevideocall.Night_Video_ContinueActivity;
import com.caltevia.livevideocall.Night_Video_StartActivity;

public final class ContinueStartClickListener implements View.OnClickListener {
    public final Night_Video_ContinueActivity activity;

    public ContinueStartClickListener(Night_Video_ContinueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, Night_Video_StartActivity.class));
    }
}
