package ads;

import com.caltevia.livevideocall.adsinit.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The app-open ad shown when the app comes to the foreground: it marks the show, and after a
 * dismiss or a failed show drops the ad and requests the next one.
 */
public class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad can be used once, so it is dropped before loadAd fetches a replacement.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show drops the ad just as a dismiss does, so the next try starts from a fresh
        // load.
        manager.appOpenAd = null;
        manager.loadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
