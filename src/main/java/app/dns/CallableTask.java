/*
 * Runs one of three lookups chosen by id, each reading the context object passed to the
 * constructor. Id 0 ends a ping probe held in a PingSession: it stops a running ping or consumes
 * the stored result, and returns a ProbeResult. Id 1 follows the context's fields to a VpnSession
 * and returns its integer state. Any other id asks a content provider for the VPN configuration
 * and returns it as a VpnServiceConfig.
 */
package app.dns;

import android.net.Uri;
import android.os.Bundle;

import com.anchorfree.pingtool.PingResult;
import com.anchorfree.vpnsdk.vpnservice.config.VpnConfigController;
import com.anchorfree.vpnsdk.vpnservice.config.VpnConfigProvider;
import com.anchorfree.vpnsdk.vpnservice.config.VpnServiceConfig;

import java.util.Objects;
import java.util.concurrent.Callable;

import vpn.session.VpnSession;

import org.json.JSONException;

public final class CallableTask implements Callable {

    /**
     * The runtime type must match id: PingSession for 0, the g_2 type for 1, and
     * VpnConfigController otherwise. A mismatch fails with ClassCastException.
     */
    public final Object context;
    public final int id;

    public CallableTask(Object p, int _id) {
        id = _id;
        context = p;
    }

    @Override
    public Object call() throws JSONException {
        switch (id) {
            case 0:
                PingSession session = (PingSession) context;
                PingResult result;
                // Locking the session keeps pingId and lastResult consistent with PingTask, which
                // sets pingId under the same monitor.
                synchronized (session) {
                    // With no running ping and no stored result, an "invalid" result with a false
                    // flag is returned.
                    if (session.pingId == 0 && session.lastResult == null) {
                        return new ProbeResult("ping command", "invalid", "", false, false);
                    }
                    if (session.pingId != 0) {
                        // A null stop result becomes EMPTY_RESULT. Resetting pingId to 0 makes the
                        // next call see no running ping.
                        result = session.pingTool.stopPing(session.pingId);
                        if (result == null) {
                            result = PingResult.EMPTY_RESULT;
                        }
                        session.pingId = 0;
                        String state = PingSession.getState(result);
                        return new ProbeResult("ping command", state, result.getIsAddess(), true, false);
                    }
                    result = session.lastResult;
                    Objects.requireNonNull(result);
                    String state = PingSession.getState(result);
                    ProbeResult info = new ProbeResult("ping command", state, result.getIsAddess(), true, false);
                    // The stored result is cleared once it is reported, so a second call returns
                    // "invalid".
                    session.lastResult = null;
                    return info;
                }
            case 1:
                VpnSession session1 = ((com.anchorfree.vpnsdk.vpnservice.g_2) context).q.session;
                Objects.requireNonNull(session1);
                return session1.getIntState();
        }
        // Reached for every id other than 0 and 1.
        VpnConfigController controller = ((VpnConfigController) context);
        Uri uri = VpnConfigProvider.a(controller.a);
        Bundle bundle = controller.a.getContentResolver().call(uri, "get_vpn_config", null, null);
        Objects.requireNonNull(bundle);
        // Without the caller's class loader, getParcelable could not unmarshal the
        // VpnServiceConfig.
        bundle.setClassLoader(controller.getClass().getClassLoader());
        return (VpnServiceConfig) bundle.getParcelable("vpn_config");
    }

}
