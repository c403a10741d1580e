/*
 * Shows a guidance screen with two rows, two native ads and a banner. The second row leads to
 * AdviceThreeActivity and the third to ChatRoomActivity, each opened from an interstitial's
 * dismiss callback. Back, from either the system or the header button, shows an ad or finishes
 * depending on the stored back-ads setting.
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

public class AdviceTwoActivity extends AppCompatActivity {
    public ImageView backButton;
    public ConstraintLayout rowTwo, rowThree;
    public Activity hostActivity;

    @Override
    public void onBackPressed() {
        AdManager.showInterstitialOrFinish(hostActivity, PreferencesManager.getInstance(hostActivity).isBackAdsEnabled());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Clearing translucency and letting the window draw system bar backgrounds is what makes
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorStatusBar));
        setContentView(R.layout.activity_advice_two);
        hostActivity = this;
        backButton = findViewById(R.id.aat_back);
        rowTwo = findViewById(R.id.row_two);
        rowThree = findViewById(R.id.row_three);
        PreferencesManager.getInstance(hostActivity);

        View it = findViewById(R.id.first);
        // The includes "first" and "last" share the container id, so each lookup starts from its
        // own include to reach a different container.
        ViewGroup firstId = (ViewGroup) it.findViewById(R.id.lna_ll_NativeContainer);
        AdManager.getInstance(hostActivity).loadNativeAd(firstId, AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        View lt = findViewById(R.id.last);
        ViewGroup lastId = (ViewGroup) lt.findViewById(R.id.lna_ll_NativeContainer);
        AdManager.getInstance(hostActivity).loadNativeAd(lastId, AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        ViewGroup bannerId = findViewById(R.id.lna_ll_BannerContainer);
        AdManager.getInstance(hostActivity).loadBanner(bannerId, AdManager.admobBannerId, AdManager.fbBannerId);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header button reuses onBackPressed, so both exits get the same ad-or-finish
                // handling.
                onBackPressed();
            }
        });
        rowTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AdviceThreeActivity is started from onDismiss, so the move waits for AdManager
                // to report the interstitial closed.
                AdManager.getInstance(hostActivity).showInterstitialAd(new AdDismissCallback() {
                    @Override
                    public void onDismiss() {
                        Intent intent = new Intent(AdviceTwoActivity.this, AdviceThreeActivity.class);
                        startActivity(intent);
                    }
                }, false, AdManager.navigationAdFrequency);
            }
        });
        rowThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the row above, but the target is ChatRoomActivity.
                AdManager.getInstance(hostActivity).showInterstitialAd(new AdDismissCallback() {
                    @Override
                    public void onDismiss() {
                        Intent chatRoomIntent = new Intent(AdviceTwoActivity.this, ChatRoomActivity.class);
                        startActivity(chatRoomIntent);
                    }
                }, false, AdManager.navigationAdFrequency);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

    }
}
