/*
 * Captures the arguments of one LoadListener callback so it can be delivered later. invoke() casts
 * the listener and calls onEvent.
 */
package app.ads;

public final class DeferredCall implements ListenerEvent {
   public final EventOrigin target;
   public final int index;
   public final LoadInfo firstArg;
   public final LoadInfo secondArg;

   @Override
   public final void invoke(Object listener) {
      LoadListener loadListener = (LoadListener)listener;
      // Argument order differs from the constructor: index goes last here.
      loadListener.onEvent(this.target, this.firstArg, this.secondArg, this.index);
   }

   public DeferredCall(EventOrigin target, int index, LoadInfo firstArg, LoadInfo secondArg) {
      this.target = target;
      this.index = index;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }
}
