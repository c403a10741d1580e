package com.caltevia.livevideocall.Activity;

import android.app.Application;

import androidx.work.Configuration;

import com.caltevia.livevideocall.adsinit.AppOpenManager;
import com.onesignal.c3_2;

public class MyApplication extends Application implements Configuration.Provider {

    public String oneSignalAppId = "";
    public AppOpenManager appOpenManager;

    /**
     * Implementing Configuration.Provider lets WorkManager initialize on demand with this default
     * configuration.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        c3_2.g = 7;
        c3_2.f = 1;
        c3_2.B(this);
        c3_2.S(oneSignalAppId);

        appOpenManager = new AppOpenManager(this);
    }

}
