package app.ads2;

import com.google.android.gms.ads.AdListener;

/** The AdMob listener for the load events of a queue refill; no event needs handling. */
public class QueuedNativeAdLoadCallback extends AdListener {
    public final AdManager adManager;

    /**
     * Every AdListener event keeps its empty default.
     */
    public QueuedNativeAdLoadCallback(AdManager adManager) {
        this.adManager = adManager;
    }
}
