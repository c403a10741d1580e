/*
 * Shows an entry screen with a native ad and a banner, where a tap anywhere on the startApp layout
 * is handled by HomeClickListener. Back is ignored.
 */
package com.caltevia.livevideocall;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.HomeClickListener;

import app.ads2.AdManager;

public class Night_Video_StartActivity extends AppCompatActivity {
    public Activity activity;
    public ConstraintLayout startLayout;

    /**
     * An empty body with no super call makes the back key do nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_night_video_start);
        this.startLayout = findViewById(R.id.startApp);
        this.activity = this;
        AdManager.getInstance(this).loadNativeAd((ViewGroup) findViewById(R.id.lna_ll_NativeContainer), AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        AdManager.getInstance(this.activity).loadBanner((ViewGroup) findViewById(R.id.lna_ll_BannerContainer), AdManager.admobBannerId, AdManager.fbBannerId);
        // The whole layout is the tap target, not a single button.
        this.startLayout.setOnClickListener(new HomeClickListener(this));
    }
}
