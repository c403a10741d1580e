/*
 * Handles the Retrofit reply for the ad configuration, then picks the next screen. On failure,
 * every key in the app's preferences is cleared and the main activity opens. When the reply has a
 * body with settings, each config field is written under its own key, and the whole reply is saved
 * as JSON under ADS_RES. Routing then depends on the ads type and on saved VPN flags, and it runs
 * even when the body is missing.
 */
package com.caltevia.livevideocall;

import android.content.Intent;
import android.content.SharedPreferences;

import com.caltevia.livevideocall.Activity.ActivityConnectVPNDialog;

import app.ads2.AdConfigResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;

import prefs.PreferencesManager;

public class AdsConfigCallback implements Callback<AdConfigResponse> {
    /**
     * The splash screen: its hostActivity2 is the preferences context, and its methods open the
     * next screen.
     */
    public final Night_Video_FirstScareen firstFlowScreen;

    public AdsConfigCallback(Night_Video_FirstScareen firstFlowScreen) {
        this.firstFlowScreen = firstFlowScreen;
    }

    @Override
    public void onFailure(Call<AdConfigResponse> call, Throwable e) {
        PreferencesManager prefObj = PreferencesManager.getInstance(firstFlowScreen.hostActivity2);

        SharedPreferences.Editor prefEditor = prefObj.prefs.edit();
        // clear empties every key in these preferences, not only the ad keys, so values saved by
        // earlier runs read back as their defaults afterwards.
        prefEditor.clear();
        prefEditor.apply();
        firstFlowScreen.openMainActivity();
    }

    @Override
    public void onResponse(Call<AdConfigResponse> call, Response<AdConfigResponse> response) {

        // Retrofit also calls onResponse for HTTP error codes, where body() is null; the null
        // checks then skip every write, but the routing below still runs on whatever is already
        // stored.
        AdConfigResponse ap = response.body();

        if (ap != null && ap.getSettings() != null) {

            // Config fields are written only when a config block is present; settings alone still
            // lead to the ADS_RES save below.
            if (ap.getConfig() != null) {
                PreferencesManager prefObj = PreferencesManager.getInstance(firstFlowScreen.hostActivity2);

                SharedPreferences.Editor prefEditor = prefObj.prefs.edit();
                // Each value gets its own editor and apply; apply updates the in-memory
                // preferences at once and writes to disk later, so reads just below see the new
                // values.
                prefEditor.putBoolean("IS_BACK_ADS", ap.getConfig().isBackAds());
                prefEditor.apply();

                PreferencesManager wsObj = PreferencesManager.getInstance(firstFlowScreen.hostActivity2);
                prefEditor = wsObj.prefs.edit();
                prefEditor.putString("WS_URL", ap.getConfig().getWsUrl());
                prefEditor.apply();

                PreferencesManager roomObj = PreferencesManager.getInstance(firstFlowScreen.hostActivity2);
                prefEditor = roomObj.prefs.edit();
                prefEditor.putString("ROOM_URL", ap.getConfig().getRoomUrl());
                prefEditor.apply();

                PreferencesManager vpnbjUrl = PreferencesManager.getInstance(firstFlowScreen.hostActivity2);
                prefEditor = vpnbjUrl.prefs.edit();
                prefEditor.putString("VPN_URL", ap.getConfig().getVpnUrl());
                prefEditor.apply();

                PreferencesManager vpnKey = PreferencesManager.getInstance(firstFlowScreen.hostActivity2);
                prefEditor = vpnKey.prefs.edit();
                prefEditor.putString("VPN_KEY", ap.getConfig().getVpnKey());
                prefEditor.apply();

                PreferencesManager vpnButton = PreferencesManager.getInstance(firstFlowScreen.hostActivity2);
                prefEditor = vpnButton.prefs.edit();
                prefEditor.putInt("VPN_BUTTON", ap.getConfig().getVpnButton());
                prefEditor.apply();

                PreferencesManager vpnStatus = PreferencesManager.getInstance(firstFlowScreen.hostActivity2);
                prefEditor = vpnStatus.prefs.edit();
                prefEditor.putInt("VPN_STATUS", ap.getConfig().getVpnStatus());
                prefEditor.apply();

                PreferencesManager vpnCloseButton = PreferencesManager.getInstance(firstFlowScreen.hostActivity2);
                prefEditor = vpnCloseButton.prefs.edit();
                prefEditor.putInt("VPN_CLOSE_BUTTON", ap.getConfig().getVpnCloseButton());
                prefEditor.apply();

                PreferencesManager connectType = PreferencesManager.getInstance(firstFlowScreen.hostActivity2);
                prefEditor = connectType.prefs.edit();
                prefEditor.putInt("VPN_CONNECT_TYPE", ap.getConfig().getVpnConnectType());
                prefEditor.apply();
            }
            // store the whole response
            Gson gsonHelper = new Gson();
            // Gson serialises the whole response, settings included, so it can be read back later
            // from ADS_RES.
            String adsResponseStr = gsonHelper.toJson(ap);
            PreferencesManager prefObj = PreferencesManager.getInstance(firstFlowScreen.hostActivity2);

            SharedPreferences.Editor prefEditor = prefObj.prefs.edit();
            prefEditor.putString("ADS_RES", adsResponseStr);
            prefEditor.apply();
        }
        // Ads type 2: if AUTO_CONNECT_VPN is true, as the connect dialog saves after a successful
        // connect, the app goes straight to startVpnIfConfigured; otherwise the app-open ad runs
        // first and then the connect dialog opens.
        if (PreferencesManager.getInstance(firstFlowScreen.hostActivity2).getAdsType() == 2) {
            boolean isVpnConnected = PreferencesManager.getInstance(firstFlowScreen.hostActivity2).prefs.getBoolean("AUTO_CONNECT_VPN", false);
            if (isVpnConnected) {
                Night_Video_FirstScareen.startVpnIfConfigured(firstFlowScreen);
            } else {
                firstFlowScreen.showAppOpenAd(new Night_Video_FirstScareen.AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent vpnIntent = new Intent(firstFlowScreen.hostActivity2, ActivityConnectVPNDialog.class);
                        firstFlowScreen.startActivity(vpnIntent);
                    }
                });
            }
        } else if (PreferencesManager.getInstance(firstFlowScreen.hostActivity2).getAdsType() == 1) {
            // Ads type 1: a missing VPN_CONNECT_TYPE reads as 0, so with no saved config the app
            // goes to startVpnIfConfigured; any other value, for example 1, shows the app-open ad
            // and then the main activity.
            int vpnConnectType = PreferencesManager.getInstance(firstFlowScreen.hostActivity2).prefs.getInt("VPN_CONNECT_TYPE", 0);
            if (vpnConnectType == 0) {
                Night_Video_FirstScareen.startVpnIfConfigured(firstFlowScreen);
            } else {
                firstFlowScreen.showAppOpenAd(new Night_Video_FirstScareen.AdCallback() {
                    @Override
                    public void onComplete() {
                        firstFlowScreen.openMainActivity();
                    }
                });
            }

        } else {
            // Any other ads type, for example 0, skips the VPN and shows the app-open ad before
            // the main activity.
            firstFlowScreen.showAppOpenAd(new Night_Video_FirstScareen.AdCallback() {
                @Override
                public void onComplete() {
                    // Proceed to next screen after completing the ad display.
                    firstFlowScreen.openMainActivity();
                }
            });
        }
    }
}
