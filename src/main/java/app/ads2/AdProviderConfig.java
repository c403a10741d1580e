package app.ads2;

/** The AdMob part of the ad config: the switch and ad unit ids of FbAdConfig, plus the app-open id. */
public class AdProviderConfig extends FbAdConfig {
    /**
     * This is null when the admob section has no appOpenId key.
     */
    private String appOpenId;

    public String getAppOpenId() {
        return appOpenId;
    }
}
