/*
 * Checks that MyApplication builds an AppOpenManager, that the manager loads an app open ad once
 * the ADS_RES settings in preferences enable AdMob with an app open unit, and that bringing an
 * activity to the front shows that ad and then loads a fresh one.
 */
package com.caltevia.livevideocall.adsinit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.caltevia.livevideocall.Activity.MyApplication;
import com.google.android.gms.ads.appopen.AppOpenAd;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads2.AdManager;
import prefs.PreferencesManager;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Before
    public void setUp() {
        // A fresh AdManager is forced, so it reads the ADS_RES written in this test.
        PreferencesManager.instance = null;
        AdManager.instance = null;
    }

    @Test
    public void theAppStartsWithAnAppOpenManagerThatShowsItsAdWhenTheAppComesToTheFront() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppOpenManager manager = app.appOpenManager;
        assertNotNull(manager);
        // On a device lifecycle-process's provider starts the process lifecycle; here the test does.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);

        // commit() stores the settings synchronously, before AdManager reads them.
        PreferencesManager.getInstance(app).prefs.edit().putString("ADS_RES",
                "{\"settings\":{\"adsEnabled\":1,\"adNetwork\":\"Admob\"},\"networks\":{\"admob\":{\"enabled\":1,"
                + "\"appOpenId\":\"open-unit\"}},\"adsSetting\":{\"adType\":1,\"adProvider\":\"Admob\"}}").commit();
        AdManager.getInstance(app);
        manager.loadAd();
        // The load result is delivered through the main looper, so appOpenAd is set only after
        // idling.
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);

        // Coming to the front shows the held ad; once it is dismissed the next one is loaded.
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // isShowingAd is static; it is false here because the shown ad was already dismissed.
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        // A different object proves that a new ad was loaded after the dismissal.
        assertNotSame(loaded, manager.appOpenAd);
    }
}
