package app.ads2;

import com.google.android.gms.ads.AdListener;

/** The AdMob listener for the load events of a native ad shown at once; no event needs handling. */
public class NativeAdLoadCallback extends AdListener {
    public final AdManager adManager;

    /**
     * Every AdListener event keeps its empty default.
     */
    public NativeAdLoadCallback(AdManager adManager) {
        this.adManager = adManager;
    }
}
