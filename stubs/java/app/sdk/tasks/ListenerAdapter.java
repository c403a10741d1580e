package app.sdk.tasks;

import bolts.Continuation;
import bolts.Task;
import callbacks.CompletionCallback;
import callbacks.TrafficCallback;
import errors.ErrorResult;

/**
 * Stand-in for the VPN SDK's task-to-listener continuation: kind 0 hands traffic bytes
 * {received, sent} to a TrafficCallback, kind 1 the task's outcome to a CompletionCallback.
 */
public class ListenerAdapter implements Continuation<Object, Object> {
    final Object listener;
    final int kind;

    public ListenerAdapter(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object then(Task<Object> task) {
        if (kind == 0) {
            if (!task.isFaulted() && !task.isCancelled()) {
                long[] bytes = (long[]) task.getResult();
                ((TrafficCallback) listener).onTrafficUpdate(bytes[0], bytes[1]);
            }
        } else if (task.isFaulted()) {
            ((CompletionCallback) listener).onError(new ErrorResult(task.getError()));
        } else {
            ((CompletionCallback) listener).complete();
        }
        return null;
    }
}
