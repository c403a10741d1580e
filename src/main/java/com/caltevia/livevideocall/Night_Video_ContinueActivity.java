/*
 * Shows a screen whose button is the only way onward, because the back key is swallowed. While the
 * screen is up, it fills a native ad slot and a banner slot through the shared AdManager.
 */
package com.caltevia.livevideocall;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads2.AdManager;
import app.ui.ContinueStartClickListener;

public class Night_Video_ContinueActivity extends AppCompatActivity {

    public ConstraintLayout continueButton;
    /**
     * Holds this activity. It is set in onCreate before any ad call uses it as the context for
     * AdManager.
     */
    public Activity hostActivity;

    /**
     * Leaving the body empty without calling super keeps the activity from finishing on back. The
     * user has to press the continue button.
     */
    @Override
    public void onBackPressed() {
        // Do nothing to disable the back button
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_night_video_continue);
        hostActivity = this;

        // Initialize the continue button
        continueButton = findViewById(R.id.continueApp);

        // Ad showing code
        ViewGroup adContainer = findViewById(R.id.lna_ll_NativeContainer);
        // The null-free container is filled in place. The trailing false and 1 are passed through
        // to AdManager unchanged.
        AdManager.getInstance(hostActivity).loadNativeAd(adContainer, AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        ViewGroup BannerAdContainer = findViewById(R.id.lna_ll_BannerContainer);
        // The banner draws on the same AdManager instance as the native ad, so both share its
        // loaded config.
        AdManager.getInstance(hostActivity).loadBanner(BannerAdContainer, AdManager.admobBannerId, AdManager.fbBannerId);

        // Set up a click listener for the button
        continueButton.setOnClickListener(new ContinueStartClickListener(this));
    }
}
