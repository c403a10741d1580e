/*
 * Removes a c_2 traffic callback from the broadcaster's traffic listener list, which
 * RegisterStatsCallbackTask adds to; RemoteCallbackList ignores callbacks that were never
 * registered.
 */
package vpn.session;

import android.os.RemoteCallbackList;

import com.anchorfree.vpnsdk.vpnservice.c_2;
import com.anchorfree.vpnsdk.vpnservice.g_2;

public final class UnregisterCallbackTask implements Runnable {
    public final g_2 service;
    public final c_2 callback;

    public UnregisterCallbackTask(g_2 service, c_2 callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        g_2 serviceController = service;
        c_2 callback = this.callback;
        ((RemoteCallbackList) serviceController.q.z.trafficListeners).unregister(callback);
    }
}
