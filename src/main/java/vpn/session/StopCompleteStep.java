/*
 * Stop continuation that settles the session's final state after the connection-end step, whatever
 * that step's outcome. A fault is only logged. The session then goes to IDLE, or to PAUSED when
 * pausing, and L is cleared in both cases.
 */
package vpn.session;

import com.anchorfree.vpnsdk.reconnect.a_2;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import java.util.Objects;

import vpn.async.ResultFunction;
import vpn.async.Task;
import vpn.core.StateHolder;

public final class StopCompleteStep
        implements ResultFunction {
    public final h_2 service;
    public final boolean moveToPause;

    public StopCompleteStep(h_2 vpnSession, boolean moveToPause) {
        this.service = vpnSession;
        this.moveToPause = moveToPause;
    }

    @Override
    public final Object then(Task task) {
        h_2 vpnSession = this.service;
        boolean moveToPause = this.moveToPause;
        Objects.requireNonNull(vpnSession);
        if (task.isFaulted()) {
            vpnSession.p.error(null, "Stop error: %s message: %s cancelled: %s", task.getError(), task.getError().getMessage(), task.isCancelled());
        }
        vpnSession.p.debug(null, "Event connection end details sent, notify callbacks; moveToPause: %s", moveToPause);
        // A full stop calls M.f() before e moves the session to IDLE.
        if (!moveToPause) {
            a_2 reconnect = vpnSession.M;
            Objects.requireNonNull((Object)reconnect, (String)null);
            reconnect.f();
            vpnSession.e(VPNState.IDLE, false);
        } else {
            // When pausing, DISCONNECTING is first written straight into the state holder under
            // its lock. Only then is e called with PAUSED.
            StateHolder stateHolder = vpnSession.q;
            VPNState state = VPNState.DISCONNECTING;
            synchronized (stateHolder) {
                stateHolder.state = state;
            }
            vpnSession.e(VPNState.PAUSED, false);
        }
        vpnSession.L = null;
        vpnSession.p.debug(null, "Finish stop VPN commands sequence with moveToPause: %s", moveToPause);
        // The boxed flag is returned so the next continuation can tell whether this was a pause.
        return moveToPause;
    }
}
