/*
 * Starts the transport connection and returns a task that ends when the transport reports a state
 * change or error, when the optional timeout fires, or when the token is cancelled. The callback
 * stored in session.K and the timeout runnable complete the same worker.
 */
package vpn.session;

import app.sdk.tasks.WorkerRunnable;

import async.CancellationToken;
import async.ResultFunction;
import async.Task;
import async.Worker;

import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import errors.ErrorResult;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ConnectWithTimeoutTask implements ResultFunction {
    public final h_2 session;
    public final Credentials credentials;
    public final CancellationToken token;

    public ConnectWithTimeoutTask(h_2 session, Credentials credentials, CancellationToken token) {
        this.session = session;
        this.credentials = credentials;
        this.token = token;
    }

    @Override
    public final Object then(Task task) {
        h_2 session = this.session;
        Credentials credentials = this.credentials;
        CancellationToken token = this.token;
        Objects.requireNonNull(session);
        // A timeout of zero or less schedules nothing; 15000, for example, schedules
        // TimeoutNotifyRunnable 15 seconds later on session.v.
        int timeoutMs = credentials.r;
        VpnTransport transport = Objects.requireNonNull(session.F);
        Worker worker = new Worker(0);
        // Cancelling the token is routed to the worker through WorkerRunnable.
        token.register(new WorkerRunnable(worker, 1));
        ScheduledFuture timeoutFuture;
        if (timeoutMs > 0) {
            timeoutFuture = session.v.schedule(new TimeoutNotifyRunnable(worker, timeoutMs), timeoutMs, TimeUnit.MILLISECONDS);
        } else {
            timeoutFuture = null;
        }
        // The callback cancels the timeout future once the transport reports a state change or
        // error.
        session.K = new CancellableVpnCallback(session, timeoutFuture, worker);
        try {
            transport.connect(credentials, session.t);
        } catch (ErrorResult error) {
            // A failure thrown by connect becomes the returned task's error instead of leaving
            // then.
            worker.trySetError(error);
        }
        return (Task) worker.task;
    }
}
