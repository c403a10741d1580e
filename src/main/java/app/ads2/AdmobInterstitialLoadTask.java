/*
 * Runnable that requests one AdMob interstitial for the given unit and leaves the outcome in
 * AdManager.admobInterstitial, where the show path reads it.
 */
package app.ads2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** The delayed AdMob interstitial load: the loaded ad becomes the one AdManager shows next. */
public class AdmobInterstitialLoadTask implements Runnable {
    public final AdManager adManager;
    public final String adUnitId;

    public AdmobInterstitialLoadTask(AdManager adManager, String adUnitId) {
        this.adManager = adManager;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        // Loads with AdManager's context, so that context must be set before the task runs.
        InterstitialAd.load(adManager.context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // A later successful load replaces whatever ad the field still holds.
                adManager.admobInterstitial = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load clears the field, so it stays null until another load succeeds.
                adManager.admobInterstitial = null;
            }
        });
    }
}
