/*
 * Audience Network listener bound to one NativeAd; only a successful load has an effect, moving
 * that ad into AdManager's shared native queue.
 */
package app.ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

/** Queues an Audience Network native ad once it has loaded, for the next container. */
public class FbNativeAdListener implements AdListener {
    public final AdManager adManager;
    public final NativeAd nativeAd;

    public FbNativeAdListener(AdManager adManager, NativeAd nativeAd) {
        this.adManager = adManager;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Queues the ad held since construction, not the callback's argument; errors queue
        // nothing.
        adManager.fbNativeAdQueue.add(nativeAd);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
