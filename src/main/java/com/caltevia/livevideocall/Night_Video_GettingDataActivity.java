/*
 * Runs a search screen that shows an interstitial ad, then swaps the search button for a waiting
 * text and a connect animation while a five-second ConnectCountdownTimer runs. Below the button it
 * builds a warning line whose terms-of-use and privacy-policy phrases carry link spans. The timer
 * and any pending Volley request are cancelled in onPause, and onRestart puts the button back so
 * another search can start. onActivityResult shows one more interstitial only when a result for
 * request code 1 asks for it through the isShowInter extra.
 */
package com.caltevia.livevideocall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.caltevia.livevideocall.Activity.ExitHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.toolbox.StringRequest;

import app.ads2.AdDismissCallback;
import app.ads2.AdManager;
import app.ui.ConnectCountdownTimer;
import app.ui.TermsLinkSpan;
import app.ui.WebsiteLinkSpan;

import prefs.PreferencesManager;

public class Night_Video_GettingDataActivity extends AppCompatActivity {
    public LottieAnimationView connectAnimation;
    public Button searchButton;
    /**
     * Cancelled in onPause when it is set and not already cancelled.
     */
    public StringRequest volleyRequest;
    public TextView waitingTimeView;

    /**
     * Holds the ConnectCountdownTimer made after a search ad is dismissed, and stays null until
     * then, which is why onPause checks it before cancelling.
     */
    public CountDownTimer countDownTimer;

    public String meetingName = "";

    /**
     * Request code that onActivityResult compares against, value 1.
     */
    public int requestCode = 1;
    public PreferencesManager preferences;
    public Activity activity;

    /**
     * All four tests must pass: the code equals the requestCode field (1), the result is
     * RESULT_OK, data is not null, and isShowInter is true, with a missing extra read as false.
     * The dismiss callback is empty, so nothing follows the ad.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AdManager adManagerInstance;
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null && data.getBooleanExtra("isShowInter", false)) {
            adManagerInstance = AdManager.getInstance(this.activity);
            AdDismissCallback adDismissCallback = new AdDismissCallback() {
                @Override
                public void onAdDismissed() {
                }
            };
            adManagerInstance.showInterstitialAd(adDismissCallback, false, AdManager.navigationAdFrequency);
        }
    }

    /**
     * Back calls ExitHelper.exitApp instead of the default finish of this screen.
     */
    public void onBackPressed() {
        ExitHelper.exitApp();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.night_activity_data_getting);
        this.activity = this;
        this.searchButton = findViewById(R.id.search);
        this.waitingTimeView = findViewById(R.id.waitingtime);
        this.connectAnimation = findViewById(R.id.connect);
        // The outer ad container is made visible before the banner is loaded into the container
        // inside it.
        findViewById(R.id.lba_cl_OuterAdContainer).setVisibility(View.VISIBLE);
        AdManager.getInstance(this.activity).loadBanner((ViewGroup) findViewById(R.id.lna_ll_BannerContainer), AdManager.admobBannerId, AdManager.fbBannerId);
        this.preferences = PreferencesManager.getInstance(this.activity);
        // getStringExtra returns null when the extra is absent, so the "" default is replaced by
        // null in that case.
        this.meetingName = getIntent().getStringExtra("meeting_name");
        this.searchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The view changes only inside onAdDismissed, so the search button stays on screen
                // until the ad callback runs.
                AdManager.getInstance(Night_Video_GettingDataActivity.this.activity).showInterstitialAd(new AdDismissCallback() {
                    @Override
                    public void onAdDismissed() {
                        Night_Video_GettingDataActivity.this.waitingTimeView.setVisibility(TextView.VISIBLE);
                        Night_Video_GettingDataActivity.this.searchButton.setVisibility(Button.GONE);
                        Night_Video_GettingDataActivity.this.connectAnimation.setVisibility(View.VISIBLE);
                        Night_Video_GettingDataActivity.this.connectAnimation.playAnimation();
                        // 5000 ms in total with a 1000 ms interval gives about five ticks. What
                        // happens on each tick and at the end is decided inside
                        // ConnectCountdownTimer.
                        Night_Video_GettingDataActivity.this.countDownTimer = new ConnectCountdownTimer(Night_Video_GettingDataActivity.this, 5000, 1000);
                        Night_Video_GettingDataActivity.this.countDownTimer.start();
                        Night_Video_GettingDataActivity.this.connectAnimation.playAnimation();
                    }
                }, false, AdManager.navigationAdFrequency);
            }
        });
        TextView textView = (TextView) findViewById(R.id.tvTermsCondition);
        String string = getString(R.string.warn);
        StringBuilder sb = new StringBuilder(string + " ");
        sb.append(getString(R.string.termsofuse));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sb.toString());
        // The span runs from (length minus the terms length) to the end, so it covers only the
        // terms phrase. For a 13-character warning plus a space (14) and a 5-character terms text,
        // the length is 19 and the span is [14, 19).
        spannableStringBuilder.setSpan(new TermsLinkSpan(this), spannableStringBuilder.length() - getString(R.string.termsofuse).length(), spannableStringBuilder.length(), 0);
        // The white colour is applied to the same range, so only the terms phrase changes colour.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), spannableStringBuilder.length() - getString(R.string.termsofuse).length(), spannableStringBuilder.length(), 0);
        StringBuilder sb2 = new StringBuilder(" ");
        sb2.append(getString(R.string.and));
        // The " and" part is appended with no span, so it stays plain text between the two links.
        spannableStringBuilder.append(sb2.toString());
        StringBuilder sb3 = new StringBuilder(" ");
        sb3.append(getString(R.string.pp));
        spannableStringBuilder.append(sb3.toString());
        // The range is measured from " " plus the policy text, so the link span also covers the
        // leading space, one character before the policy words.
        spannableStringBuilder.setSpan(new WebsiteLinkSpan(this), spannableStringBuilder.length() - new StringBuilder(" ").append(getString(R.string.pp)).toString().length(), spannableStringBuilder.length(), 0);
        // LinkMovementMethod is what passes taps in a TextView on to clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    public void onPause() {
        super.onPause();
        if (this.countDownTimer != null) {
            // Cancelling stops the timer from ticking while the screen is in the background.
            this.countDownTimer.cancel();
        }
        if (this.volleyRequest != null && !this.volleyRequest.isCanceled()) {
            this.volleyRequest.cancel();
        }
    }

    public void onRestart() {
        super.onRestart();
        // Both views are checked first; only then is the screen put back to its state before a
        // search.
        if (this.searchButton != null) {
            if (this.waitingTimeView != null) {
                // Stop the connect animation and show the search button again
                this.connectAnimation.cancelAnimation();
                this.searchButton.setVisibility(View.VISIBLE);
                this.waitingTimeView.setVisibility(View.GONE);
            }
        }
    }

    public void onResume() {
        super.onResume();
    }
}
