/*
 * Task continuation that either delegates a finished task to the credentials source or copies its
 * outcome onto a Worker.
 */
package app.sdk.tasks;

import app.async.ResultFunction;
import app.async.Task;
import app.async.Worker;
import app.callback.ResultCallback;
import app.logging.Logger;
import com.anchorfree.sdk.HydraCredentialsSource;

public final class ResultHandler implements ResultFunction {
    public final int kind;

    public final Object target;

    // kind 0 hands the task to the credentials source, any other kind copies its outcome to a Worker
    @Override
    public final Object apply(Task task) {
        switch (kind) {
            case 0:
                return HydraCredentialsSource.f((ResultCallback) target, task);
            default:
                // target must be a Worker for any kind but 0, or the cast throws
                // ClassCastException.
                Worker worker = (Worker) target;
                Logger logger = com.anchorfree.sdk.b0_2.d;
                // Exactly one of setError, setCancelled or setResult is called, checked in that
                // order. Only a task that is neither faulted nor cancelled passes on its result,
                // which may be null.
                if (task.isFaulted()) {
                    worker.setError(task.getError());
                } else if (task.isCancelled()) {
                    worker.setCancelled();
                } else {
                    worker.setResult(task.getResult());
                }
                return null;
        }
    }

    public ResultHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
