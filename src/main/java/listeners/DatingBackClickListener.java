package listeners;

import android.view.View;

import com.caltevia.livevideocall.Activity.DatingActivity;

/**
 * The on-screen back arrow of DatingActivity: it takes the same path as the system back key.
 */
public final class DatingBackClickListener implements View.OnClickListener {
    public final DatingActivity activity;

    public DatingBackClickListener(DatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any override of onBackPressed in DatingActivity applies to this arrow as well.
        activity.onBackPressed();
    }
}
