/*
 * Runs the launch screen, which checks connectivity, asks for permissions, shows a notice, loads a
 * native ad and a banner, and may ask for the VPN state. A tap on the start button shows an
 * interstitial, then opens either the terms acceptance screen or MainActivity, based on the
 * tncapplied flag in AppPreferences, and finishes this screen. The flag is written by
 * Night_Video_TermsAcceptanceActivity. The terms and policy line at the bottom is built with link
 * spans in the same way as on the search screen.
 */
package com.caltevia.livevideocall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltevia.livevideocall.Activity.ActivityBaseConnectVPN;
import com.caltevia.livevideocall.Activity.MainActivity;
import com.onesignal.NetworkUtils;

import app.ui.FinishClickListener;
import app.ui.MainVpnCallback;
import app.ui.NoticeDismissClickListener;
import app.ui.MainTermsLinkSpan;
import app.ui.MainWebsiteLinkSpan;

import app.ads2.AdDismissCallback;
import app.ads2.AdManager;

import com.anchorfree.sdk.UnifiedSdk;

import prefs.PreferencesManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import storage.AppPreferences;

/**
 * Handles its own button clicks through View.OnClickListener, registered for startbtn in onCreate.
 */
public class Night_Video_MainActivity extends ActivityBaseConnectVPN implements View.OnClickListener {
    public Context context;
    public Dialog noNetworkDialog;
    public TextView termsTextView;
    public Activity activity;
    public Dialog noticeDialog;

    public void onBackPressed() {
        // Closes all activities of the task below and including this one.
        finishAffinity();
    }

