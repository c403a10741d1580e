/*
 * Lets the user pick a gender and enter an avatar name on a full-screen, keep-screen-on layout.
 * The male, female and continue taps are handled by listener classes that each receive this
 * activity. Back shows an interstitial and then opens Night_Video_LastActivity on top, without
 * finishing this screen.
 */
package com.caltevia.livevideocall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SelectMaleClickListener;
import app.ui.SelectFemaleClickListener;
import app.ui.ContinueClickListener;

import app.ads2.AdDismissCallback;
import app.ads2.AdManager;

import prefs.PreferencesManager;

public class Night_Video_SelectGenderActivity extends AppCompatActivity {
    public Context context;
    public TextView femaleAvatarView;
    public ImageView femaleTickView;
    public TextView maleAvatarView;
    public ImageView maleTickView;
    public ImageView nextButton;
    public EditText avatarNameInput;
    public Dialog dialog;
    public Activity activity;

    /**
     * super.onBackPressed is not called, so back never finishes this activity by itself; only the
     * ad callback moves on.
     */
    public void onBackPressed() {
        AdManager adManagerInstance = AdManager.getInstance(this.activity);
        AdDismissCallback adDismissCallback = new AdDismissCallback() {
            @Override
            public void onAdDismissed() {
                // Night_Video_LastActivity starts only after the interstitial callback runs.
                Intent intent = new Intent(Night_Video_SelectGenderActivity.this.activity, Night_Video_LastActivity.class);
                Night_Video_SelectGenderActivity.this.startActivity(intent);
            }
        };
        adManagerInstance.showInterstitialAd(adDismissCallback, false, AdManager.navigationAdFrequency);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_KEEP_SCREEN_ON keeps the display awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.night_activity_select_gender);
        this.context = this;
        this.maleAvatarView = findViewById(R.id.avtarmale);
        this.femaleAvatarView = findViewById(R.id.avtarfemale);
        this.avatarNameInput = findViewById(R.id.avtarname);
        this.nextButton = findViewById(R.id.nextgo);
        this.maleTickView = findViewById(R.id.round_tikmale);
        this.femaleTickView = findViewById(R.id.round_tikfemale);
        this.activity = this;
        // Called only for its side effect; the returned instance is not kept.
        PreferencesManager.getInstance(this);
        // The views are looked up above, before these listeners are attached.
        this.maleAvatarView.setOnClickListener(new SelectMaleClickListener(this));
        this.femaleAvatarView.setOnClickListener(new SelectFemaleClickListener(this));
        this.nextButton.setOnClickListener(new ContinueClickListener(this));
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onResume() {
        super.onResume();
    }
}
