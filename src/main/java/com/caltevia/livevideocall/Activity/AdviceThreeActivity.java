/*
 * Shows a guidance screen with one row leading to the chat room, two native ads and a banner.
 * Tapping the row asks AdManager for an interstitial and opens ChatRoomActivity from the dismiss
 * callback. Back, from either the system or the header button, shows an ad or finishes depending
 * on the stored back-ads setting.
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

public class AdviceThreeActivity extends AppCompatActivity {
    public ImageView backButton;
    public ConstraintLayout rowThree;
    public Activity hostActivity;

    @Override
    public void onBackPressed() {
        AdManager.showInterstitialOrFinish(hostActivity, PreferencesManager.getInstance(hostActivity).isBackAdsEnabled());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorStatusBar));
        setContentView(R.layout.activity_advice_three);
        rowThree = findViewById(R.id.row_three);
        backButton = findViewById(R.id.aath_back);
        // The listener is created before hostActivity is set; this works because it reads
        // hostActivity only when a click happens.
        rowThree.setOnClickListener(new ChatRoomClickListener());
        hostActivity = this;
        PreferencesManager.getInstance(hostActivity);
        View it = findViewById(R.id.first);
        // Both includes use the same container id, so each container is looked up inside its own
        // include.
        ViewGroup firstId = (ViewGroup) it.findViewById(R.id.lna_ll_NativeContainer);
        AdManager.getInstance(this).loadNativeAd(firstId, AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        View lt = findViewById(R.id.last);
        ViewGroup lastId = (ViewGroup) lt.findViewById(R.id.lna_ll_NativeContainer);
        AdManager.getInstance(hostActivity).loadNativeAd(lastId, AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        ViewGroup bannerId = findViewById(R.id.lna_ll_BannerContainer);
        AdManager.getInstance(hostActivity).loadBanner(bannerId, AdManager.admobBannerId, AdManager.fbBannerId);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * An inner class, so the click handler can reach hostActivity and start activities from this
     * screen.
     */
    public class ChatRoomClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // ChatRoomActivity is started from onDismiss, so navigation waits for AdManager to
            // report the ad closed; false and navigationAdFrequency are passed through unchanged.
            AdManager.getInstance(hostActivity).showInterstitialAd(new AdDismissCallback() {
                @Override
                public void onDismiss() {
                    Intent roomIntent = new Intent(AdviceThreeActivity.this, ChatRoomActivity.class);
                    startActivity(roomIntent);
                }
            }, false, AdManager.navigationAdFrequency);
        }
    }
}
