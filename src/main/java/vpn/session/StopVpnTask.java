/*
 * Continuation that disconnects the controller's current session and then returns v2.j_2.j applied
 * to the force flag; the incoming task is not read.
 */
package vpn.session;

import com.anchorfree.vpnsdk.vpnservice.VpnController;

import java.util.Objects;

public final class StopVpnTask implements v2.h_2 {
    public final VpnController service;
    public final boolean force;

    public StopVpnTask(VpnController service, boolean force) {
        this.service = service;
        this.force = force;
    }

    @Override
    public final Object a(v2.j_2 task) {
        VpnController service = this.service;
        boolean force = this.force;
        VpnSession vpnSession = service.session;
        // A controller with no session throws NullPointerException before anything is
        // disconnected.
        Objects.requireNonNull((Object) vpnSession, (String) null);
        vpnSession.disconnect();
        return v2.j_2.j(force);
    }
}
