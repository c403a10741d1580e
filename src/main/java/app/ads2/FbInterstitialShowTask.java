/*
 * As AdManager's AdCallback, onAdReady reads fbInterstitial when called, showing whichever ad the
 * field holds then.
 */
package app.ads2;

/** Shows the loaded Audience Network interstitial. */
public class FbInterstitialShowTask implements AdManager.AdCallback {
    public final AdManager adManager;

    public FbInterstitialShowTask(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdReady() {
        adManager.fbInterstitial.show();
    }
}
