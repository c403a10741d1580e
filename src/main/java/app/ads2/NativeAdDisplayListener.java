package app.ads2;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Receives the native ads loaded for one container. The first is rendered into it the way a
 * queued ad would be; a preload (no container) and any further ads of the request are queued.
 */
public class NativeAdDisplayListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final ViewGroup adsFrame;
    public final boolean isSmallNative;
    /**
     * Only 1 and 4 have layouts in onNativeAdLoaded, and a small native ignores this value.
     */
    public final int nativeLayoutVariant;
    /**
     * Set by the first ad, so later ads of the same request go to the queue instead of replacing
     * it.
     */
    public boolean rendered;

    public NativeAdDisplayListener(AdManager adManager, ViewGroup adsFrame, boolean isSmallNative, int nativeLayoutVariant) {
        this.adManager = adManager;
        this.adsFrame = adsFrame;
        this.isSmallNative = isSmallNative;
        this.nativeLayoutVariant = nativeLayoutVariant;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // One listener serves one request. The rendered flag guards the container, not the queue.
        if (adsFrame == null || rendered) {
            adManager.nativeAdQueue.add(nativeAd);
            return;
        }
        rendered = true;
        if (isSmallNative) {
            adManager.renderAdmobSmallNativeWithRating(nativeAd, adsFrame);
        } else if (nativeLayoutVariant == 1) {
            adManager.renderAdmobNative(nativeAd, adsFrame);
        } else if (nativeLayoutVariant == 4) {
            adManager.renderAdmobSmallNative(nativeAd, adsFrame);
        }
    }
}
