package app.ads2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ad and app config the first screen fetches; stored as JSON under ADS_RES and read back by
 * AdManager.
 */
public class AdConfigResponse {
    private Settings settings;
    private Networks networks;
    private AppSettings appSettings;
    private AdsSetting adsSetting;
    private Config config;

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
        private int adsEnabled;
        private String adNetwork;
        private String adProvider;
        private int adsSetting;
        private int adsSetting2;
        private long interstitialDelay;
        private int showLoadingDialog;

        public int getAdsEnabled() {
            return adsEnabled;
        }

        public String getAdNetwork() {
            return adNetwork;
        }

        public String getAdProvider() {
            return adProvider;
        }

        public int getAdsSetting() {
            return adsSetting;
        }

        public int getAdsSetting2() {
            return adsSetting2;
        }

        public long getInterstitialDelay() {
            return interstitialDelay;
        }

        public int getShowLoadingDialog() {
            return showLoadingDialog;
        }
    }

    public static class Networks {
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
        /** The VPN countries offered on connect (all when empty); served under the key testDeviceIds. */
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
