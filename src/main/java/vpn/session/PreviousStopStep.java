/*
 * Continuation that runs after an earlier stop task finishes. It chooses the next step from the
 * session's current state and the moveToPause flag. A faulted stop is passed through. Otherwise
 * the step calls k again, fails as cancelled, or settles the session in IDLE.
 */
package vpn.session;

import com.anchorfree.vpnsdk.reconnect.a_2;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import java.util.Objects;

import vpn.async.ResultFunction;
import vpn.async.Task;
import vpn.callbacks.CompletionCallback;
import vpn.errors.ErrorResult;

public final class PreviousStopStep implements ResultFunction {

    public PreviousStopStep(h_2 vpnSession, boolean moveToPause, String reason, CompletionCallback completionCallback, Exception exception) {
        this.service = vpnSession;
        this.moveToPause = moveToPause;
        this.reason = reason;
        this.callback = completionCallback;
        this.error = exception;
    }

    @Override
    public final Object then(Task task) {
        Task result = task;
        h_2 vpnSession = this.service;
        boolean moveToPause = this.moveToPause;
        String reason = this.reason;
        CompletionCallback completionCallback = this.callback;
        Exception exception = this.error;
        vpnSession.p.debug(null, "Previous stop complete with error: " + task.getError());
        // A faulted task is returned unchanged, so its error reaches the next continuation and
        // none of the branches below run.
        if (task.isFaulted()) {
            return task;
        }
        VPNState state = vpnSession.q.getState();
        vpnSession.p.debug(null, "Previous stop completed in state " + state);
        // The session is paused but a full stop was asked for. M.d(true) is called and L is
        // cleared. Then k is called again with the stored reason, callback and exception and a
        // false flag, and its task becomes the result.
        if (state == VPNState.PAUSED && !moveToPause) {
            a_2 reconnect = vpnSession.M;
            Objects.requireNonNull((Object)reconnect, (String)null);
            reconnect.d(true);
            vpnSession.L = null;
            result = vpnSession.k(reason, completionCallback, exception, false);
        } else if (moveToPause) {
            result = Task.forError(ErrorResult.vpnStopCanceled());
        } else {
            vpnSession.L = null;
            a_2 reconnectManager = vpnSession.M;
            Objects.requireNonNull((Object)reconnectManager, (String)null);
            reconnectManager.f();
            vpnSession.e(VPNState.IDLE, false);
        }
        return result;
    }

    public final h_2 service;
    public final boolean moveToPause;
    public final String reason;
    public final CompletionCallback callback;
    public final Exception error;
}
