/*
 * Shows a details screen with ads, a back arrow and one row that leads to ChatRoomActivity after
 * an interstitial. onCreate styles the status bar, inflates the layout, keeps the
 * PreferencesManager instance in a field, loads two native ads and a banner, then wires the arrow
 * and the row. Back presses from the arrow or the system key call ExitHelper.exitApp() whatever
 * the back-ads flag holds, rather than going through AdManager.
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

public class DetailsOneActivity extends AppCompatActivity {
    public ImageView backButton;
    public ConstraintLayout rowThree;
    /**
     * Cached instance, whose only reader is onBackPressed.
     */
    public PreferencesManager preferences;
    public Activity activity;

    @Override
    public void onBackPressed() {
        if (preferences.isBackAdsEnabled()) {
            ExitHelper.exitApp();
        }else{
            ExitHelper.exitApp();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(DetailsOneActivity.this, R.color.colorStatusBar));
        setContentView(R.layout.activity_details_one);
        // Assigned before the ad loads and the row listener, which pass it as Context.
        activity=this;
        backButton = findViewById(R.id.ado_back);
        rowThree = findViewById(R.id.row_three);
        // Kept in a field because onBackPressed reads isBackAdsEnabled() from it. This must
        // therefore be assigned before any back press.
        preferences = PreferencesManager.getInstance(activity);
        // first and last are separate includes sharing the container id, so each lookup is scoped
        // to its include.
        AdManager.getInstance(activity).loadNativeAd((ViewGroup) findViewById(R.id.first).findViewById(R.id.lna_ll_NativeContainer), AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        AdManager.getInstance(activity).loadNativeAd((ViewGroup) findViewById(R.id.last).findViewById(R.id.lna_ll_NativeContainer), AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        AdManager.getInstance(activity).loadBanner((ViewGroup) findViewById(R.id.lna_ll_BannerContainer), AdManager.admobBannerId, AdManager.fbBannerId);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow shares onBackPressed, so it too ends in ExitHelper.exitApp().
                onBackPressed();
            }
        });
        rowThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // ChatRoomActivity opens only from the dismiss callback, after AdManager has
                // handled the interstitial request.
                AdManager.getInstance(activity).showInterstitialAd(new AdDismissCallback() {
                    @Override
                    public void onAdDismissed() {
                        Intent intent = new Intent(DetailsOneActivity.this, ChatRoomActivity.class);
                        startActivity(intent);
                    }
                }, false, AdManager.navigationAdFrequency);
            }
        });
    }
}
