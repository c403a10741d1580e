/*
 * Shows four room images with native and banner ads. Tapping any room shows an interstitial and
 * opens Night_Video_GettingDataActivity once it is dismissed, and back goes through AdManager
 * instead.
 */
package com.caltevia.livevideocall.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.caltevia.livevideocall.Night_Video_GettingDataActivity;
import com.caltevia.livevideocall.R;

import app.ads2.AdDismissCallback;
import app.ads2.AdManager;

import prefs.PreferencesManager;

public class roomactivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView room1;
    public ImageView room2;
    public ImageView room3;
    public ImageView room4;
    public Activity activity;

    @Override
    public void onBackPressed() {
        // Back does not call super; AdManager gets the activity and the back-ads preference flag.
        AdManager.showInterstitialOrFinish(activity, PreferencesManager.getInstance(activity).isBackAdsEnabled());
    }

    @Override
    public void onClick(View view) {
        // All four room ids share one branch, so every room opens the same next screen; other ids
        // do nothing.
        switch (view.getId()) {
            case R.id.room1:
            case R.id.room2:
            case R.id.room3:
            case R.id.room4:
                AdManager.getInstance(activity).showInterstitialAd(new AdDismissCallback() {
                    @Override
                    public void onAdDismissed() {
                        // The next screen starts only from the dismiss callback, after the ad step
                        // ends.
                        startActivity(new Intent(roomactivity.this,
                                Night_Video_GettingDataActivity.class));
                    }
                }, false, AdManager.navigationAdFrequency);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roomactivity);
        room1 = findViewById(R.id.room1);
        room2 = findViewById(R.id.room2);
        room3 = findViewById(R.id.room3);
        room4 = findViewById(R.id.room4);
        // activity must be set before the ad calls and listeners below, which all read it.
        activity = this;
        PreferencesManager.getInstance(this);
        // The native container is looked up inside the R.id.last view rather than the whole
        // layout.
        AdManager.getInstance(activity).loadNativeAd(((View) findViewById(R.id.last)).findViewById(R.id.lna_ll_NativeContainer), AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        AdManager.getInstance(activity).loadBanner(findViewById(R.id.lna_ll_BannerContainer), AdManager.admobBannerId, AdManager.fbBannerId);

        room1.setOnClickListener(this);
        room2.setOnClickListener(this);
        room3.setOnClickListener(this);
        room4.setOnClickListener(this);
    }
}
