package ads;

import com.caltevia.livevideocall.adsinit.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.ads2.AdCloseListener;

/**
 * The first screen's app-open load: a loaded ad is kept and shown at once; if none loads, the
 * screen moves on.
 */
public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;
    public final AdCloseListener closeListener;

    public AppOpenLoadCallback(AppOpenManager manager, AdCloseListener closeListener) {
        this.manager = manager;
        this.closeListener = closeListener;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        manager.appOpenAd = appOpenAd;
        // The load time is in epoch milliseconds, as Date.getTime returns.
        manager.loadTime = (new Date()).getTime();
        manager.showAd(closeListener);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load must still call the listener, because that call is what moves the first
        // screen on.
        closeListener.onClose();
    }
}
