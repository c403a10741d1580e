/*
 * Lets a task that did not fail pass through unchanged. When the task failed, it first runs
 * session cleanup with the extras and token, then continues with TaskCompletion, which wraps the
 * failed task.
 */
package vpn.session;

import android.os.Bundle;

import app.rtc.TaskCompletion;

import async.CancellationToken;
import async.ResultFunction;
import async.Task;

import com.anchorfree.vpnsdk.vpnservice.h_2;

public final class OnStatusTask implements ResultFunction {
    public final h_2 session;
    public final Bundle extras;
    public final CancellationToken token;

    public OnStatusTask(h_2 session, Bundle extras, CancellationToken task1) {
        this.session = session;
        this.extras = extras;
        this.token = task1;
    }

    @Override
    public final Object then(Task task) {
        // Cancelled tasks are not faulted, so they also skip cleanup.
        if (!task.isFaulted()) {
            return task;
        }
        return session.x.cleanUp(extras, token).continueWithTask(new TaskCompletion(task, 1), Task.DEFAULT_EXECUTOR, null);
    }
}
