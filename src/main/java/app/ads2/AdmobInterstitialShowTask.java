package app.ads2;

import android.app.Activity;

/** Shows the held AdMob interstitial over the current screen. */
public class AdmobInterstitialShowTask implements AdManager.AdCallback {
    public final AdManager adManager;

    public AdmobInterstitialShowTask(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdReady() {
        // Requires admobInterstitial to be loaded and the manager's context to be an Activity.
        adManager.admobInterstitial.show((Activity) adManager.context);
    }
}
