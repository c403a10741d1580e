/*
 * When run, fails the Worker with a ConnectionTimeoutError that carries the timeout in whole
 * seconds.
 */
package vpn.session;

import java.util.concurrent.TimeUnit;

import vpn.async.Worker;
import vpn.errors.ConnectionTimeoutError;

public final class TimeoutNotifyRunnable
        implements Runnable {
    public TimeoutNotifyRunnable(Worker sink, int millis) {
        this.sink = sink;
        this.millis = millis;
    }

    public final void run() {
        Worker sink = this.sink;
        int millis = this.millis;
        // toSeconds truncates: 1500 ms gives 1, and 999 ms gives 0.
        sink.setError(new ConnectionTimeoutError(TimeUnit.MILLISECONDS.toSeconds(millis)));
    }

    public final Worker sink;
    public final int millis;
}
