package com.caltevia.livevideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.UnifiedSdk;
import com.anchorfree.sdk.SdkCore;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.caltevia.livevideocall.Activity.ActivityBaseConnectVPN;

import callbacks.CompletionCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VpnTest {

    @Before
    public void reset() {
        // Clearing the three singletons gives each test a fresh preferences store, SdkCore and
        // AdManager, so a VPN started or a country added in one test does not carry into the next.
        prefs.PreferencesManager.instance = null;
        SdkCore.instance = null;
        app.ads2.AdManager.instance = null;
    }

    private static void idle() {
        // Runs everything posted to the main looper, which is where SdkCore.CALLBACK_EXECUTOR puts
        // every SDK answer; until this runs, no callback has fired.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void startVpn() {
        // Starts the VPN through the SDK without the activity, so the stop tests begin from
        // CONNECTED.
        UnifiedSdk.getInstance().getVpn().start(new SessionConfig.Builder().build(), CompletionCallback.EMPTY);
        idle();
        assertEquals(VPNState.CONNECTED, SdkCore.getInstance().vpn.state);
    }

    /** Runs the connect flow as the subclasses do; answers how often done ran. */
    private static int connect(ActivityBaseConnectVPN activity) {
        // The one-element array lets the lambda count; 1 means the flow ended once, and 0 means it
        // never ended.
        int[] done = {0};
        activity.initVpnSdk();
        activity.connectVpn(() -> done[0]++);
        idle();
        return done[0];
    }

    @Test
    public void connectsWithTheStoredHostAndCarrierId() {
        ActivityBaseConnectVPN activity = Robolectric.buildActivity(ActivityBaseConnectVPN.class).setup().get();
        // The stub Backend logs in only when both the carrier id and the first host are non-empty.
        prefs.PreferencesManager.getInstance(activity).prefs.edit()
                .putString("VPN_URL", "http://127.0.0.1:8080").putString("VPN_KEY", "carrier").apply();

        assertEquals(1, connect(activity));
        assertEquals(VPNState.CONNECTED, SdkCore.getInstance().vpn.state);
        assertEquals(VpnStateService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void withoutHostAndCarrierIdTheConnectFailsAndStillEnds() {
        ActivityBaseConnectVPN activity = Robolectric.buildActivity(ActivityBaseConnectVPN.class).setup().get();

        // With nothing stored, the stub login fails, yet done still runs once.
        assertEquals(1, connect(activity));
        assertEquals("Problem while connecting to VPN", ShadowToast.getTextOfLatestToast());
        assertEquals(VPNState.IDLE, SdkCore.getInstance().vpn.state);
    }

    @Test
    public void withNoAllowedCountryOnOfferTheConnectFailsAndStillEnds() {
        ActivityBaseConnectVPN activity = Robolectric.buildActivity(ActivityBaseConnectVPN.class).setup().get();
        prefs.PreferencesManager.getInstance(activity).prefs.edit()
                .putString("VPN_URL", "http://127.0.0.1:8080").putString("VPN_KEY", "carrier").apply();
        // zz is not among the stub backend's codes (us, de, gb), so login succeeds but no allowed
        // country is on offer.
        app.ads2.AdManager.getInstance(activity).vpnCountries.add("zz");

        assertEquals(1, connect(activity));
        assertEquals("Problem while connecting to VPN", ShadowToast.getTextOfLatestToast());
        assertEquals(VPNState.IDLE, SdkCore.getInstance().vpn.state);
    }

    @Test
    public void exitStopsTheVpnAndFinishesTheTask() {
        startVpn();
        Night_Video_LastActivity activity = Robolectric.buildActivity(Night_Video_LastActivity.class).setup().get();
        activity.findViewById(R.id.exit).performClick();
        idle();
        assertEquals(VPNState.IDLE, SdkCore.getInstance().vpn.state);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void removingTheTaskStopsTheVpn() {
        startVpn();
        Robolectric.buildService(VpnStateService.class).create().get().onTaskRemoved(new Intent());
        idle();
        assertEquals(VPNState.IDLE, SdkCore.getInstance().vpn.state);
    }
}
