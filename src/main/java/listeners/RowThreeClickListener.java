package listeners;

import android.content.Intent;
import android.view.View;

import com.caltevia.livevideocall.Activity.AdviceOneActivity;
import com.caltevia.livevideocall.Activity.ChatRoomActivity;

import app.ads2.AdDismissCallback;
import app.ads2.AdManager;

/**
 * Third row of AdviceOneActivity, leading to the chat rooms as row_three does on the other advice
 * screens. Like the rows of the sibling screens, it shows the interstitial first and opens
 * ChatRoomActivity once it is dismissed.
 */
public final class RowThreeClickListener implements View.OnClickListener {
    public final AdviceOneActivity activity;

    public RowThreeClickListener(AdviceOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The ad manager is given the host activity, while ChatRoomActivity is started from this
        // screen.
        AdManager.getInstance(activity.hostActivity).showInterstitialAd(new AdDismissCallback() {
            @Override
            public void onAdDismissed() {
                // Because onAdDismissed is overridden, onDismiss is never called for this row.
                activity.startActivity(new Intent(activity, ChatRoomActivity.class));
            }
        }, false, AdManager.navigationAdFrequency);
    }
}
