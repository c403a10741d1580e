/*
 * Acts as the hub screen: three large links and seven rows each open another screen after an
 * interstitial request through AdManager. onCreate styles the status bar, inflates the layout,
 * registers the activity as the single click listener for all ten views, then loads three native
 * ads and a banner. onClick finds the tapped view by reference equality and starts the matching
 * Intent only inside the AdDismissCallback. Back does not finish the screen here: it also requests
 * an interstitial and then opens Night_Video_LastActivity.
 */
package com.caltevia.livevideocall.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltevia.livevideocall.Night_Video_LastActivity;
import com.caltevia.livevideocall.R;

import app.ads2.AdManager;
import app.ads2.AdDismissCallback;
import androidx.core.content.ContextCompat;
import prefs.PreferencesManager;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Top links that lead to the advise, dating and room screens.
     */
    public LinearLayout adviseLayout, datingLayout, goAppLayout;
    /**
     * Seven rows mapped in onClick. One and seven open AdviceOneActivity, two and six open
     * AdviceThreeActivity, three and five open DetailsActivity, and four opens AdviceTwoActivity.
     */
    public ConstraintLayout rowOne, rowTwo, rowThree, rowFour, rowFive, rowSix, rowSeven;
    public Activity activity;

    @Override
    public void onBackPressed() {


        // No finish call is made here. After AdManager calls onAdDismissed,
        // Night_Video_LastActivity is started.
        AdManager.getInstance(activity).showInterstitialAd(new AdDismissCallback() {
            @Override
            public void onAdDismissed() {

                Intent intent = new Intent(activity, Night_Video_LastActivity.class);
                startActivity(intent);
            }
        }, false, AdManager.navigationAdFrequency);

    }

    @Override
    public void onClick(final View v) {

        // The ten checks are separate ifs, not else-ifs. At most one matches, because each
        // compares v with a different view field.
        AdManager.getInstance(activity).showInterstitialAd(new AdDismissCallback() {
            @Override
            public void onAdDismissed() {
                if (v == adviseLayout) {
                    Intent intent = new Intent(activity, AdviseActivity.class);
                    startActivity(intent);
                }
                if (v == datingLayout) {
                    Intent intent = new Intent(activity, DatingActivity.class);
                    // Sends 12, which makes DatingActivity inflate its tile layout. This is also
                    // the value it falls back to.
                    intent.putExtra("IntentCode", 12);
                    startActivity(intent);
                }
                if (v == goAppLayout)
                    startActivity(new Intent(MainActivity.this,roomactivity.class));



                if (v == rowOne) {
                    Intent intent = new Intent(MainActivity.this, AdviceOneActivity.class);
                    startActivity(intent);
                }
                if (v == rowTwo) {
                    Intent intent = new Intent(MainActivity.this, AdviceThreeActivity.class);
                    startActivity(intent);
                }
                if (v == rowThree) {
                    Intent intent = new Intent(MainActivity.this, DetailsActivity.class);
                    startActivity(intent);
                }
                if (v == rowFour) {
                    Intent intent = new Intent(MainActivity.this, AdviceTwoActivity.class);
                    startActivity(intent);
                }
                if (v == rowFive) {
                    Intent intent = new Intent(MainActivity.this, DetailsActivity.class);
                    startActivity(intent);
                }
                if (v == rowSix) {
                    Intent intent = new Intent(MainActivity.this, AdviceThreeActivity.class);
                    startActivity(intent);
                }
                if (v == rowSeven) {
                    Intent intent = new Intent(MainActivity.this, AdviceOneActivity.class);
                    startActivity(intent);
                }
            }
        }, false,AdManager.navigationAdFrequency);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(MainActivity.this, R.color.colorStatusBar));
        setContentView(R.layout.activity_main);
        // Set before the listeners are registered, since onClick and onBackPressed read it.
        activity = this;
        adviseLayout = findViewById(R.id.am_ll_advise);
        datingLayout = findViewById(R.id.am_ll_dating);
        goAppLayout = findViewById(R.id.am_ll_go_app);
        rowOne = findViewById(R.id.row_one);
        rowTwo = findViewById(R.id.row_two);
        rowThree = findViewById(R.id.row_three);
        rowFour = findViewById(R.id.row_four);
        rowFive = findViewById(R.id.row_five);
        rowSix = findViewById(R.id.row_six);
        rowSeven = findViewById(R.id.row_seven);
        // All ten views share this activity as listener. Registration order does not matter
        // because onClick compares references.
        adviseLayout.setOnClickListener(this);
        goAppLayout.setOnClickListener(this);
        datingLayout.setOnClickListener(this);
        rowSeven.setOnClickListener(this);
        rowSix.setOnClickListener(this);
        rowFive.setOnClickListener(this);
        rowFour.setOnClickListener(this);
        rowThree.setOnClickListener(this);
        rowTwo.setOnClickListener(this);
        rowOne.setOnClickListener(this);
        PreferencesManager.getInstance(activity);
        // Three native slots, last, last12 and last2, reuse the inner container id, so each is
        // found within its own include.
        AdManager.getInstance(activity).loadNativeAd((ViewGroup) findViewById(R.id.last).findViewById(R.id.lna_ll_NativeContainer), AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        AdManager.getInstance(activity).loadNativeAd((ViewGroup) findViewById(R.id.last12).findViewById(R.id.lna_ll_NativeContainer), AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        AdManager.getInstance(activity).loadNativeAd((ViewGroup) findViewById(R.id.last2).findViewById(R.id.lna_ll_NativeContainer), AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        AdManager.getInstance(activity).loadBanner((ViewGroup) findViewById(R.id.lna_ll_BannerContainer), AdManager.admobBannerId, AdManager.fbBannerId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
