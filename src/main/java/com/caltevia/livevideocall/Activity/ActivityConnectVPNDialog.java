/*
 * Shows a dialog asking the user to turn on the VPN, after setting up the SDK in onCreate; the
 * dialog cannot be cancelled. The button hides itself, shows a loading row and calls connectVpn.
 * On success, if the activity is still alive, it preloads an interstitial and a native ad, saves
 * AUTO_CONNECT_VPN as true and opens Night_Video_MainActivity. On failure the button comes back.
 * Dismissing the dialog finishes this activity and those below it with the same affinity.
 */
package com.caltevia.livevideocall.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.caltevia.livevideocall.Night_Video_MainActivity;
import com.caltevia.livevideocall.R;

import app.ui.DoneCallback;

import app.ads2.AdManager;

import prefs.PreferencesManager;

public class ActivityConnectVPNDialog extends ActivityBaseConnectVPN {

    public Dialog connectDialog;
    public Activity dialogActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_vpndialog);
        dialogActivity = this;

        // Must come after super.onCreate, which sets the hostActivity that initVpnSdk reads
        // preferences through.
        initVpnSdk();

        connectDialog = new Dialog(dialogActivity);
        // Neither back nor a tap outside closes the dialog, so the button flow is the way forward.
        connectDialog.setCancelable(false);
        connectDialog.setCanceledOnTouchOutside(false);
        connectDialog.setContentView(R.layout.dialog_connect_to_vpn);
        connectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        connectDialog.getWindow().setGravity(Gravity.CENTER);
        connectDialog.show();

        final AppCompatButton turnOnButton = connectDialog.findViewById(R.id.btnTurnOnNow);
        final LinearLayout loadingLayout = connectDialog.findViewById(R.id.llLoading);
        turnOnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turnOnButton.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                connectVpn(new DoneCallback() {
                    @Override
                    public void onDone() {
                        // The connect result can arrive after the activity has started finishing;
                        // in that case nothing is loaded, saved or started.
                        if (!dialogActivity.isFinishing()) {
                            AdManager.getInstance(dialogActivity).loadInterstitial(AdManager.admobInterstitialId, AdManager.fbInterstitialId);
                            AdManager.getInstance(dialogActivity).loadNativeAd(null, AdManager.admobNativeId, AdManager.fbNativeId, false, 3);
                            PreferencesManager connectedStateObj = PreferencesManager.getInstance(dialogActivity);
                            SharedPreferences.Editor prefEditor = connectedStateObj.prefs.edit();
                            // When the ads type is 2, AdsConfigCallback reads this flag on a later
                            // launch and goes straight to startVpnIfConfigured instead of opening
                            // this dialog.
                            prefEditor.putBoolean("AUTO_CONNECT_VPN", true);
                            prefEditor.apply();
                            startActivity(new Intent(dialogActivity, Night_Video_MainActivity.class));
                        }
                    }

                    @Override
                    public void onFailed() {
                        // Not connected: the flag stays unset and the button comes back for another try.
                        loadingLayout.setVisibility(View.GONE);
                        turnOnButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        // Setting any click listener makes the loading row clickable, so taps on it are consumed
        // and do not reach views behind it.
        loadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        connectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finishAffinity();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * The empty body replaces the default behaviour, so back does not finish this activity.
     */
    @Override
    public void onBackPressed() {

    }
}
