/*
 * Shows a full-screen, titleless screen and keeps a PreferencesManager instance for the back
 * handler, which leaves the app through ExitHelper.
 */
package com.caltevia.livevideocall;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.caltevia.livevideocall.Activity.ExitHelper;

import prefs.PreferencesManager;

public class Night_Video_UseAgeActivity extends AppCompatActivity {
    public String ageTag = "ART";
    public Activity activity;

    /**
     * Set in onCreate; onBackPressed reads it, so it must be set before back is handled.
     */
    public PreferencesManager preferences;

    /**
     * Both branches call ExitHelper.exitApp, so back behaves the same whether or not ads
     * are enabled.
     */
    public void onBackPressed() {
        if (this.preferences.isBackAdsEnabled()) {
            ExitHelper.exitApp();
        } else {
            ExitHelper.exitApp();
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature runs before setContentView, as the window requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_night__video__use_age);
        this.activity = this;
        this.preferences = PreferencesManager.getInstance(this);
    }
}
