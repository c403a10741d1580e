/*
 * ScheduledExecutorService that forwards every call to a wrapped executor. Only execute changes
 * the work: it wraps the command in MultiDispatchRunnable first. Submit, schedule and invoke calls
 * reach the delegate as given, so their tasks are not wrapped. Lifecycle calls also go straight
 * through, so this wrapper and the delegate share a single shutdown state.
 */
package vpn.session;

import android.annotation.SuppressLint;

import app.vpn.control.MultiDispatchRunnable;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import vpn.logging.Logger;

/**
 * Suppresses the lint rule that wants lambda parameters last. The ScheduledExecutorService
 * signatures put the Runnable or Callable first.
 */
@SuppressLint("LambdaLast")
public class ScheduledExecutorWrapper implements ScheduledExecutorService {

    /**
     * Receives every call. Shutting down this wrapper shuts down this executor for all of its
     * other users too.
     */
    public final ScheduledExecutorService executor;
    public final Logger logger;

    public ScheduledExecutorWrapper(ScheduledExecutorService executor,
            Logger logger) {
        this.executor = executor;
        this.logger = logger;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit)
            throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        // The command is handed to MultiDispatchRunnable together with this wrapper and selector
        // 1. Only work passed to execute runs inside that runnable. Work passed to submit,
        // schedule or invokeAll reaches the delegate unwrapped.
        executor.execute(new MultiDispatchRunnable(this, command,1));
    }

    @Override
    public <T> List<Future<T>> invokeAll(
            Collection<? extends Callable<T>> tasks)
            throws InterruptedException {
        return executor.invokeAll(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException {
        return executor.invokeAny(tasks);
    }

    @Override
    public boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay,
            TimeUnit timeUnit) {
        return executor.schedule(command, delay, timeUnit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command,
            long initialDelay, long period, TimeUnit unit) {
        return executor.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command,
            long initialDelay, long delay, TimeUnit unit) {
        return executor
                .scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }

    @Override
    public void shutdown() {
        // Forwarded directly, so tasks already queued on the delegate still run after this call.
        executor.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    @Override
    public <T> List<Future<T>> invokeAll(
            Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return executor.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout,
            TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return executor.invokeAny(tasks, timeout, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> task, long delay,
            TimeUnit unit) {
        return executor.schedule(task, delay, unit);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return executor.submit(task, result);
    }

    @Override
    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }
}
