/*
 * Continuation that runs once the last stop completes. It either cancels a start requested from
 * reconnect or chains the start sequence. The chain runs StartVpnTask on the session's executor u,
 * then ConnectChainTask on u if that succeeds. Last comes CallbackResultFunction, built with the
 * CompletionCallback, on Task.immediate.
 */
package vpn.session;

import android.os.Bundle;

import com.anchorfree.vpnsdk.reconnect.a_2;
import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import app.sdk.tasks.CallbackResultFunction;

import java.util.Objects;

import vpn.async.ResultFunction;
import vpn.async.Task;
import vpn.callbacks.CompletionCallback;
import vpn.errors.ErrorResult;

public final class StartAfterStopStep
        implements ResultFunction {
    public StartAfterStopStep(h_2 vpnSession, boolean moveToPause, CompletionCallback completionCallback, String name, String reason, AppPolicy appPolicy, Bundle bundle) {
        this.service = vpnSession;
        this.moveToPause = moveToPause;
        this.listener = completionCallback;
        this.name = name;
        this.reason = reason;
        this.appPolicy = appPolicy;
        this.extras = bundle;
    }

    @Override
    public final Object then(Task task) {
        Task result;
        h_2 vpnSession = this.service;
        boolean moveToPause = this.moveToPause;
        CompletionCallback completionCallback = this.listener;
        String name = this.name;
        String reason = this.reason;
        AppPolicy appPolicy = this.appPolicy;
        Bundle bundle = this.extras;
        // The stop's result, error and cancellation are only logged. A faulted or cancelled stop
        // does not prevent the start below.
        vpnSession.p.debug(null, "Last stop complete result: %s error: %s cancelled: %s", task.getResult(), task.getError(), task.isCancelled());
        a_2 reconnect = vpnSession.M;
        Objects.requireNonNull((Object)reconnect, (String)null);
        // scheduled is true when the reconnect manager's k flag is false.
        boolean scheduled = !reconnect.k;
        vpnSession.p.debug(null, "Starting from reconnect: %s scheduled: %s", moveToPause, scheduled);
        // A start from reconnect (moveToPause) is cancelled while scheduled is true. The callback
        // gets vpnConnectCanceled, and the returned task fails with a second vpnConnectCanceled
        // instance.
        if (moveToPause && scheduled) {
            completionCallback.error(ErrorResult.vpnConnectCanceled());
            result = Task.forError(ErrorResult.vpnConnectCanceled());
            return result;
        }
        result = Task.call(new StartVpnTask(vpnSession, name, reason, appPolicy, bundle), vpnSession.u);
        // onSuccessTask skips ConnectChainTask when StartVpnTask fails. continueWith runs
        // CallbackResultFunction whatever the outcome, so the callback sees every result.
        result = result.onSuccessTask(new ConnectChainTask(vpnSession, bundle, name, reason, appPolicy, completionCallback), vpnSession.u, null).continueWith(new CallbackResultFunction(completionCallback, 2), Task.immediate, null);
        return result;
    }

    public final h_2 service;
    public final boolean moveToPause;
    public final CompletionCallback listener;
    public final String name;
    public final String reason;
    public final AppPolicy appPolicy;
    public final Bundle extras;
}
