/*
 * Robolectric tests that drive AdManager from an ads config JSON stored in preferences under
 * "ADS_RES", as the screens' own manager would read it. Before each test the static
 * PreferencesManager and AdManager instances and the interstitial counter are cleared, so the next
 * AdManager.getInstance builds from the config that managerWith has just written. The tests check
 * that banners and natives fill their containers, that the audience network path renders under its
 * own unit ids, that interstitials are gated by frequency, that back shows the loading dialog
 * before finishing, and that disabled ads hide the containers.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.caltevia.livevideocall.R;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import prefs.PreferencesManager;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * A fresh activity for each test, used as the context for containers, preferences and the
     * loading dialog.
     */
    private Activity activity;
    /**
     * Counts dismiss callbacks. A screen moves on only through this callback, so the count shows
     * whether it moved on at once or only after the looper ran.
     */
    private int dismissed;
    private final AdDismissCallback countDismiss = new AdDismissCallback() {
        @Override
        public void onAdDismissed() {
            dismissed++;
        }
    };

    @Before
    public void setUp() {
        // These singletons are static and outlive a single test in the JVM. Without these resets,
        // getInstance would return a manager built from an earlier test's config and counter.
        PreferencesManager.instance = null;
        AdManager.instance = null;
        AdManager.interstitialCounter = -1;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Stores a config as the splash does and builds the screens' AdManager from it. */
    private AdManager managerWith(int adsEnabled, String network, int frequency, int loadingDialog) {
        // Only adsEnabled, adNetwork, adsSetting2 (the frequency) and showLoadingDialog vary. For
        // example, managerWith(1, "Admob", 3, 0) yields
        // "adsEnabled":1,"adNetwork":"Admob","adsSetting2":3,"showLoadingDialog":0. The fixed unit
        // ids ("banner-unit", "fb-native", and so on) are the strings the assertions later find in
        // the rendered test ads.
        String json = "{\"settings\":{\"adsEnabled\":" + adsEnabled + ",\"adNetwork\":\"" + network + "\",\"adProvider\":\"\","
                + "\"adsSetting2\":" + frequency + ",\"showLoadingDialog\":" + loadingDialog + "},"
                + "\"networks\":{\"admob\":{\"enabled\":1,\"appOpenId\":\"open-unit\",\"bannerId\":\"banner-unit\","
                + "\"nativeId\":\"native-unit\",\"interstitialId\":\"inter-unit\"},"
                + "\"facebook\":{\"enabled\":1,\"bannerId\":\"fb-banner\",\"nativeId\":\"fb-native\",\"interstitialId\":\"fb-inter\"}},"
                + "\"appSettings\":{\"interstitialFrequency\":0,\"testDeviceIds\":[]},\"adsSetting\":{\"adType\":0,\"adProvider\":\"Admob\"}}";
        // commit() writes synchronously, so the config is in place before getInstance reads it;
        // the write must come first.
        PreferencesManager.getInstance(activity).prefs.edit().putString("ADS_RES", json).commit();
        return AdManager.getInstance(activity);
    }

    /**
     * Runs every task queued on the main looper, where ad loads complete and delayed dismiss
     * callbacks are delivered.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void bannerAndNativeAdsFillTheirContainers() {
        AdManager adManager = managerWith(1, "Admob", 0, 0);
        FrameLayout bannerContainer = new FrameLayout(activity);
        FrameLayout nativeContainer = new FrameLayout(activity);
        // The static id fields are passed after getInstance. The expected text "Test ad:
        // banner-unit" shows that they carry the config's unit ids.
        adManager.loadBanner(bannerContainer, AdManager.admobBannerId, AdManager.fbBannerId);
        adManager.loadNativeAd(nativeContainer, AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        idle();

        // The AdView is the container's first child, and its first child is the text naming the
        // unit.
        AdView banner = (AdView) bannerContainer.getChildAt(0);
        assertEquals("Test ad: banner-unit", ((TextView) banner.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, nativeContainer.getVisibility());
        assertEquals("Test ad", text(nativeContainer, R.id.aal_tv_Heading));
        assertEquals("native-unit", text(nativeContainer, R.id.aal_tv_Body));
        assertEquals("Open", text(nativeContainer, R.id.aal_btn_CTA));
        assertEquals(View.GONE, nativeContainer.findViewById(R.id.ad_app_icon).getVisibility());

        // The second ad of the request waits in the queue and fills the next small container.
        FrameLayout small = new FrameLayout(activity);
        // There is no idle() here: the ad queued by the earlier request is placed at once. Type 4
        // selects the small layout.
        adManager.loadNativeAd(small, AdManager.admobNativeId, AdManager.fbNativeId, false, 4);
        assertEquals("native-unit", text(small, R.id.aal_tv_Body));
        // the small native of the exit screen has no rating: its stars stay hidden
        assertEquals(View.GONE, small.findViewById(R.id.aal_rb_Rate).getVisibility());
    }

    @Test
    public void audienceNetworkShowsBannerNativesAndInterstitialUnderOneName() {
        AdManager adManager = managerWith(1, "Facebookaudiencenetwork", 0, 0);
        FrameLayout bannerContainer = new FrameLayout(activity);
        adManager.loadBanner(bannerContainer, AdManager.admobBannerId, AdManager.fbBannerId);
        adManager.loadInterstitial(AdManager.admobInterstitialId, AdManager.fbInterstitialId);
        // A native call shows the ad that the call before it loaded: the first only loads.
        FrameLayout first = new FrameLayout(activity);
        adManager.loadNativeAd(first, AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        idle();
        // This banner's text sits one level deeper than the AdMob banner's, inside the container's
        // first child group.
        assertEquals("Test ad: fb-banner", ((TextView) ((ViewGroup) bannerContainer.getChildAt(0)).getChildAt(0)).getText().toString());
        // The first native call only loaded, so the container is still empty after idling.
        assertEquals(0, first.getChildCount());

        // The preload with no container (splash, connect prompt) goes on and leaves the queued ad.
        adManager.loadNativeAd(null, AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        FrameLayout second = new FrameLayout(activity);
        // The true flag selects the layout with native_ad_* ids instead of the aal_* ids.
        adManager.loadNativeAd(second, AdManager.admobNativeId, AdManager.fbNativeId, true, 1);
        assertEquals("Test ad", text(second, R.id.native_ad_title));
        assertEquals("fb-native", text(second, R.id.native_ad_body));
        assertEquals(View.VISIBLE, second.findViewById(R.id.native_ad_call_to_action).getVisibility());

        // With frequency 0 the ad still shows. The dismiss arrives only when the looper runs, not
        // during the call.
        adManager.showInterstitialAd(countDismiss, false, 0);
        assertEquals(0, dismissed);
        idle();
        assertEquals(1, dismissed);
    }

    @Test
    public void interstitialShowsOnEveryNthCallAndTheScreenAlwaysMovesOn() {
        AdManager adManager = managerWith(1, "Admob", 3, 0);
        adManager.loadInterstitial(AdManager.admobInterstitialId, AdManager.fbInterstitialId);
        idle();
        // The loaded ad is kept so the test can confirm that a different object replaces it after
        // it is shown.
        Object firstAd = adManager.admobInterstitial;
        assertNotNull(firstAd);

        // The first call shows the ad: the screen moves on once it is dismissed.
        adManager.showInterstitialAd(countDismiss, false, AdManager.navigationAdFrequency);
        assertEquals(0, dismissed);
        idle();
        assertEquals(1, dismissed);
        assertNotSame(firstAd, adManager.admobInterstitial);

        // The next two are skipped and move on at once; the third after the shown one shows again.
        adManager.showInterstitialAd(countDismiss, false, AdManager.navigationAdFrequency);
        adManager.showInterstitialAd(countDismiss, false, AdManager.navigationAdFrequency);
        assertEquals(3, dismissed);
        adManager.showInterstitialAd(countDismiss, false, AdManager.navigationAdFrequency);
        assertEquals(3, dismissed);
        idle();
        assertEquals(4, dismissed);
    }

    @Test
    public void backWithAnAdFinishesTheScreenAfterTheLoadingDialogAndTheAd() {
        AdManager adManager = managerWith(1, "Admob", 0, 1);
        adManager.loadInterstitial(AdManager.admobInterstitialId, AdManager.fbInterstitialId);
        idle();

        // true marks a back press. With showLoadingDialog 1, a dialog appears first and the
        // activity is not finished yet.
        AdManager.showInterstitialOrFinish(activity, true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // 2100 ms of looper time is enough here for the dialog to close and the ad to show and be
        // dismissed, after which the activity finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withAdsDisabledTheNativeContainerHidesAndScreensMoveOnAtOnce() {
        // adsEnabled 0 turns every ad call into an immediate no-ad path.
        AdManager adManager = managerWith(0, "Admob", 0, 0);
        FrameLayout nativeContainer = new FrameLayout(activity);
        adManager.loadNativeAd(nativeContainer, AdManager.admobNativeId, AdManager.fbNativeId, false, 1);
        assertEquals(View.GONE, nativeContainer.getVisibility());

        // The callback fires synchronously because no ad is shown.
        adManager.showInterstitialAd(countDismiss, false, 0);
        assertEquals(1, dismissed);
        AdManager.showInterstitialOrFinish(activity, true);
        assertTrue(activity.isFinishing());
    }
}
