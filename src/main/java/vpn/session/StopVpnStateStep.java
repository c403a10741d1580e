/*
 * Stop continuation that receives the current VPNState and drives the rest of the stop. It cancels
 * the monitor and marks the session DISCONNECTING or PAUSED. It then either hands off to
 * StopPermissionStep or, optionally, reports the connection end before running StopVpnTask. A
 * cancelled or faulted state task is passed through unchanged.
 */
package vpn.session;

import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import java.util.Objects;

import vpn.async.ResultFunction;
import vpn.async.Task;
import vpn.core.ConnectionServices;
import vpn.core.StateHolder;
import vpn.reporting.ConnectionDetails;
import vpn.reporting.ConnectionEndCall;
import vpn.reporting.ConnectionEndResult;
import vpn.reporting.EventReporter;

public final class StopVpnStateStep
        implements ResultFunction {
    public StopVpnStateStep(h_2 vpnSession, boolean moveToPause, Exception exception, Task task, boolean sendDetails, String reason) {
        this.service = vpnSession;
        this.moveToPause = moveToPause;
        this.error = exception;
        this.stateTask = task;
        this.sendDetails = sendDetails;
        this.reason = reason;
    }

    @Override
    public final Object then(Task task) {
        Task result;
        h_2 vpnSession = this.service;
        boolean moveToPause = this.moveToPause;
        Exception exception = this.error;
        Task stateTask = this.stateTask;
        boolean sendDetails = this.sendDetails;
        String reason = this.reason;
        vpnSession.p.debug(null, "stop step after getting state");
        if (task.isCancelled()) {
            result = Task.cancelled;
            return result;
        }
        if (task.isFaulted()) {
            result = Task.forError(task.getError());
            return result;
        }
        // A successful task whose state is null fails here with a NullPointerException.
        VPNState state = (VPNState)task.getResult();
        Objects.requireNonNull((Object)state, (String)null);
        ConnectionServices services = vpnSession.s;
        services.monitor.cancel();
        // A full stop moves the session to DISCONNECTING through e. A pause only writes PAUSED
        // into the state holder under its lock.
        if (!moveToPause) {
            vpnSession.e(VPNState.DISCONNECTING, true);
        } else {
            StateHolder stateHolder = vpnSession.q;
            VPNState pausedState = VPNState.PAUSED;
            synchronized (stateHolder) {
                stateHolder.state = pausedState;
            }
        }
        vpnSession.p.debug(null, "Stop vpn called in service on state " + state + " exception " + exception);
        // The stateTask given at construction supplies the connection details. A null result means
        // no report is sent, even when sendDetails is true.
        ConnectionDetails details = (ConnectionDetails)stateTask.getResult();
        vpnSession.p.debug(null, "stopVpnBaseOnCurrentState(" + state + ", " + reason + ", " + vpnSession.u + ")");
        // While permissions are still being requested, reporting and StopVpnTask are both skipped.
        if (VPNState.CONNECTING_PERMISSIONS.equals(state)) {
            result = Task.forResult(null).continueWith(new StopPermissionStep(vpnSession, moveToPause), Task.immediate, null);
            return result;
        }
        services = vpnSession.s;
        Objects.requireNonNull(services);
        EventReporter reporter;
        // With sendDetails and details, ConnectionEndCall runs on the reporter's executor and
        // ConnectionEndResult follows on success. With sendDetails but no details, this is an
        // empty success. Without sendDetails, it is a failed task.
        Task endTask = sendDetails ? (details != null ? Task.call(new ConnectionEndCall(reporter = services.reporter, details, services.traffic.stats, exception, reason), reporter.executor).onSuccess(new ConnectionEndResult(reporter, exception), reporter.executor, null) : Task.forResult(null)) : Task.forError(new RuntimeException());
        // continueWithTask runs StopVpnTask after any of those outcomes, so a failed or skipped
        // report does not block the stop.
        result = endTask.continueWithTask(new StopVpnTask(vpnSession, moveToPause), Task.immediate, null);
        return result;
    }

    public final h_2 service;
    public final boolean moveToPause;
    public final Exception error;
    public final Task stateTask;
    public final boolean sendDetails;
    public final String reason;
}
