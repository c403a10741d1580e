/*
 * Shows a details screen with one tappable row, native and banner ads, and a back arrow. onCreate
 * styles the status bar, inflates the layout, loads ads into the first and last includes and the
 * banner container, then wires the row and the arrow. Tapping the row asks AdManager for an
 * interstitial and opens AdviceThreeActivity from the dismiss callback. The arrow and system back
 * both go through AdManager.showInterstitialOrFinish, gated by the back-ads flag.
 */
package com.caltevia.livevideocall.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltevia.livevideocall.R;

import app.ads2.AdManager;
import app.ads2.AdDismissCallback;
import androidx.core.content.ContextCompat;
import prefs.PreferencesManager;

public class DetailsActivity extends AppCompatActivity {
    public ImageView backButton;
    /**
     * The only row with a listener here, and it leads to AdviceThreeActivity.
     */
    public ConstraintLayout rowSix;
    public Activity activity;

    @Override
    public void onBackPressed() {
        AdManager.showInterstitialOrFinish(activity, PreferencesManager.getInstance(activity).isBackAdsEnabled());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(DetailsActivity.this, R.color.colorStatusBar));
        setContentView(R.layout.activity_details);
        // Set before the ad calls and listeners below, which use it as Context.
        activity = this;
        rowSix = findViewById(R.id.row_six);
        backButton = findViewById(R.id.ad_back);
        PreferencesManager.getInstance(activity);
        AdManager.getInstance(activity).loadNativeAd((ViewGroup) findViewById(R.id.first).findViewById(R.id.lna_ll_NativeContainer), AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        AdManager.getInstance(activity).loadNativeAd((ViewGroup) findViewById(R.id.last).findViewById(R.id.lna_ll_NativeContainer), AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        AdManager.getInstance(activity).loadBanner((ViewGroup) findViewById(R.id.lna_ll_BannerContainer), AdManager.admobBannerId, AdManager.fbBannerId);
        rowSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // startActivity sits inside onAdDismissed, so navigation waits for the callback
                // from AdManager.
                AdManager.getInstance(activity).showInterstitialAd(new AdDismissCallback() {
                    @Override
                    public void onAdDismissed() {
                        Intent intent = new Intent(DetailsActivity.this, AdviceThreeActivity.class);
                        startActivity(intent);
                    }
                }, false, AdManager.navigationAdFrequency);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the arrow through onBackPressed so it shares the ad handling of the
                // system back key.
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
