package app.ads2;

/** The AdMob part of the ad config: its switch and ad unit ids. */
public class AdProviderConfig {
    private int enabled;
    private String appOpenId;
    private String bannerId;
    private String nativeId;
    private String interstitialId;

    public int getEnabled() {
        return enabled;
    }

    public String getAppOpenId() {
        return appOpenId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getNativeId() {
        return nativeId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }
}
