package adload;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

import adrequest.AdLoadRequest;

/** AppOpenAd.load under the name the first screen calls it by. */
public class AppOpenLoader {
    public static void load(Context context, String adUnitId, AdLoadRequest request, int orientation, AppOpenAd.AppOpenAdLoadCallback loadCallback) {
        AppOpenAd.load(context, adUnitId, request, orientation, loadCallback);
    }
}
