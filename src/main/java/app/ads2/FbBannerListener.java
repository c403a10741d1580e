package app.ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/** The Audience Network banner's listener; the banner shows itself, so no event needs handling. */
public class FbBannerListener implements AdListener {
    public final AdManager adManager;

    public FbBannerListener(AdManager adManager) {
        this.adManager = adManager;
    }

    /**
     * All four methods are required by the interface, so they stay as empty bodies. A failed
     * banner is not retried from here.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
