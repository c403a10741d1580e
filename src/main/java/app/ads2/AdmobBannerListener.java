package app.ads2;

import com.google.android.gms.ads.AdListener;

/** The AdMob banner's listener; the banner shows itself, so no event needs handling. */
public class AdmobBannerListener extends AdListener {
    public final AdManager adManager;

    /**
     * AdListener's events all default to doing nothing, so none are overridden.
     */
    public AdmobBannerListener(AdManager adManager) {
        this.adManager = adManager;
    }
}
