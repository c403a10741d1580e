// Stand-in for Facebook Audience Network: com.facebook.ads.AdError.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;
    public static final AdError NO_FILL = new AdError(NO_FILL_ERROR_CODE, "No fill");

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** The stand-in ads' callbacks run on the main thread, as the real SDK's do. */
    static void post(Runnable r) {
        MAIN.post(r);
    }
}
