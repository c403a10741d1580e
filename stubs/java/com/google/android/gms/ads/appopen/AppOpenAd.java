// Stand-in for Google Mobile Ads: com.google.android.gms.ads.appopen.AppOpenAd.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

public abstract class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private FullScreenContentCallback callback;

    /**
     * Nothing is fetched: the orientation and request are ignored, and an empty id fails with no
     * fill.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        StandInAds.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(StandInAds.noFill());
            } else {
                loadCallback.onAdLoaded(new AppOpenAd() {});
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Nothing appears on screen: the activity is ignored, and the shown, impression and dismissed
     * events are played at once.
     */
    public void show(Activity activity) {
        FullScreenContentCallback.show(callback);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
