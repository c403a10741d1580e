/*
 * Continuation chosen by kind. Kind 0 lets the chain go on with null only when the prior task's
 * VPN state is one of the allowed states, and otherwise throws WrongStateException. Any other kind
 * caches a non-null IP result from the prior task in the IpDetector and returns that result.
 */
package app.sdk.tasks;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import errors.WrongStateException;
import v2.h_2;
import v2.j_2;

import java.util.Objects;

public final class VpnStateFilterTask implements h_2 {
    public final int kind;
    public final Object payload;

    public VpnStateFilterTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object a(j_2 task) {
        switch (this.kind) {
            case 0:
                VPNState[] allowedStates = (VPNState[]) this.payload;
                VPNState vpnState = (VPNState) task.l();
                com.anchorfree.sdk.f_2.h.debug(null, "Filter state got %s", vpnState);
                // Example: allowed states {IDLE} and a current state of CONNECTED find no match
                // and throw; a null state matches only a null entry.
                for (VPNState allowed : allowedStates) {
                    if (allowed == vpnState) {
                        return null;
                    }
                }
                // Thrown through rethrow, so the exception leaves with its own type and needs no
                // throws clause.
                throw rethrow(new WrongStateException("Wrong state to call start"));

            default:
                IpDetector detector = (IpDetector) this.payload;
                Objects.requireNonNull(detector);
                if(task.l() != null ) {
                    detector.result = (IpDetector.IpResult) task.l();
                }
                // A null result is returned as null, while the value cached in the detector stays
                // as it was.
                return (IpDetector.IpResult) task.l();
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred RuntimeException lets any throwable out undeclared;
        // this method never returns normally.
        throw (T) thrown;
    }
}
