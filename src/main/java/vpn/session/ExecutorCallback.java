/*
 * Wraps a ValueListener so each onValue call is posted to the given executor as an
 * AddRemoteVideoTask with code 1, carrying this wrapper and the received string.
 */
package vpn.session;

import callbacks.ValueListener;

import java.util.concurrent.Executor;

import tasks.AddRemoteVideoTask;

public class ExecutorCallback implements ValueListener {
    public final ValueListener callback;
    public final Executor executor;

    public ExecutorCallback(ValueListener callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onValue(String port) {
        executor.execute(new AddRemoteVideoTask(this, port, 1));
    }
}
