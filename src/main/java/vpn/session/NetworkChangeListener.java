/*
 * Receives network changes and posts each one to the shared AFVpnService.EXECUTOR as a kind 0
 * DispatchRunnable, so the state check and any reconnect run there.
 */
package vpn.session;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

import java.util.Objects;
import java.util.concurrent.Executor;

import network.NetworkListener;
import network.NetworkStatus;

public final class NetworkChangeListener implements NetworkListener {
    public final AFVpnService service;

    public NetworkChangeListener(AFVpnService service) {
        this.service = service;
    }

    @Override
    public final void onNetworkChange(NetworkStatus status) {
        AFVpnService service = this.service;
        Executor executor = AFVpnService.EXECUTOR;
        // A null service throws here, when a change arrives, rather than at construction.
        Objects.requireNonNull(service);
        AFVpnService.EXECUTOR.execute(new DispatchRunnable(service, status, 0));
    }
}
