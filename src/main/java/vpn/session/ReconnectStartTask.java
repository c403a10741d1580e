/*
 * Continuation that restarts the VPN from given start arguments. It casts the value from l() to a
 * ReconnectManager, records the arguments on it, then starts the VPN with true, reason m_system
 * and ConnectionKind.SYSTEM.
 */
package vpn.session;

import com.anchorfree.vpnsdk.reconnect.ReconnectManager;
import com.anchorfree.vpnsdk.reconnect.VpnStartArguments;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

import connection.ConnectionKind;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ReconnectStartTask implements v2.h_2 {
    public final VpnStartArguments arguments;

    public ReconnectStartTask(VpnStartArguments arguments) {
        this.arguments = arguments;
    }

    @Override
    public final Object a(v2.j_2 credentialsCallbackResult) {
        VpnStartArguments arguments = this.arguments;
        Executor executor = AFVpnService.EXECUTOR;
        ReconnectManager reconnectManager = (ReconnectManager) credentialsCallbackResult.l();
        Objects.requireNonNull((Object) reconnectManager, (String) null);
        // The arguments are recorded before startVpn, the same order ConfigUpdater uses.
        reconnectManager.updateArguments(arguments);
        reconnectManager.startVpn(arguments, true, "m_system", ConnectionKind.SYSTEM);
        return null;
    }
}
