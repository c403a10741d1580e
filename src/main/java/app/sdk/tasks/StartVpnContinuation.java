/*
 * Implements v2.h_2 and ignores the task it receives. It reads the country, reason and app policy
 * from the SessionConfig, takes the RemoteVpn from field a of sdk.b, logs a debug line, and calls
 * awaitBound(). It chains a StartVpnCall with those values and the extras Bundle on the work
 * executor, then a RemoteVpnContinuation around a new completion object on the result executor. It
 * returns completion.b().
 */
package app.sdk.tasks;

import android.os.Bundle;

import app.vpn.control.RemoteVpn;
import app.vpn.control.RemoteVpnContinuation;
import app.vpn.control.StartVpnCall;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;

public final class StartVpnContinuation implements v2.h_2 {
    public final com.anchorfree.sdk.f_2 sdk;
    public final SessionConfig config;
    public final Bundle extras;

    public StartVpnContinuation(com.anchorfree.sdk.f_2 sdk, SessionConfig config, Bundle extras) {
        this.sdk = sdk;
        this.config = config;
        this.extras = extras;
    }

    @Override
    public final Object a(v2.j_2 task) {
        com.anchorfree.sdk.f_2 sdk = this.sdk;
        SessionConfig config = this.config;
        Bundle extras = this.extras;
        com.anchorfree.sdk.z_2 router = sdk.b;
        // These values are read from config each time a runs, not when the object is constructed.
        String country = config.getCountry();
        String reason = config.getReason();
        AppPolicy appPolicy = config.getAppPolicy();
        com.anchorfree.sdk.c_2.b_2 completion = new com.anchorfree.sdk.c_2.b_2();
        RemoteVpn remoteVpn = router.a;
        // The debug line is logged before awaitBound is called, so it appears even when binding is
        // still pending.
        remoteVpn.logger.debug(null, "Start vpn and check bound");
        remoteVpn.awaitBound()
                .q(new StartVpnCall(remoteVpn, country, reason, appPolicy, extras), remoteVpn.workExecutor, null)
                .e(new RemoteVpnContinuation(remoteVpn, completion, 0), remoteVpn.resultExecutor, null);
        return completion.b();
    }
}
