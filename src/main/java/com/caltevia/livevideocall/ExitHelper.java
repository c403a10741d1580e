package com.caltevia.livevideocall;

/** Back on the search and age screens leaves the app. */
public class ExitHelper {
    public static void handleBackPress() {
        com.caltevia.livevideocall.Activity.ExitHelper.exitApp();
    }
}
