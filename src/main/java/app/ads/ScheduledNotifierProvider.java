/*
 * Builds a new ScheduledNotifier on each get call. It combines the token, a fresh Tracer, the
 * notifier options and the scheduled executor from its providers with the AdExecutors.background
 * executor.
 */
package app.ads;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledNotifierProvider implements Factory {
    public final Provider tokenSource;
    public final Provider optionsSource;
    public final Provider executorSource;

    public ScheduledNotifierProvider(Provider tokenSource,
                                     Provider ignoredSource,
                                     Provider optionsSource,
                                     Provider executorSource,
                                     Provider ignoredExtra) {
        this.tokenSource = tokenSource;
        this.optionsSource = optionsSource;
        this.executorSource = executorSource;
    }

    @Override
    public final Object get() {
        // The token source is read through getToken rather than get, so it must actually be a
        // TokenProvider, or the cast fails.
        String token = ((TokenProvider) this.tokenSource).getToken();
        Tracer tracer = new Tracer();
        NotifierOptions options = (NotifierOptions) this.optionsSource.get();
        ScheduledExecutorService scheduler = (ScheduledExecutorService) this.executorSource.get();
        AsyncExecutor background = AdExecutors.background;
        // Throws NullPointerException with this message when AdExecutors.background is null, so
        // the notifier is never given a null background executor.
        Objects.requireNonNull(background, "Cannot return null from a non-@Nullable @Provides method");
        return new ScheduledNotifier(token, tracer, options, scheduler, background);
    }
}
