// Stand-in for OneSignal: com.onesignal.i5_2 (its renamed string helper).
package com.onesignal;

public class i5_2 {
    /** Joins the three strings. */
    public static String a(String a, String b, String c) {
        return a + b + c;
    }
}
