package app.ads2;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * The back-press interstitial's Audience Network listener: after a dismiss the ad is cleared, the
 * screen finished and the next one requested; an error only clears it.
 */
public class FinishingFbInterstitialListener extends AbstractAdListener {
    public final AdManager adManager;
    public final AdDismissCallback dismissCallback;

    public FinishingFbInterstitialListener(AdManager adManager, AdDismissCallback dismissCallback) {
        this.adManager = adManager;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The ad is cleared before dismissCallback runs, so anything it triggers sees no held ad.
        adManager.fbInterstitial = null;
        dismissCallback.onAdDismissed();
        // The reload comes after the callback, the reverse of the order on the AdMob path.
        adManager.loadInterstitial(AdManager.admobInterstitialId, AdManager.fbInterstitialId);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        adManager.fbInterstitial = null;
    }
}
