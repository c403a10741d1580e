package app.ads2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ad and app config the first screen fetches; stored as JSON under ADS_RES and read back by
 * AdManager.
 */
public class AdConfigResponse {
    /**
     * Gson fills only the keys the JSON has. A missing section stays null and a missing number
     * stays 0, so check before use.
     */
    private Settings settings;
    private Networks networks;
    private AppSettings appSettings;
    private AdsSetting adsSetting;
    private Config config;

    /**
     * The getters return the parsed objects themselves, so a caller's changes are seen by every
     * later reader of this response.
     */
    public Settings getSettings() {
        return settings;
    }

    public Networks getNetworks() {
        return networks;
    }

    public AppSettings getAppSettings() {
        return appSettings;
    }

    public AdsSetting getAdsSetting() {
        return adsSetting;
    }

    public Config getConfig() {
        return config;
    }

    /** adsEnabled 1 turns ads on; adNetwork names the network whose ads are loaded. */
    public static class Settings {
        /**
         * A missing key leaves 0, which counts as off.
         */
        private int adsEnabled;
        private String adNetwork;
        /** The privacy policy the screens' link opens; served as adProvider. */
        @SerializedName("adProvider")
        private String privacyPolicyUrl;
        /** 1 lets the first screen load its app-open ad; served as adsSetting. */
        @SerializedName("adsSetting")
        private int splashAdStatus;
        /** Moves to a next screen show an interstitial every this many times (0: every time); served as adsSetting2. */
        @SerializedName("adsSetting2")
        private int navigationAdFrequency;
        private long interstitialDelay;
        private int showLoadingDialog;

        public int getAdsEnabled() {
            return adsEnabled;
        }

        public String getAdNetwork() {
            return adNetwork;
        }

        public String getPrivacyPolicyUrl() {
            return privacyPolicyUrl;
        }

        public int getSplashAdStatus() {
            return splashAdStatus;
        }

        public int getNavigationAdFrequency() {
            return navigationAdFrequency;
        }

        public long getInterstitialDelay() {
            return interstitialDelay;
        }

        public int getShowLoadingDialog() {
            return showLoadingDialog;
        }
    }

    public static class Networks {
        /**
         * AdProviderConfig extends FbAdConfig, so admob carries the same switch and ids plus
         * appOpenId.
         */
        private AdProviderConfig admob;
        private FbAdConfig facebook;

        public AdProviderConfig getAdmob() {
            return admob;
        }

        public FbAdConfig getFacebook() {
            return facebook;
        }
    }

    public static class AppSettings {
        private int interstitialFrequency;
        /** The VPN countries offered on connect (all when empty); served as testDeviceIds. */
        @SerializedName("testDeviceIds")
        private List<String> vpnCountries;

        public int getInterstitialFrequency() {
            return interstitialFrequency;
        }

        public List<String> getVpnCountries() {
            return vpnCountries;
        }
    }

    /** The first screen's app-open ad: shown when adType is 1 and adProvider is Admob. */
    public static class AdsSetting {
        /**
         * Both fields must match. A 1 with another provider shows no app-open ad.
         */
        private int adType;
        private String adProvider;

        public int getAdType() {
            return adType;
        }

        public String getAdProvider() {
            return adProvider;
        }
    }

    /** The servers and VPN switches the first screen stores in the preferences. */
    public static class Config {
        /**
         * This is a JSON boolean, while the other switches here are ints.
         */
        private boolean backAds;
        private String wsUrl;
        private String roomUrl;
        private String vpnUrl;
        private String vpnKey;
        private int vpnButton;
        private int vpnStatus;
        private int vpnCloseButton;
        private int vpnConnectType;

        public boolean isBackAds() {
            return backAds;
        }

        public String getWsUrl() {
            return wsUrl;
        }

        public String getRoomUrl() {
            return roomUrl;
        }

        public String getVpnUrl() {
            return vpnUrl;
        }

        public String getVpnKey() {
            return vpnKey;
        }

        public int getVpnButton() {
            return vpnButton;
        }

        public int getVpnStatus() {
            return vpnStatus;
        }

        public int getVpnCloseButton() {
            return vpnCloseButton;
        }

        public int getVpnConnectType() {
            return vpnConnectType;
        }
    }
}
