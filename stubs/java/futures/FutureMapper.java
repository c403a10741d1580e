package futures;

import com.anchorfree.sdk.c_2;

import bolts.Continuation;

/** Stand-in for the VPN SDK's task-to-callback mapper: the task's outcome completes the callback's task. */
public class FutureMapper {
    public static Continuation<Object, Object> map(c_2.a_2<Object> callback) {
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
