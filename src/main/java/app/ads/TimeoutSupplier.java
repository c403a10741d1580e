/*
 * Wraps another SignalProvider's future: a positive timeoutMillis bounds it on the given
 * scheduler, then any Throwable is caught by NullErrorHandler on ExecutorHolder.SECONDARY.
 * getType() reports a fixed 28.
 */
package app.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutSupplier implements SignalProvider {
  public final SignalProvider delegate;
  public final long timeoutMillis;
  public final ScheduledExecutorService scheduler;

  public TimeoutSupplier(SignalProvider delegate, long timeoutMillis, ScheduledExecutorService scheduler) {
    this.delegate = delegate;
    this.timeoutMillis = timeoutMillis;
    this.scheduler = scheduler;
  }

  @Override
  public AdFuture get() {
    AdFuture future = delegate.get();
    // Zero or a negative value skips the timeout, so only the catching wrapper is applied; 500
    // would bound the future at 500 ms.
    if (timeoutMillis > 0) {
      future = FutureUtils.withTimeout(future, timeoutMillis, TimeUnit.MILLISECONDS, scheduler);
    }
    return FutureUtils.catching(future, Throwable.class, NullErrorHandler.INSTANCE, ExecutorHolder.SECONDARY);
  }

  @Override
  public int getType() {
    return 28;
  }
}
