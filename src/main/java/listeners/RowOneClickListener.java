package listeners;

import android.content.Intent;
import android.view.View;

import com.caltevia.livevideocall.Activity.AdviceOneActivity;
import com.caltevia.livevideocall.Activity.DetailsOneActivity;

import app.ads2.AdDismissCallback;
import app.ads2.AdManager;

/**
 * First row of AdviceOneActivity, leading to the details screen. Like the rows of the sibling
 * screens, it shows the interstitial first and opens DetailsOneActivity once it is dismissed.
 */
public final class RowOneClickListener implements View.OnClickListener {
    public final AdviceOneActivity activity;

    public RowOneClickListener(AdviceOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The ad manager is given the host activity, while DetailsOneActivity is started from this
        // screen.
        AdManager.getInstance(activity.hostActivity).showInterstitialAd(new AdDismissCallback() {
            @Override
            public void onAdDismissed() {
                // Because onAdDismissed is overridden, onDismiss is never called for this row.
                activity.startActivity(new Intent(activity, DetailsOneActivity.class));
            }
        }, false, AdManager.navigationAdFrequency);
    }
}
