/*
 * Produces a signal asynchronously. SignalTask runs on the executor and SignalMapper transforms
 * its result. A timeout is then scheduled on the scheduler. Any exception from the task, the
 * mapping or the timeout is replaced by the result of FallbackFunction.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Collects a signal in the background. If collection fails or takes longer than the configured
 * timeout, the fallback function supplies the result.
 */
public final class TimeoutSignalProvider implements SignalProvider {

    public final TimeoutConfig timeoutConfig;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    @Override
    public AsyncResult get() {
        // The task and its mapping both run on the injected executor, not on the caller's thread.
        AsyncResult transformed =
                FutureUtils.transform(
                        FluentResult.from(FutureUtils.submit(new SignalTask(this), this.executor)),
                        SignalMapper.INSTANCE,
                        this.executor);

        Flag timeoutFlag = Flags.SIGNAL_TIMEOUT;

        // The timeout in milliseconds is read from the client config flags on every get() call, so
        // a changed flag affects the next call. The fallback runs on DirectExecutor for any
        // Exception, timeouts included.
        return FutureUtils.catching(
                (FluentResult) FutureUtils.withTimeout(
                        transformed,
                        (Long) client.ClientConfig.instance.flags.get(timeoutFlag),
                        TimeUnit.MILLISECONDS,
                        this.scheduler),
                Exception.class,
                new FallbackFunction(this, 1),
                DirectExecutor.INSTANCE);
    }

    /**
     * Only timeoutConfig, scheduler and executor are kept; settings, context and tag are not
     * stored.
     */
    public TimeoutSignalProvider(SignalSettings settings, Context context, TimeoutConfig timeoutConfig,
            ScheduledExecutorService scheduler, Executor executor, String tag) {
        this.timeoutConfig = timeoutConfig;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public int signalId() {
        return 44;
    }
}
