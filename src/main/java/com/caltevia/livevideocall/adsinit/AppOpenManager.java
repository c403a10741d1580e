package com.caltevia.livevideocall.adsinit;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.e_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.q_2;

import com.caltevia.livevideocall.Activity.MyApplication;
import com.caltevia.livevideocall.Night_Video_FirstScareen;

import app.ads2.AdCloseListener;
import app.ads2.AdManager;
import ads.AppOpenCallback;

import java.util.Date;
import java.util.Objects;

import p5.f_2;
import p5.i_2;
import p5.j_2;

import r5.a_2;

/** Loads and shows app open ads. */
public class AppOpenManager implements h_2, Application.ActivityLifecycleCallbacks {
    /**
     * Null until a load succeeds and again after a dismiss; isAdAvailable depends on this.
     */
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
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
        this.application = myApplication;
        // Activity callbacks keep currentActivity pointing at the last started or resumed
        // activity.
        this.application.registerActivityLifecycleCallbacks(this);
        q_2.x.u.a(this);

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
                new a_2.a_3() {
                    @Override
                    public void a(j_2 loadAdError) {
                        // A failed load leaves appOpenAd null, so the next loadAd call tries
                        // again.
                        Objects.toString(loadAdError);
                    }

                    @Override
                    public void b(Object o) {
                        // Called when an app open ad has loaded.
                        a_2 aotherappOpenAd = (a_2) o;
                        AppOpenManager.this.appOpenAd = aotherappOpenAd;
                        // Stamped on load, so isAdAvailable measures the age from here.
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }
                };
        f_2.a_2 builder = new f_2.a_2();
        builder.a.l = 10000;
        f_2 request = new f_2(builder);
        a_2.a(
                application, AdManager.admobAppOpenId, request, 1, loadCallback);

    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        // A loaded ad is used for at most four hours.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }
    /** Shows the ad if one isn't already showing. */
    public final void showAdIfAvailable(final AdCloseListener onLoadComplete) {
        // onAdClosed is called on every path, whether dismissed, failed or not shown, so the
        // caller always continues. The listener must be a Night_Video_FirstScareen.AdCloseHandler
        // or the cast throws.
        if (!isShowingAd && isAdAvailable()) {
            i_2 fullScreenContentCallback =
                    new i_2() {
                        @Override
                        public void b() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            // Clears the flag and requests the next ad as soon as this one is
                            // dismissed.
                            isShowingAd = false;
                            loadAd();
                            ((Night_Video_FirstScareen.AdCloseHandler) onLoadComplete).onAdClosed();

                        }

                        @Override
                        public void c(p5.a_2 adError) {
                            Objects.toString(adError);
                            ((Night_Video_FirstScareen.AdCloseHandler) onLoadComplete).onAdClosed();

                        }

                        @Override
                        public void e() {
                            // Set only once the ad is actually shown, which blocks a second show
                            // meanwhile.
                            isShowingAd = true;
                        }
                    };
            appOpenAd.b(fullScreenContentCallback);
                appOpenAd.c(currentActivity);
        } else {
            ((Night_Video_FirstScareen.AdCloseHandler) onLoadComplete).onAdClosed();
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
        // Cleared on any destroy; onStart shows nothing while it is null.
        currentActivity = null;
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
    @p_2(e_2.b_2.ON_START)
    public void onStart() {
        // Night_Video_FirstScareen is excluded, so no ad is shown over it from here.
        if (currentActivity != null && !(currentActivity instanceof Night_Video_FirstScareen)) {
            Objects.toString(currentActivity);
            if(!isShowingAd) {
                if (!isShowingAd && isAdAvailable()) {
                    AppOpenCallback fullScreenContentCallback = new AppOpenCallback(this);
                    appOpenAd.b(fullScreenContentCallback);
                    appOpenAd.c(currentActivity);
                } else {
                    // With no usable ad, one is requested for a later start instead.
                    loadAd();
                }
            }
        }

    }

    public final MyApplication application;
}
