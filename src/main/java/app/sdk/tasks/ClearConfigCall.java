/*
 * Callable that logs which carrier's remote config is being cleared and hands the clearing to a
 * RemoteConfigTask of kind 1, scheduled through Task.callAsync.
 */
package app.sdk.tasks;

import app.async.Task;
import app.vpn.session.RemoteConfigTask;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;

import java.util.concurrent.Callable;

public final class ClearConfigCall implements Callable {
    public final RemoteConfigLoader loader;

    @Override
    public final Object call() {
        RemoteConfigRepository repository = this.loader.d;
        RemoteConfigRepository.e.debug(null, "Clear carrier: %s config data", repository.b);
        // call returns null right after scheduling, without waiting for that task.
        Task.callAsync(new RemoteConfigTask(repository, 1), repository.d);
        return null;
    }

    public ClearConfigCall(RemoteConfigLoader remoteConfigLoader) {
        this.loader = remoteConfigLoader;
    }
}
