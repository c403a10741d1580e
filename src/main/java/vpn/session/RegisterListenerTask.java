/*
 * Registers a d_2 callback in the broadcaster's RemoteCallbackList of callback listeners, the same
 * list UnregisterListenerTask removes from.
 */
package vpn.session;

import android.os.RemoteCallbackList;

import com.anchorfree.vpnsdk.vpnservice.d_2;
import com.anchorfree.vpnsdk.vpnservice.g_2;

public final class RegisterListenerTask implements Runnable {
    public final g_2 service;
    public final d_2 callback;

    public RegisterListenerTask(g_2 service, d_2 callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        g_2 serviceController = service;
        d_2 callback = this.callback;
        ((RemoteCallbackList) serviceController.q.z.callbackListeners).register(callback);
    }
}
