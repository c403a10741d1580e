/*
 * Shows a menu of five tappable rows plus native and banner ad slots, and routes each tap through
 * an interstitial before opening the matching screen. onCreate sets the status bar colour,
 * inflates the layout, stores this in activity, starts the ad loads and registers the activity
 * itself as the click listener for all five rows. onClick picks the destination by view id, but
 * startActivity runs only inside the AdDismissCallback that AdManager invokes. The back arrow and
 * the system back key both end in AdManager.showInterstitialOrFinish, gated by the back-ads flag
 * from PreferencesManager.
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

import com.caltevia.livevideocall.Night_Video_GettingDataActivity;
import com.caltevia.livevideocall.R;

import app.ads2.AdManager;
import app.ads2.AdDismissCallback;
import androidx.core.content.ContextCompat;
import prefs.PreferencesManager;

public class AdviseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Row containers looked up in onCreate. Each has this activity as its click listener, and
     * onClick tells them apart by view id rather than by these references.
     */
    public ConstraintLayout rowOne, rowThree, rowFive, rowTwo, rowFour;
    /**
     * Set to this in onCreate and used as the Context for ads, preferences and Intents in every
     * handler, including the anonymous callbacks.
     */
    public Activity activity;

    @Override
    public void onBackPressed() {
        // The back-ads flag is read fresh at each back press and passed to
        // AdManager.showInterstitialOrFinish, which handles the exit.
        AdManager.showInterstitialOrFinish(activity, PreferencesManager.getInstance(activity).isBackAdsEnabled());
    }

    @Override
    public void onClick(final View v) {

        // Each case builds its Intent inside onAdDismissed, so the next screen opens only when
        // AdManager calls back. Rows two and four both lead to Night_Video_GettingDataActivity.
        // Ids with no case fall to default and do nothing.
        switch (v.getId()) {
            case R.id.row_one:
                AdManager.getInstance(activity).showInterstitialAd(new AdDismissCallback() {
                    @Override
                    public void onAdDismissed() {
                        Intent intent = new Intent(activity, AdviceOneActivity.class);
                        startActivity(intent);
                    }
                }, false, AdManager.navigationAdFrequency);

                break;
            case R.id.row_two:
                AdManager.getInstance(activity).showInterstitialAd(new AdDismissCallback() {
                    @Override
                    public void onAdDismissed() {
                        Intent intent = new Intent(activity, Night_Video_GettingDataActivity.class);
                        startActivity(intent);
                    }
                }, false, AdManager.navigationAdFrequency);

                break;
            case R.id.row_three:
                AdManager.getInstance(activity).showInterstitialAd(new AdDismissCallback() {
                    @Override
                    public void onAdDismissed() {
                        Intent intent = new Intent(activity, AdviceTwoActivity.class);
                        startActivity(intent);
                    }
                }, false, AdManager.navigationAdFrequency);

                break;

            case R.id.row_four:
                AdManager.getInstance(activity).showInterstitialAd(new AdDismissCallback() {
                    @Override
                    public void onAdDismissed() {
                        Intent intent = new Intent(activity, Night_Video_GettingDataActivity.class);
                        startActivity(intent);
                    }
                }, false, AdManager.navigationAdFrequency);

                break;
            case R.id.row_five:
                AdManager.getInstance(activity).showInterstitialAd(new AdDismissCallback() {
                    @Override
                    public void onAdDismissed() {
                        Intent intent = new Intent(activity, AdviceThreeActivity.class);
                        startActivity(intent);
                    }
                }, false, AdManager.navigationAdFrequency);

                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Clearing translucent status and enabling system bar backgrounds are both needed for
        // setStatusBarColor below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
// finally change the color
        window.setStatusBarColor(ContextCompat.getColor(AdviseActivity.this, R.color.colorStatusBar));
        setContentView(R.layout.activity_advise);
        // Assigned right after setContentView and before any listener is wired, since every
        // handler and onBackPressed read this field.
        activity = this;
        ImageView mBack = findViewById(R.id.aa_back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to onBackPressed so the on-screen arrow and the system back key share
                // the same ad-then-exit path.
                onBackPressed();
            }
        });
        PreferencesManager.getInstance(activity);
        // Both native slots reuse the container id lna_ll_NativeContainer inside the included
        // views first and last, so each lookup is scoped to its include. A plain findViewById
        // would find only one of them.
        AdManager.getInstance(activity).loadNativeAd((ViewGroup) findViewById(R.id.first).findViewById(R.id.lna_ll_NativeContainer), AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        AdManager.getInstance(activity).loadNativeAd((ViewGroup) findViewById(R.id.last).findViewById(R.id.lna_ll_NativeContainer), AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        AdManager.getInstance(activity).loadBanner((ViewGroup) findViewById(R.id.lna_ll_BannerContainer), AdManager.admobBannerId, AdManager.fbBannerId);

        rowOne = findViewById(R.id.row_one);
        rowThree = findViewById(R.id.row_three);
        rowFive = findViewById(R.id.row_five);
        rowTwo = findViewById(R.id.row_two);
        rowFour = findViewById(R.id.row_four);
        // One shared listener serves every row. Registration order has no effect because onClick
        // switches on the id.
        rowFour.setOnClickListener(this);
        rowTwo.setOnClickListener(this);
        rowFive.setOnClickListener(this);
        rowThree.setOnClickListener(this);
        rowOne.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
