/*
 * Waits until an absolute deadline, then runs ConfigResponseHandler with the task that preceded
 * this continuation.
 */
package app.dns;

import app.sdk.tasks.ConfigResponseHandler;

public final class DelayedTask implements v2.ResultFunction {

    public final long delayMillis;
    public final v2.CancellationToken cancellation;

    public DelayedTask(long delayMillis, v2.CancellationToken cancellation) {
        this.delayMillis = delayMillis;
        this.cancellation = cancellation;
    }

    @Override
    public Object run(v2.Task task) {
        long msToTick = delayMillis;
        v2.CancellationToken ct = cancellation;

        // delayMillis is an epoch time, not a length. A deadline 5000 ms ahead waits 5000 ms, and
        // a deadline already passed clamps to 0.
        final long delay = Math.max(0, msToTick - System.currentTimeMillis());
        return v2.Task.delay(delay, v2.TaskExecutors.INSTANCE.scheduled, ct)
                .continueWith(new ConfigResponseHandler(task, 1), v2.Task.IMMEDIATE_EXECUTOR, null);
    }
}
