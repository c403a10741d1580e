/*
 * Final stop continuation that reports the outcome of the stop sequence to the CompletionCallback.
 * It passes moveToPause on as its own result.
 */
package vpn.session;

import com.anchorfree.vpnsdk.vpnservice.h_2;

import vpn.async.ResultFunction;
import vpn.async.Task;
import vpn.callbacks.CompletionCallback;
import vpn.errors.ErrorResult;

public final class StopCallbackStep
        implements ResultFunction {
    public final h_2 service;
    public StopCallbackStep(h_2 vpnSession, boolean moveToPause, CompletionCallback completionCallback) {
        this.service = vpnSession;
        this.moveToPause = moveToPause;
        this.callback = completionCallback;
    }

    @Override
    public final Object then(Task task) {
        h_2 vpnSession = this.service;
        boolean moveToPause = this.moveToPause;
        CompletionCallback completionCallback = this.callback;
        vpnSession.p.debug(null, "Callback stop VPN commands sequence error: " + task.getError() + " cancelled: " + task.isCancelled() + " moveToPause: " + moveToPause);
        // A fault is checked before cancellation. A faulted task sends its error cast to
        // ErrorResult, and a cancelled one sends vpnStopCanceled. Only a task that did neither
        // calls complete, so the callback hears exactly one outcome from this step.
        if (task.isFaulted()) {
            completionCallback.error(ErrorResult.cast(task.getError()));
        } else if (task.isCancelled()) {
            completionCallback.error(ErrorResult.vpnStopCanceled());
        } else {
            completionCallback.complete();
        }
        return moveToPause;
    }

    public final boolean moveToPause;
    public final CompletionCallback callback;
}
