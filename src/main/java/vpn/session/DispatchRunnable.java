/*
 * Runnable that does one of two jobs chosen by kind, with target and argument cast to match. Kind
 * 0 handles a network change on an AFVpnService. Every other kind forwards a StatusUpdate to a
 * ListenerDispatcher's listener, which is how ListenerDispatcher moves status callbacks onto its
 * executor.
 */
package vpn.session;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import errors.VpnError;

import network.NetworkStatus;

import status.StatusUpdate;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AFVpnService service = (AFVpnService) target;
                NetworkStatus network = (NetworkStatus) argument;
                service.logger.log(null, "onNetworkChange network: %s, state: %s", network, service.stateHolder.getState());
                // A network change triggers a reconnect with reason a_network only while
                // connected; in any other state it is just logged.
                if (service.stateHolder.getState() == VPNState.CONNECTED) {
                    service.reconnectHandler.handle(VpnError.fromReason("a_network"), null);
                }
                return;
            }

            default: {
                ListenerDispatcher dispatcher = (ListenerDispatcher) target;
                StatusUpdate state = (StatusUpdate) argument;
                dispatcher.listener.onStatus(state);
                return;
            }
        }

    }
}
