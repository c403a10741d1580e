/*
 * Submits the shared SignalTask to its TaskExecutor on each produce() call and reports the fixed
 * type 51.
 */
package app.ads;

public final class TaskSignalSource implements SignalSource {
   public final TaskExecutor executor;

   @Override
   public final PendingResult produce() {
      return this.executor.submit(SignalTask.INSTANCE);
   }

   public TaskSignalSource(TaskExecutor executor) {
      this.executor = executor;
   }

   @Override
   public final int type() {
      return 51;
   }
}
