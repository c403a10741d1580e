/*
 * Stops the VPN for a given reason and error, passing a StopCompletion that carries the callback.
 */
package vpn.session;

import com.anchorfree.vpnsdk.reconnect.ReconnectManager;
import com.anchorfree.vpnsdk.vpnservice.VpnController;

import errors.VpnError;

import java.util.Objects;

public final class ReconnectRunnable implements Runnable {
    public final VpnController service;
    public final Runnable callback;
    public final String reason;
    public final VpnError cause;

    public ReconnectRunnable(VpnController service, Runnable callback, String reason, VpnError cause) {
        this.service = service;
        this.callback = callback;
        this.reason = reason;
        this.cause = cause;
    }

    @Override
    public final void run() {
        VpnController service = this.service;
        Runnable callback = this.callback;
        String reason = this.reason;
        VpnError cause = this.cause;
        ReconnectManager reconnectManager = service.reconnectManager;
        // Throws NullPointerException right away if the controller has no reconnect manager.
        Objects.requireNonNull((Object) reconnectManager, (String) null);
        // A second pass is allowed only when the reconnect manager is enabled and a callback
        // exists. For example, enabled with a null callback gives false. The same flag goes to
        // both stop and StopCompletion.
        boolean allowSecondPass = reconnectManager.enabled && callback != null;
        service.stop(reason, new StopCompletion(service, callback, allowSecondPass), cause, allowSecondPass);
    }
}
