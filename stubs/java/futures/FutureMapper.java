package futures;

import com.anchorfree.sdk.TaskCallback;

import bolts.Continuation;

/** Stand-in for the VPN SDK's task-to-callback mapper: the task's outcome completes the callback's task. */
public class FutureMapper {
    public static Continuation<Object, Object> map(TaskCallback<Object> callback) {
        return task -> {
            if (task.isFaulted()) {
                callback.source.setError(task.getError());
            } else if (task.isCancelled()) {
                callback.source.setCancelled();
            } else {
                callback.source.setResult(task.getResult());
            }
            return null;
        };
    }
}
