// Stand-in for Google Mobile Ads (com.google.android.gms.ads): shared by the stand-in ads, not a public class.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Delivers the stand-in ads' callbacks on the main thread, as the real SDK does. */
public final class StandInAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {}

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** The load error for an empty ad unit id: nothing to fill. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
    }
}
