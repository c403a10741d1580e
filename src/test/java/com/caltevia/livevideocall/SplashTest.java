/*
 * Tests the launcher and the screens that follow it against a local config server started once for
 * the class on a free port. Its address is given through the keys.adsBaseUrl system property.
 * Before each test the preference, ad and VPN SDK singletons are cleared, keys.postUrl is removed,
 * and the server's JSON is restored from the data file, since tests edit that JSON to steer
 * routing. requestConfig repeats the launcher's config request by reflection, and nextScreen polls
 * until a started activity is recorded.
 */
package com.caltevia.livevideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import backend.ConfigServer;

import com.anchorfree.sdk.SdkCore;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.caltevia.livevideocall.Activity.ActivityConnectVPNDialog;
import com.caltevia.livevideocall.Activity.MainActivity;
import com.scottyab.rootbeer.RootBeer;

import java.lang.reflect.Method;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Static and shared by every test in the class; started in startBackend and stopped in
     * stopBackend.
     */
    private static ConfigServer server;
    private Application application;
    private SharedPreferences store;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the system choose a free port, which port() then reports.
        server = new ConfigServer(0, ConfigServer.dataFile());
        // Every launch in this class happens after this property is set, so each config request
        // goes to this server.
        System.setProperty("keys.adsBaseUrl", "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void reset() throws Exception {
        prefs.PreferencesManager.instance = null;
        app.ads2.AdManager.instance = null;
        // SdkCore keeps the VPN state. Clearing it stops a CONNECTED state from one test leaking
        // into the next.
        SdkCore.instance = null;
        // With keys.postUrl cleared, getPostUrl gives its native URL; failedRequest sets the
        // property to reach port 1 instead.
        System.clearProperty("keys.postUrl");
        server.json = ConfigServer.dataFile();
        application = RuntimeEnvironment.getApplication();
        store = prefs.PreferencesManager.getInstance(application).prefs;
    }

    private Intent nextScreen() throws InterruptedException {
        // Up to 100 rounds of idle plus a 100 ms sleep, about 10 seconds. The config answer
        // arrives on another thread before it reaches the looper.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The application's shadow collects activities started by any screen, so the splash's
            // start is seen here.
            Intent next = shadowOf(application).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        return null;
    }

    /** The launcher, as the manifest names it; its onCreate runs the root check. */
    private Night_Video_FirstScareen launch() {
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // Confirms that the manifest's launcher is the splash screen.
        assertEquals(Night_Video_FirstScareen.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(Night_Video_FirstScareen.class, launch).setup().get();
    }

    /** What the launcher does behind the root check: the config request with the native post URL. */
    private static void requestConfig(Night_Video_FirstScareen screen) throws Exception {
        // getPostUrl is private and static, hence setAccessible and invoke with a null receiver.
        Method postUrl = Night_Video_FirstScareen.class.getDeclaredMethod("getPostUrl");
        postUrl.setAccessible(true);
        screen.adCall = screen.adApiService.getAdConfig((String) postUrl.invoke(null), "com.caltevia.livevideocall", 1, null);
        // The callback receives the screen, whose response handling stores the config and picks
        // the next screen.
        screen.adCall.enqueue(new AdsConfigCallback(screen));
    }

    @Test
    public void launcherActsOnItsRootCheck() throws Exception {
        launch();
        // these machines have /usr/bin/su: the rooted toast and no next screen
        assertTrue(new RootBeer(application).isRooted());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Opps! Your Device is Rooted."));
        // A rooted device leaves the splash in place: no screen starts within the polling window.
        assertNull(nextScreen());
    }

    @Test
    public void configIsStoredAndRoutesByAdsType() throws Exception {
        Night_Video_FirstScareen screen = launch();
        requestConfig(screen);
        assertEquals(Night_Video_MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        // These values come from the data file and are stored in preferences before routing.
        assertEquals("http://127.0.0.1:8730", store.getString("WS_URL", null));
        assertEquals("http://127.0.0.1:8720/room", store.getString("ROOM_URL", null));
        assertEquals("http://127.0.0.1:8740/", store.getString("VPN_URL", null));
        assertEquals("standin_carrier", store.getString("VPN_KEY", null));
        assertTrue(store.getString("ADS_RES", "").contains("\"adNetwork\":\"Admob\""));

        // vpnButton 2 routes to the VPN connect dialog instead of the welcome screen.
        server.json = server.json.replace("\"vpnButton\": 1", "\"vpnButton\": 2");
        requestConfig(screen);
        assertEquals(ActivityConnectVPNDialog.class.getName(), nextScreen().getComponent().getClassName());

        // ads type 1 with connect type 0: the splash connects the stored VPN itself, then goes on
        server.json = ConfigServer.dataFile().replace("\"vpnConnectType\": 1", "\"vpnConnectType\": 0");
        requestConfig(screen);
        assertEquals(Night_Video_MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals(VPNState.CONNECTED, SdkCore.getInstance().vpn.state);
        // already connected, or nothing to connect to: the splash goes straight on
        requestConfig(screen);
        assertEquals(Night_Video_MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        // An empty vpnKey leaves nothing to connect, and the splash still goes on.
        server.json = server.json.replace("\"vpnKey\": \"standin_carrier\"", "\"vpnKey\": \"\"");
        requestConfig(screen);
        assertEquals(Night_Video_MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void failedRequestClearsTheConfigAndOpensWelcome() throws Exception {
        // A stored WS_URL that the failed request is expected to remove.
        store.edit().putString("WS_URL", "http://127.0.0.1:8730").apply();
        // Port 1 refuses the connection, so the request fails quickly.
        System.setProperty("keys.postUrl", "http://127.0.0.1:1/config");
        requestConfig(launch());
        // Even after a failure the welcome screen opens, and the stored config is cleared.
        assertEquals(Night_Video_MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertFalse(store.contains("WS_URL"));
    }

    @Test
    public void startOpensTermsAcceptanceThenTheHub() throws Exception {
        Night_Video_MainActivity welcome = Robolectric.buildActivity(Night_Video_MainActivity.class).setup().get();
        welcome.findViewById(R.id.startbtn).performClick();
        // Without tncapplied, start leads to the terms acceptance screen.
        assertEquals(Night_Video_TermsAcceptanceActivity.class.getName(), nextScreen().getComponent().getClassName());

        // After tncapplied is set in AppPreferences, a new welcome screen sends start to the hub.
        new storage.AppPreferences(application).preferences.edit().putBoolean("tncapplied", true).apply();
        welcome = Robolectric.buildActivity(Night_Video_MainActivity.class).setup().get();
        welcome.findViewById(R.id.startbtn).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void turnOnConnectsTheVpnAndOpensWelcomeAndAFailedConnectOffersItAgain() throws Exception {
        Robolectric.buildActivity(ActivityConnectVPNDialog.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // no VPN host nor carrier: the connect fails, the dialog stays and offers the button again
        dialog.findViewById(R.id.btnTurnOnNow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(application).getNextStartedActivity());
        // AUTO_CONNECT_VPN is written only on a successful connect.
        assertFalse(store.contains("AUTO_CONNECT_VPN"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnTurnOnNow).getVisibility());

        // The VPN host and carrier are stored before the dialog activity is built, so its connect
        // can succeed.
        store.edit().putString("VPN_URL", "http://127.0.0.1:8740/").putString("VPN_KEY", "standin_carrier").apply();
        Robolectric.buildActivity(ActivityConnectVPNDialog.class).setup();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnTurnOnNow).performClick();
        // The loading view shows while the connect is in progress.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.llLoading).getVisibility());
        assertEquals(Night_Video_MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals(VPNState.CONNECTED, SdkCore.getInstance().vpn.state);
        assertTrue(store.getBoolean("AUTO_CONNECT_VPN", false));
    }
}
