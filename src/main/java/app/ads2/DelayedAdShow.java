package app.ads2;

import com.caltevia.livevideocall.adsinit.AppOpenManager;

/**
 * The first screen's later try: shows an app-open ad if one has loaded by now; the listener is
 * called either way.
 */
public class DelayedAdShow implements Runnable {
    public final AppOpenManager manager;
    public final AdCloseListener closeListener;

    public DelayedAdShow(AppOpenManager manager, AdCloseListener closeListener) {
        this.manager = manager;
        this.closeListener = closeListener;
    }

    @Override
    public void run() {
        // This task only fixes when the try happens. Whether an ad is ready is decided by showAd
        // when the task runs.
        manager.showAd(closeListener);
    }
}
