package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store. The splash's config answer is written here (AdsConfigCallback) and the
 * screens, the ads and the VPN code read it back.
 */
public class PreferencesManager {
    public static final String PREFS_NAME = "livevideocall_prefs";
    public static PreferencesManager instance;

    public final SharedPreferences prefs;

    /**
     * Holds the application context's store, so the singleton never keeps the first caller's
     * Activity alive.
     */
    private PreferencesManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * This lazy singleton is not synchronized, and the first call wins. Tests set instance to null
     * to make it reread the store.
     */
    public static PreferencesManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesManager(context);
        }
        return instance;
    }

    /** Whether back presses show an interstitial (config flag IS_BACK_ADS). */
    public boolean isBackAdsEnabled() {
        return prefs.getBoolean("IS_BACK_ADS", false);
    }

    /** The VPN backend URL. */
    public String getHost() {
        // Empty when no config has been stored yet.
        return prefs.getString("VPN_URL", "");
    }

    /** The VPN project key (carrier id). */
    public String getCarrierId() {
        return prefs.getString("VPN_KEY", "");
    }

    public int getVpnStatus() {
        return prefs.getInt("VPN_STATUS", 0);
    }

    /** How the splash goes on: 1 to the welcome screen, 2 by way of the connect-VPN dialog. */
    public int getAdsType() {
        // 0 when no config is stored, which matches neither route.
        return prefs.getInt("VPN_BUTTON", 0);
    }

    /** Records that the splash's app-open ad has been shown. */
    public void markAdShown() {
        prefs.edit().putBoolean("APP_OPEN_SHOWN", true).apply();
    }
}
