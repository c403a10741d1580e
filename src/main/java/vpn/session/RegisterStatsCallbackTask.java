/*
 * Registers a traffic callback and at once sends it the current traffic statistics, so a new
 * listener has numbers before the next update arrives.
 */
package vpn.session;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.TrafficStats;
import com.anchorfree.vpnsdk.vpnservice.c_2;
import com.anchorfree.vpnsdk.vpnservice.g_2;

import logging.Logger;

import service.CallbackBroadcaster;
import service.TrafficStatsHolder;

public final class RegisterStatsCallbackTask implements Runnable {
    public final g_2 service;
    public final c_2 callback;

    public RegisterStatsCallbackTask(g_2 service, c_2 callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        g_2 serviceController = service;
        c_2 callback = this.callback;
        CallbackBroadcaster callbackBroadcaster = serviceController.q.z;
        ((RemoteCallbackList) callbackBroadcaster.trafficListeners).register(callback);
        try {
            TrafficStats trafficStats = ((TrafficStatsHolder) callbackBroadcaster.statsHolder).stats;
            // Sends the held stats' q then p fields; a RemoteException from the remote side is
            // logged and not rethrown.
            callback.G(trafficStats.q, trafficStats.p);
        } catch (RemoteException e) {
            ((Logger) callbackBroadcaster.logger).error(e, "");
        }
    }
}
