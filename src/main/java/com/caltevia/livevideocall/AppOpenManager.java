/*
 * Keeps one app-open ad loaded and shows it over the app's foreground activity. The constructor
 * registers the object for activity callbacks and passes it to r.l.i. Those callbacks keep the
 * latest started or resumed activity in currentActivity. The adapter routes ON_START events to
 * onStart, which shows a valid ad or else calls fetchAd. fetchAd and fetchAdWithCallback share
 * loadCallback, appOpenAd and loadTime. The callback variant answers cCallback2 on each path that
 * ends without showing, and again after a shown ad closes or fails.
 */
package com.caltevia.livevideocall;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import b.n.f_2;
import b.n.i_2;
import b.n.q;
import b.n.r;
import b.x.h_2;

import c.f.a.a.a.j;
import c.f.a.a.a.n;
import c.f.a.a.a.s.a_2;
import c.f.a.a.h.a.vi;
import c.g.b.j$a;
import c.g.b.s;
import c.g.b.t.c_2;

import com.caltevia.livevideocall.Activity.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AppOpenManager implements i_2, Application.ActivityLifecycleCallbacks {
    public a_2.a_3 loadCallback;
    public Activity currentActivity;
    public a_2 appOpenAd = null;
    public static String tag = AppOpenManager.class.getSimpleName();
    /**
     * Milliseconds since the epoch at the last successful load; isAdAvailable measures the ad's
     * age from this value.
     */
    public long loadTime = 0;
    public final MyApplication application;
    /**
     * Static, so every instance shares this flag; it is set true in d() and cleared in b(), which
     * keeps onStart and the show methods from stacking a second ad.
     */
    public static boolean adShowing = false;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        r.l.i.a(this);
    }

    /**
     * 14400000 ms is 4 × 3600 × 1000; an ad loaded at time 0 still passes at 14399999 ms and fails
     * from 14400000 ms on.
     */
    public boolean isAdAvailable() {
        // A loaded ad is considered valid for four hours
        return appOpenAd != null && new Date().getTime() - loadTime < 14400000L;
    }

    public void showAdIfAvailable() {
        // If an ad is already on screen or none is valid, the else branch falls back to fetchAd,
        // which itself returns early while a valid ad exists.
        if (!adShowing && isAdAvailable()) {
            c.f.a.a.a.i_2 fullScreenContentCallback =
                    new c.f.a.a.a.i_2() {
                        @Override
                        public void b() {
                            // Clearing appOpenAd before fetchAd matters: fetchAd returns early
                            // while isAdAvailable is true, so the reload only starts once the used
                            // ad is dropped.
                            appOpenAd = null;
                            adShowing = false;
                            fetchAd();
                        }

                        @Override
                        public void a(c.f.a.a.a.a_2 adError) {
                            String message = "onAdFailedToShowFullScreenContent: " + adError;
                            appOpenAd = null;
                            fetchAd();
                        }

                        @Override
                        public void d() {
                            adShowing = true;
                        }
                    };
            // Attach the full-screen callback directly to the loaded ad
            ((vi) appOpenAd).b.d = fullScreenContentCallback;
            // Shows on whichever activity was last started or resumed; currentActivity is null
            // once that activity is destroyed.
            appOpenAd.a(currentActivity);
        } else {
            fetchAd();
        }
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;

    }
    @Override
    public void onActivityStopped(Activity activity) {

    }
    @q(f_2.a_2.ON_START)
    public void onStart() {
        // Skips when no activity is tracked and when the foreground activity is a
        // Night_Video_FirstScareen.
        if (currentActivity != null && !(currentActivity instanceof Night_Video_FirstScareen)) {
            (new StringBuilder())
                    .append("onStart")
                    .append(currentActivity)
                    .toString();
            if (!adShowing){
                showAdIfAvailable();
            }

        }
    }

    public void fetchAd() {
        // Loading needs c_2.i set and a non-empty c_2.g, which is also the second argument passed
        // to a_2.a.
        if (!c_2.i) {
            return;
        }

        String name = c_2.g;
        if (name !=null && !name.isEmpty()) {
            if (isAdAvailable()) {
                return;
            }
        } else {
            return;
        }

        // Replaces any earlier loadCallback; this listener only stores the loaded object and its
        // time, so nothing is shown until the next onStart or showAdIfAvailable call.
        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void a(Object loaded) {
                        appOpenAd = (a_2) loaded;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(j loadAdError) {
                        String message = "onAppOpenAdFailedToLoad: " + loadAdError;
                    }
                };

        // The list is rebuilt on each call and passed to h_2.a inside a new n, so every fetch
        // applies that configuration again.
        List testDeviceIds = new ArrayList<>();
        List deviceIds = Arrays.asList(new String[]{"YOUR_TEST_DEVICE_ID"});
        testDeviceIds.clear();
        if (deviceIds != null) {
            testDeviceIds.addAll(deviceIds);
        }
        h_2.a(new n(-1, -1, null, testDeviceIds));
        c.f.a.a.a.f_2.a_2 builder = new c.f.a.a.a.f_2.a_2();
        builder.a.q = 10000;
        c.f.a.a.a.f_2 request = new c.f.a.a.a.f_2(builder);
        new StringBuilder()
                .append("fetchAd: ")
                .append(c_2.g)
                .toString();
        // Results arrive asynchronously through loadCallback; the request carries the 10000 set on
        // builder.a.q.
        a_2.a(this.application, c_2.g,request, 1, loadCallback);
    }

    public void fetchAdWithCallback(s cCallback2) {
        // Unlike fetchAd, this proceeds when either c_2.i or c_2.j is set; with both false the
        // caller is answered at once through cCallback2.
        if (!c_2.i && !c_2.j) {
            ((j$a) cCallback2).a();
            return;
        }

        String name = c_2.g;
        if (name !=null && !name.isEmpty()) {
            // A still-valid ad is shown right away instead of starting a new load.
            if (isAdAvailable()) {
                showAdWithCallback(cCallback2);
                return;
            }
        } else {
            ((j$a) cCallback2).a();
            return;
        }

        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void a(Object loaded) {
                        appOpenAd = (a_2) loaded;
                        loadTime = (new Date()).getTime();
                        // Showing right after the load means the caller waits through both the
                        // load and the ad before cCallback2 fires.
                        showAdWithCallback(cCallback2);
                    }

                    @Override
                    public void a(j loadAdError) {
                        String message = "onAppOpenAdFailedToLoad: " + loadAdError;
                        ((j$a) cCallback2).a();
                    }
                };

        List testDeviceIds = new ArrayList<>();
        List deviceIds = Arrays.asList(new String[]{"YOUR_TEST_DEVICE_ID"});
        testDeviceIds.clear();
        if (deviceIds != null) {
            testDeviceIds.addAll(deviceIds);
        }
        h_2.a(new n(-1, -1, null, testDeviceIds));
        c.f.a.a.a.f_2.a_2 builder = new c.f.a.a.a.f_2.a_2();
        builder.a.q = 10000;
        c.f.a.a.a.f_2 request = new c.f.a.a.a.f_2(builder);
        new StringBuilder()
                .append("fetchAd: ")
                .append(c_2.g)
                .toString();
        a_2.a(this.application, c_2.g,request, 1, loadCallback);
    }

    /**
     * Needs a valid ad and none on screen; otherwise cCallback2 is answered at once, so the caller
     * is not left waiting on this path.
     */
    public final void showAdWithCallback(s cCallback2) {

        if (!adShowing && isAdAvailable()) {
            c.f.a.a.a.i_2 fullScreenContentCallback =
                    new c.f.a.a.a.i_2() {
                        @Override
                        public void b() {
                            // Resets state and starts a background reload before handing control
                            // back to the caller.
                            appOpenAd = null;
                            adShowing = false;
                            fetchAd();
                            ((j$a) cCallback2).a();
                        }

                        @Override
                        public void a(c.f.a.a.a.a_2 adError) {
                            String message = "onAdFailedToShowFullScreenContent: " + adError;
                            appOpenAd = null;
                            fetchAd();
                            ((j$a) cCallback2).a();
                        }

                        @Override
                        public void d() {
                            adShowing = true;
                        }
                    };
            // Attach the full-screen callback directly to the loaded ad
            ((vi) appOpenAd).b.d = fullScreenContentCallback;
            appOpenAd.a(currentActivity);

        } else {
            ((j$a) cCallback2).a();
        }
    }
}
