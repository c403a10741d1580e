package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store. The splash's config answer is written here (AdsConfigCallback) and the
 * screens, the ads and the VPN code read it back. Its callers reach the one SharedPreferences under
 * several field names.
 */
public class PreferencesManager {
    public static final String PREFS_NAME = "livevideocall_prefs";
    public static PreferencesManager instance;

    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences showLoadingDialog;

    private PreferencesManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs = preferences;
        sharedPreferences = preferences;
        showLoadingDialog = preferences;
    }

    public static PreferencesManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesManager(context);
        }
        return instance;
    }

    /** Whether back presses show an interstitial (config flag IS_BACK_ADS). */
    public boolean isBackAdsEnabled() {
        return preferences.getBoolean("IS_BACK_ADS", false);
    }

    public boolean isEnabled() {
        return isBackAdsEnabled();
    }

    public boolean isAdEnabled() {
        return isBackAdsEnabled();
    }

    public boolean getAdSetting() {
        return isBackAdsEnabled();
    }

    /** The VPN backend URL. */
    public String getHost() {
        return preferences.getString("VPN_URL", "");
    }

    public String getVpnServer() {
        return getHost();
    }

    public String getVpnBaseUrl() {
        return getHost();
    }

    /** The VPN project key (carrier id). */
    public String getCarrierId() {
        return preferences.getString("VPN_KEY", "");
    }

    public String getVpnConfig() {
        return getCarrierId();
    }

    public String getVpnCarrierId() {
        return getCarrierId();
    }

    public int getVpnStatus() {
        return preferences.getInt("VPN_STATUS", 0);
    }

    /** How the splash goes on: 1 to the welcome screen, 2 by way of the connect-VPN dialog. */
    public int getAdsType() {
        return preferences.getInt("VPN_BUTTON", 0);
    }

    /** Records that the splash's app-open ad has been shown. */
    public void markAdShown() {
        preferences.edit().putBoolean("APP_OPEN_SHOWN", true).apply();
    }
}
