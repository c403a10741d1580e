package com.caltevia.livevideocall.adsinit;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.caltevia.livevideocall.Activity.MyApplication;
import com.caltevia.livevideocall.Night_Video_FirstScareen;

import app.ads2.AdCloseListener;
import app.ads2.AdManager;
import ads.AppOpenCallback;

import java.util.Date;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Loads and shows app open ads. */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Null until a load succeeds and again after a dismiss; isAdAvailable depends on this.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Static, so the showing state is shared by every instance.
     */
    public static boolean isShowingAd;
    /**
     * Load time in epoch milliseconds, compared against the four-hour limit; 14400000 = 4 ×
     * 3,600,000.
     */
    public long loadTime = 0L;
    public Activity currentActivity;

    public AppOpenManager(MyApplication myApplication) {
        this.context = myApplication;
        // Activity callbacks keep currentActivity pointing at the last started or resumed
        // activity.
        this.context.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    /** Request an ad. */
    public void loadAd() {
        // Nothing loads unless both flags equal exactly 1 and an app open id is set.
        if (AdManager.adsEnabled != 1 || AdManager.admobEnabled != 1)
            return;

        if (AdManager.admobAppOpenId == null ||AdManager.admobAppOpenId.isEmpty()) {
            return;
        }
        // Do not load an ad if an unused one is available.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves appOpenAd null, so the next loadAd call tries
                        // again.
                    }

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        AppOpenManager.this.appOpenAd = ad;
                        // Stamped on load, so isAdAvailable measures the age from here.
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }
                };
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.setHttpTimeoutMillis(10000);
        AdRequest request = builder.build();
        AppOpenAd.load(
                context, AdManager.admobAppOpenId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        // A loaded ad is used for at most four hours.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }
    /** Shows the ad if one isn't already showing. */
    public final void showAd(final AdCloseListener closeListener) {
        // onClose is called on every path, whether dismissed, failed or not shown, so the
        // caller always continues.
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            // Clears the flag and requests the next ad as soon as this one is
                            // dismissed.
                            isShowingAd = false;
                            loadAd();
                            closeListener.onClose();

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // The ad that failed is dropped and the next one requested.
                            AppOpenManager.this.appOpenAd = null;
                            loadAd();
                            closeListener.onClose();

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Set only once the ad is actually shown, which blocks a second show
                            // meanwhile.
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
        } else {
            closeListener.onClose();
        }
    }

    // ActivityLifecycleCallback methods.
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when the activity in front is destroyed; onStart shows nothing while it is null.
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}


    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Night_Video_FirstScareen is excluded, so no ad is shown over it from here.
        if (currentActivity != null && !(currentActivity instanceof Night_Video_FirstScareen)) {
            if(!isShowingAd) {
                if (!isShowingAd && isAdAvailable()) {
                    AppOpenCallback fullScreenContentCallback = new AppOpenCallback(this);
                    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                    appOpenAd.show(currentActivity);
                } else {
                    // With no usable ad, one is requested for a later start instead.
                    loadAd();
                }
            }
        }

    }

    public final MyApplication context;
}