    public void onClick(View view) {
        // Only startbtn is handled; a click on any other view does nothing here.
        if (view.getId() == R.id.startbtn) {
            AdManager.getInstance(this.activity).showInterstitialAd(new AdDismissCallback() {
                @Override
                public void onAdDismissed() {
                    Night_Video_MainActivity mainActivity = Night_Video_MainActivity.this;
                    // The terms screen is shown until they have been accepted once
                    if (!new AppPreferences(mainActivity).preferences.getBoolean("tncapplied", false)) {
                        mainActivity.startActivity(new Intent(mainActivity, Night_Video_TermsAcceptanceActivity.class));
                    } else {
                        mainActivity.startActivity(new Intent(mainActivity, MainActivity.class));
                    }
                    // The screen finishes after the next one starts, so back from there does not
                    // return here.
                    mainActivity.finish();
                }
            }, false, AdManager.navigationAdFrequency);
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.night_activity_start);
        this.termsTextView = findViewById(R.id.tv_TermsOfUse);
        this.activity = this;
        PreferencesManager.getInstance(this);
        // The no-network dialog is shown only when NetworkUtils reports no connection; the rest of
        // onCreate runs either way.
        if (!NetworkUtils.isConnected(this)) {
            // A dialog already showing is dismissed and dropped before a new one is made, so two
            // of them do not stack.
            if (this.noNetworkDialog != null && this.noNetworkDialog.isShowing()) {
                this.noNetworkDialog.dismiss();
                this.noNetworkDialog = null;
            }
            this.noNetworkDialog = new Dialog(this, R.style.Transparent);
            this.noNetworkDialog.setContentView(R.layout.night_network);
            // With setCancelable(true), back or a tap outside closes the dialog without running
            // FinishClickListener, which is tied only to the ok button.
            this.noNetworkDialog.setCancelable(true);
            this.noNetworkDialog.findViewById(R.id.ok).setOnClickListener(new FinishClickListener(this));
            // Skips showing a window on an activity that is already finishing.
            if (!isFinishing()) {
                this.noNetworkDialog.show();
            }
        }
        // The native ad goes into the native container and the banner into the banner container,
        // each with its own pair of ids.
        AdManager.getInstance(this.activity).loadNativeAd((ViewGroup) findViewById(R.id.lna_ll_NativeContainer), AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        AdManager.getInstance(this.activity).loadBanner((ViewGroup) findViewById(R.id.lna_ll_BannerContainer), AdManager.admobBannerId, AdManager.fbBannerId);
        // context is set here, before the permission checks that use it.
        this.context = this;
        // If any of the ten checks is not PERMISSION_GRANTED, the whole list is requested at
        // once with request code 1. The request lists the same ten permissions as the checks, in a
        // different order.
        if (ContextCompat.checkSelfPermission(this, "android.permission.INTERNET") != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_NETWORK_STATE") != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this.context, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this.context, "android.permission.CHANGE_NETWORK_STATE") != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this.context, "android.permission.MODIFY_AUDIO_SETTINGS") != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this.context, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH") != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this.context, "android.permission.CAPTURE_VIDEO_OUTPUT") != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this.context, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA", "android.permission.CHANGE_NETWORK_STATE", "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.RECORD_AUDIO", "android.permission.BLUETOOTH", "android.permission.INTERNET", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.CAPTURE_VIDEO_OUTPUT", "android.permission.READ_EXTERNAL_STORAGE"}, 1);
        }
        findViewById(R.id.startbtn).setOnClickListener(this);
        // The notice appears when "notice" in the "sp" preferences is missing or equals "false" in
        // any letter case. Its accept button is handled by NoticeDismissClickListener.
        if (this.context.getSharedPreferences("sp", Context.MODE_PRIVATE).getString("notice", "false").equalsIgnoreCase("false")) {
            this.noticeDialog = new Dialog(this, R.style.Transparent);
            this.noticeDialog.setContentView(R.layout.night_notice_lay);
            this.noticeDialog.findViewById(R.id.accept).setOnClickListener(new NoticeDismissClickListener(this));
            if (!isFinishing()) {
                this.noticeDialog.show();
            }
        }
        String vpnCarrierId = PreferencesManager.getInstance(this.activity).getCarrierId();
        String vpnBaseUrl = PreferencesManager.getInstance(this.activity).getHost();
        // Carrier id and host must both be non-null and non-empty, and the VPN status must be 1.
        if (vpnCarrierId != null && !vpnCarrierId.isEmpty() && vpnBaseUrl != null && !vpnBaseUrl.isEmpty() && PreferencesManager.getInstance(this.activity).getVpnStatus() == 1) {
            // Also requires VPN_CONNECT_TYPE to be 1, with 0 as the default. For example, status 1
            // with the key unset gives 0, so no state request is made.
            if (PreferencesManager.getInstance(this.activity).prefs.getInt("VPN_CONNECT_TYPE", 0) == 1) {
                UnifiedSdk.getVpnState(new MainVpnCallback(this));
            }
        }
        // Built like the line on the search screen, but with MainTermsLinkSpan and
        // MainWebsiteLinkSpan as the click targets.
        TextView textView = this.termsTextView;
        String string = getString(R.string.warn);
        StringBuilder sb = new StringBuilder(string + " ");
        sb.append(getString(R.string.termsofuse));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sb.toString());
        spannableStringBuilder.setSpan(new MainTermsLinkSpan(this), spannableStringBuilder.length() - getString(R.string.termsofuse).length(), spannableStringBuilder.length(), 0);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), spannableStringBuilder.length() - getString(R.string.termsofuse).length(), spannableStringBuilder.length(), 0);
        StringBuilder sb2 = new StringBuilder(" ");
        sb2.append(getString(R.string.and));
        spannableStringBuilder.append(sb2.toString());
        StringBuilder sb3 = new StringBuilder(" ");
        sb3.append(getString(R.string.pp));
        spannableStringBuilder.append(sb3.toString());
        // As before, the policy span starts at the space put in front of the policy text.
        spannableStringBuilder.setSpan(new MainWebsiteLinkSpan(this), spannableStringBuilder.length() - new StringBuilder(" ").append(getString(R.string.pp)).toString().length(), spannableStringBuilder.length(), 0);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onResume() {
        super.onResume();
    }
}
