package app.ads2;

/** The Audience Network part of the ad config: its switch and placement ids. */
public class FbAdConfig {
    /**
     * The switch is an int, not a boolean, and is 0 when the key is missing.
     */
    private int enabled;
    private String bannerId;
    private String nativeId;
    private String interstitialId;

    public int getEnabled() {
        return enabled;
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
