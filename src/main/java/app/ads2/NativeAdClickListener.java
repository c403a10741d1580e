package app.ads2;

import com.google.android.gms.ads.AdListener;

/** The AdMob listener for the click events of a native ad shown at once; no event needs handling. */
public class NativeAdClickListener extends AdListener {
    public final AdManager adManager;

    /**
     * Every AdListener event keeps its empty default.
     */
    public NativeAdClickListener(AdManager adManager) {
        this.adManager = adManager;
    }
}
