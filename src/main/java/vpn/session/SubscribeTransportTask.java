/*
 * Marks the session as CONNECTING_VPN and copies credentials.u into session.q.d. It then adds
 * session.z as a listener on transport F and adds session.A to the listener list of session.N.
 */
package vpn.session;

import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SubscribeTransportTask implements Callable {
    public final h_2 session;
    public final Credentials credentials;

    public SubscribeTransportTask(h_2 session, Credentials credentials) {
        this.session = session;
        this.credentials = credentials;
    }

    @Override
    public final Object call() {
        session.e(VPNState.CONNECTING_VPN, false);
        // StartVpnTask passes q.d into VpnStartArguments, so the next start uses this value.
        session.q.d = credentials.u;
        session.p.a(null, "subscribeToTransport");
        Objects.requireNonNull(session.F).addListener(session.z);
        Objects.requireNonNull(session.N).listeners.add(session.A);
        return null;
    }
}
