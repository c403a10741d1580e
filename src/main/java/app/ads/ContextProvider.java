/*
 * Supplies a signal by submitting a ContextSignalTask, given this provider, to the executor; the
 * signal type is the fixed value 34.
 */
package app.ads;

import android.content.Context;

public final class ContextProvider implements SignalProvider {
  public final Context context;
  public final SignalModule module;
  public final ListeningExecutor executor;


  @Override
  public final PendingResult getSignal() {
    return
        executor
            .submit(new ContextSignalTask(this));
  }

  @Override
  public final int getSignalType() {
    return 34;
  }

  public ContextProvider(SignalModule module0, ListeningExecutor executor0, Context context0) {
    module = module0;
    executor = executor0;
    context = context0;

  }

}
