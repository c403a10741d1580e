/*
 * Shows one of two dating layouts, chosen by the IntentCode extra. In the first layout, four
 * category tiles open other screens after an interstitial. The extra defaults to 12 when absent,
 * and MainActivity sends 12, so the tile layout is what it gets from there. Only that branch
 * registers the activity as click listener, so onClick is reached only in it. The arrow uses
 * DatingBackClickListener, and the system key uses AdManager.showInterstitialOrFinish.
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
import listeners.DatingBackClickListener;
import prefs.PreferencesManager;

public class DatingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned only when intentCode is 12. In the other layout they stay null.
     */
    public ConstraintLayout datingCat1, datingCat2, datingCat4, datingCat3;
    /**
     * Value of the IntentCode extra. 12 selects activity_dating_layout_second, and any other value
     * selects activity_dating.
     */
    public int intentCode;
    public ImageView backButton;
    public Activity activity;

    @Override
    public void onBackPressed() {
        AdManager.showInterstitialOrFinish(activity, PreferencesManager.getInstance(activity).isBackAdsEnabled());
    }

    @Override
    public void onClick(final View v) {

        // The tile is found by comparing the clicked view with the stored fields, which is why v
        // is final and captured by the callback. Each Intent is built only when AdManager calls
        // onAdDismissed.
        AdManager.getInstance(activity).showInterstitialAd(new AdDismissCallback() {
            @Override
            public void onAdDismissed() {
                if (v == datingCat1) {
                    Intent intent = new Intent(activity, AdviseActivity.class);
                    startActivity(intent);
                }
                if (v == datingCat2) {
                    Intent intent = new Intent(activity, ChatRoomActivity.class);
                    startActivity(intent);
                }
                // Tiles 3 and 4 lead to the same roomactivity screen.
                if (v == datingCat3) {
                    Intent intent = new Intent(activity, roomactivity.class);
                    startActivity(intent);
                }
                if (v == datingCat4) {
                    Intent intent = new Intent(activity, roomactivity.class);
                    startActivity(intent);
                }
            }
        }, false, AdManager.navigationAdFrequency);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorStatusBar));
        // Example: MainActivity puts 12, which gives the tile layout. An Intent with no extra also
        // gets 12, while a value such as 5 gives the plain layout.
        intentCode = getIntent().getIntExtra("IntentCode", 12);
        activity = this;
        PreferencesManager.getInstance(DatingActivity.this);
        // In both branches setContentView runs before any findViewById, since the ids exist only
        // after inflation.
        if (intentCode == 12) {
            setContentView(R.layout.activity_dating_layout_second);
            datingCat1 = findViewById(R.id.dating_cat_1);
            datingCat2 = findViewById(R.id.dating_cat_2);
            datingCat3 = findViewById(R.id.dating_cat_3);
            datingCat4 = findViewById(R.id.dating_cat_4);
            backButton = findViewById(R.id.adn_back);

            datingCat4.setOnClickListener(this);
            datingCat3.setOnClickListener(this);
            datingCat2.setOnClickListener(this);
            datingCat1.setOnClickListener(this);
            backButton.setOnClickListener(new DatingBackClickListener(this));
            AdManager.getInstance(activity).loadNativeAd((ViewGroup) findViewById(R.id.last).findViewById(R.id.lna_ll_NativeContainer), AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
            AdManager.getInstance(activity).loadBanner((ViewGroup) findViewById(R.id.lna_ll_BannerContainer), AdManager.admobBannerId, AdManager.fbBannerId);
        } else {
            setContentView(R.layout.activity_dating);
            backButton = findViewById(R.id.ad_back);
            backButton.setOnClickListener(new DatingBackClickListener(this));
            AdManager.getInstance(activity).loadNativeAd((ViewGroup) findViewById(R.id.adview).findViewById(R.id.lna_ll_NativeContainer), AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
            AdManager.getInstance(activity).loadNativeAd((ViewGroup) findViewById(R.id.last).findViewById(R.id.lna_ll_NativeContainer), AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
