/*
 * Registers a remote callback in the service's CallbackRegistry and then pushes it the current
 * state at once. A new client therefore learns the state without waiting for the next change.
 */
package vpn.session;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.e_2;
import com.anchorfree.vpnsdk.vpnservice.g_2;

import vpn.core.CallbackRegistry;
import vpn.core.StateHolder;
import vpn.logging.Logger;

public final class RegisterCallbackRunnable
        implements Runnable {
    public final g_2 service;
    public final e_2 callback;

    public RegisterCallbackRunnable(g_2 serviceController, e_2 callback) {
      this.service = serviceController;
      this.callback = callback;
    }

    public final void run() {
        g_2 serviceController = this.service;
        e_2 callback = this.callback;
        CallbackRegistry registry = serviceController.q.z;
        RemoteCallbackList remoteCallbackList = (RemoteCallbackList)registry.callbacks;
        // The boolean that register returns is not checked, so the state is pushed even when the
        // callback was already listed.
        remoteCallbackList.register(callback);
        try {
            // A RemoteException from this push is only logged; the registration made above stays
            // in place.
            callback.l0(((StateHolder)registry.stateHolder).getState());
        }
        catch (RemoteException remoteException) {
            ((Logger)registry.logger).error(remoteException, "");
        }
    }
}
