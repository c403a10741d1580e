package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The back-press interstitial's AdMob callback: after a dismiss the ad is cleared, the next one
 * requested and the screen finished; a failed show only clears it and finishes.
 */
public class FinishingAdmobContentCallback extends FullScreenContentCallback {
    public final AdManager adManager;
    public final AdDismissCallback dismissCallback;

    public FinishingAdmobContentCallback(AdManager adManager, AdDismissCallback dismissCallback) {
        this.adManager = adManager;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is cleared first, so a dismissed ad is not shown again while the next one loads.
        adManager.admobInterstitial = null;
        adManager.loadInterstitial(AdManager.admobInterstitialId, AdManager.fbInterstitialId);
        dismissCallback.onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // After a failed show nothing is reloaded, unlike after a dismiss, but the screen still
        // moves on.
        adManager.admobInterstitial = null;
        dismissCallback.onAdDismissed();
    }
}
