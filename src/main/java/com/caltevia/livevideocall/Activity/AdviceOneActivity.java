/*
 * Shows a guidance screen with three tappable rows, two native ads and a banner. Row taps go to
 * listener classes that receive this activity. Back, from either the system or the header button,
 * goes through AdManager, which shows an interstitial or finishes depending on the stored back-ads
 * setting.
 */
package com.caltevia.livevideocall.Activity;

import android.app.Activity;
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

import androidx.core.content.ContextCompat;

import listeners.RowOneClickListener;
import listeners.RowThreeClickListener;
import listeners.RowTwoClickListener;

import prefs.PreferencesManager;

public class AdviceOneActivity extends AppCompatActivity {
    public ImageView backButton;
    public ConstraintLayout rowOne, rowTwo, rowThree;
    public Activity hostActivity;

    @Override
    public void onBackPressed() {
        // AdManager makes the choice between showing an interstitial and finishing, given the
        // back-ads setting read from preferences.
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
        setContentView(R.layout.activity_advice_one);
        hostActivity = this;
        rowThree = findViewById(R.id.row_three);
        rowOne = findViewById(R.id.row_one);
        rowTwo = findViewById(R.id.row_two_1);
        backButton = findViewById(R.id.aao_back);
        PreferencesManager.getInstance(hostActivity);
        rowThree.setOnClickListener(new RowThreeClickListener(this));
        rowOne.setOnClickListener(new RowOneClickListener(this));
        rowTwo.setOnClickListener(new RowTwoClickListener(this));
        View it = findViewById(R.id.first);
        // The includes "first" and "last" both hold a view with id lna_ll_NativeContainer, so each
        // lookup starts from its own include; a lookup on the activity would return the same
        // container both times.
        ViewGroup firstId = (ViewGroup) it.findViewById(R.id.lna_ll_NativeContainer);
        AdManager.getInstance(hostActivity).loadNativeAd(firstId, AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        View lt = findViewById(R.id.last);
        ViewGroup lastId = (ViewGroup) lt.findViewById(R.id.lna_ll_NativeContainer);
        AdManager.getInstance(hostActivity).loadNativeAd(lastId, AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        ViewGroup bannerContainer = findViewById(R.id.lna_ll_BannerContainer);
        AdManager.getInstance(hostActivity).loadBanner(bannerContainer, AdManager.admobBannerId, AdManager.fbBannerId);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the header button through onBackPressed so it gets the same ad-or-finish
                // handling as the system back.
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
