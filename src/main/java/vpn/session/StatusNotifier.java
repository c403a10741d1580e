/*
 * Runnable that ListenerDispatcher posts to its executor to deliver one connection event, with the
 * state container captured at call time, to the wrapped listener's onConnectionEvent.
 */
package vpn.session;

import common.ConnectionEvent;

import model.VpnStateContainer;

public final class StatusNotifier implements Runnable {
    public final ListenerDispatcher notifier;
    public final ConnectionEvent event;
    public final VpnStateContainer status;

    public StatusNotifier(ListenerDispatcher notifier, ConnectionEvent event, VpnStateContainer status) {
        this.notifier = notifier;
        this.event = event;
        this.status = status;
    }

    @Override
    public final void run() {
        ListenerDispatcher notifier = this.notifier;
        ConnectionEvent event = this.event;
        VpnStateContainer status = this.status;
        notifier.listener.onConnectionEvent(event, status);
    }
}
