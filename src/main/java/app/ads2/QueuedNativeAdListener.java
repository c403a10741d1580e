package app.ads2;

import com.google.android.gms.ads.nativead.NativeAd;

/** Adds a refill's native ad to the queue the next container is filled from. */
public class QueuedNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;

    public QueuedNativeAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // This is called once per ad, so a request for several ads adds several entries.
        adManager.nativeAdQueue.add(nativeAd);
    }
}
