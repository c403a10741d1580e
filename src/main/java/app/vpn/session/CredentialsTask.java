/*
 * Holds two continuation steps chosen by kind. Kind 0 passes through a captured Credentials object
 * once the previous task has succeeded. Any other kind reports the previous task's outcome to a
 * ResultCallback and then returns the result or rethrows the error.
 */
package app.vpn.session;

import callbacks.ResultCallback;
import com.anchorfree.partner.api.response.Credentials;

import exceptions.SdkException;
import tasks.PendingTask;
import tasks.TaskContinuation;

import java.util.Objects;

// Shared continuation; kind selects which action runs.
public final class CredentialsTask implements TaskContinuation {

    public final int kind;
    public final Object target;

    public CredentialsTask(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object then(final PendingTask task) throws Exception {
        switch (this.kind) {
            case 0:
                final com.anchorfree.partner.api.response.Credentials credentials = (com.anchorfree.partner.api.response.Credentials) this.target;
                // A faulted predecessor rethrows its error, so the captured credentials are
                // returned only after a success.
                if (task.isFaulted()) {
                    throw task.getError();
                }
                return credentials;
            default:
                final ResultCallback emitter = (ResultCallback) this.target;
                try {
                    if (task.isFaulted()) {
                        throw task.getError();
                    }
                    // A null result counts as a failure: requireNonNull throws, and the catch
                    // reports it to the callback like any other error.
                    emitter.success(Objects.requireNonNull(task.getResult()));
                } catch (Throwable exc) {
                    emitter.failure(SdkException.cast(exc));
                    // Rethrowing after the callback is notified means the error is still raised
                    // out of then.
                    throw exc;
                }
                return task.getResult();
        }
    }

}
