package app.ads2;

import com.google.android.gms.ads.AdListener;

/** The AdMob listener for the click events of a queue refill; no event needs handling. */
public class QueuedNativeAdClickListener extends AdListener {
    public final AdManager adManager;

    /**
     * Every AdListener event keeps its empty default.
     */
    public QueuedNativeAdClickListener(AdManager adManager) {
        this.adManager = adManager;
    }
}
