package listeners;

import android.content.Intent;
import android.view.View;

import com.caltevia.livevideocall.Activity.AdviceOneActivity;
import com.caltevia.livevideocall.Night_Video_SelectGenderActivity;

import app.ads2.AdDismissCallback;
import app.ads2.AdManager;

/**
 * Second row of AdviceOneActivity, leading to the avatar (gender and name) screen. Like the rows
 * of the sibling screens, it shows the interstitial first and opens
 * Night_Video_SelectGenderActivity once it is dismissed.
 */
public final class RowTwoClickListener implements View.OnClickListener {
    public final AdviceOneActivity activity;

    public RowTwoClickListener(AdviceOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The next screen opens only from the dismiss callback, so navigationAdFrequency decides
        // whether this tap shows an ad first. With no ad config the callback comes at once and the
        // screen still opens.
        AdManager.getInstance(activity.hostActivity).showInterstitialAd(new AdDismissCallback() {
            @Override
            public void onAdDismissed() {
                activity.startActivity(new Intent(activity, Night_Video_SelectGenderActivity.class));
            }
        }, false, AdManager.navigationAdFrequency);
    }
}
