package com.caltevia.livevideocall.Activity;

import android.os.Process;

/** Leaves the app: ends its process, and every screen with it. */
public class ExitHelper {
    public static void exitApp() {
        // Screens get no onStop or onDestroy, so any state they have not saved is lost.
        Process.killProcess(Process.myPid());
    }
}
