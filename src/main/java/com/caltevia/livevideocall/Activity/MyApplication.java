/*
 * Sets up the process at start-up. It supplies a default WorkManager configuration, initialises
 * OneSignal and creates an AppOpenManager tied to this Application.
 */
package com.caltevia.livevideocall.Activity;

import android.app.Application;

import androidx.work.Configuration;

import com.caltevia.livevideocall.adsinit.AppOpenManager;
import com.onesignal.OneSignal;

public class MyApplication extends Application implements Configuration.Provider {

    public String oneSignalAppId = "";
    public AppOpenManager appOpenManager;

    @Override
    public Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Verbose logcat output with no on-screen alerts. initWithContext runs before setAppId.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(oneSignalAppId);

        appOpenManager = new AppOpenManager(this);
    }

}
