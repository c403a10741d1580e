/*
 * Opens MainActivity from the start screen when tapped. It uses an explicit intent with no extras,
 * and because the start screen is not finished it stays on the back stack.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.caltevia.livevideocall.Activity.MainActivity;
import com.caltevia.livevideocall.Night_Video_StartActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final Night_Video_StartActivity activity;

    public HomeClickListener(Night_Video_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent in=new Intent(activity, MainActivity.class);
        activity.startActivity(in);

    }
}
