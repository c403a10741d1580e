/*
 * Wraps a StateListener so each callback runs on the given executor instead of the caller's
 * thread. Status updates go through DispatchRunnable with kind 1, reconnect settings through
 * SettingsRunnable, and connection events through StatusNotifier, and each of these calls the
 * wrapped listener. Callbacks are submitted in call order, and their delivery order depends on the
 * executor.
 */
package vpn.session;

import com.anchorfree.vpnsdk.reconnect.ReconnectSettings;

import common.ConnectionEvent;

import java.util.concurrent.Executor;

import model.VpnStateContainer;

import monitor.StateListener;

import status.StatusUpdate;

public class ListenerDispatcher implements StateListener {
    public final Executor executor;
    public final StateListener listener;

    public ListenerDispatcher(Executor executor, StateListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onStatus(StatusUpdate state) {
        executor.execute(new DispatchRunnable(this, state, 1));
    }

    @Override
    public void onReconnectSettings(ReconnectSettings settings) {
        executor.execute(new SettingsRunnable(this, settings));
    }

    @Override
    public void onConnectionEvent(ConnectionEvent event, VpnStateContainer vpnStateContainer) {
        executor.execute(new StatusNotifier(this, event, vpnStateContainer));
    }
}
