package com.caltevia.livevideocall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.f_2;
import com.anchorfree.sdk.k0;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import app.sdk.tasks.r3_2;
import callbacks.CompletionCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VpnTest {

    @Before
    public void reset() {
        prefs.PreferencesManager.instance = null;
        k0.instance = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void startVpn() {
        ((f_2) r3_2.b().a()).a(new SessionConfig.b_2().a(), CompletionCallback.EMPTY);
        idle();
        assertEquals(VPNState.CONNECTED, k0.c().vpn.state);
    }

    @Test
    public void removingTheTaskStopsTheVpn() {
        startVpn();
        Robolectric.buildService(VpnStateService.class).create().get().onTaskRemoved(new Intent());
        idle();
        assertEquals(VPNState.IDLE, k0.c().vpn.state);
    }
}
