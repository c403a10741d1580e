/*
 * Runs one of two actions chosen by kind. A kind of 0 passes a VpnException to each connection
 * listener of a VpnSession. Any other value unregisters an e_2 listener from a callback list held
 * by a g_2 component.
 */
package app.vpn.control;

import android.os.RemoteCallbackList;

import com.anchorfree.vpnsdk.vpnservice.e_2;
import com.anchorfree.vpnsdk.vpnservice.g_2;

import errors.VpnException;
import listeners.ConnectionListener;

public final class ListenerNotifier implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ListenerNotifier(Object obj, Object listener, int kind) {
        this.kind = kind;
        this.target = obj;
        this.payload = listener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                VpnSession service = (VpnSession)target;
                VpnException exception = (VpnException)payload;
                // Listeners are called in iteration order on the current thread, and one that
                // throws stops the rest from being notified.
                for (ConnectionListener listener : service.connectionListeners) {
                    listener.onError(exception);
                }
                return;
            }
            default: {
                g_2 component = (g_2)target;
                e_2 listener = (e_2)(payload);
                ((RemoteCallbackList) component.q.z.d).unregister(listener);
                return;
            }
        }
    }
}
