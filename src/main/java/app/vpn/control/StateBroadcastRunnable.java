/*
 * Runs one of three actions chosen by kind. A kind of 0 passes a VPNState to every connection
 * listener of a VpnSession. A kind of 1 unregisters a b_2 listener from a callback list reached
 * through a g_2 component. Any other value passes a parcel to a ReplyDispatcher's handler.
 */
package app.vpn.control;

import android.os.Parcelable;
import android.os.RemoteCallbackList;

import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.b_2;
import com.anchorfree.vpnsdk.vpnservice.g_2;

import listeners.ConnectionListener;
import session.ReplyDispatcher;

public final class StateBroadcastRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public StateBroadcastRunnable(Object obj, Object other, int kind) {
        this.kind = kind;
        target = obj;
        payload = other;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                VpnSession thiz = (VpnSession)target;
                VPNState state = (VPNState)payload;

                for (ConnectionListener listener : thiz.connectionListeners) {
                    listener.onStateChanged(state);
                }
                return;
            }
            case 1: {
                g_2 thiz = (g_2)target;
                b_2 listener = (b_2)payload;

                ((RemoteCallbackList) thiz.q.z.e).unregister(listener);
                return;
            }
            default: {
                ReplyDispatcher thiz = (ReplyDispatcher)target;
                Parcelable parcel = (Parcelable)payload;

                thiz.handler.handleParcelable(parcel);
            }
        }
    }
}
