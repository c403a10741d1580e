// Stand-in for OneSignal (com.onesignal.OneSignal under its renamed name c3_2): the members the app calls.
package com.onesignal;

import android.content.Context;

/** The push service is not rebuilt: init only keeps the context, the app id and the log levels. */
public class c3_2 {
    /** Log levels: g for logcat, f for the visual log. */
    public static int g;
    public static int f;

    public static Context appContext;
    public static String appId;

    /** initWithContext */
    public static void B(Context context) {
        appContext = context.getApplicationContext();
    }

    /** setAppId */
    public static void S(String id) {
        appId = id;
    }
}
