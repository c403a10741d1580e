/*
 * Callable that returns the value of a() on the y member of the controller's AFVpnService q.
 */
package vpn.session;

import com.anchorfree.vpnsdk.vpnservice.g_2;

import java.util.concurrent.Callable;

public final class StateCallable
implements Callable {
    public final g_2 service;

    public StateCallable(g_2 serviceController) {
        this.service = serviceController;
    }

    public final Object call() {
        return this.service.q.y.a();
    }
}
