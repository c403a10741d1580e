package app.ads;

/** Passes the target's value and this index to each received {@link EventReceiver}. */
public final class IndexedConsumer implements Consumer {

  public final EventTarget target;
  public final int index;

  public IndexedConsumer(EventTarget target, int index) {
    this.target = target;
    this.index = index;
  }

  /**
   * The value must be an EventReceiver or the cast fails; the receiver is given the target's
   * current value and the fixed index.
   */
  @Override
  public final void accept(Object value) {
    EventTarget target = this.target;
    int index = this.index;
    EventReceiver event = (EventReceiver) value;
    int position = EventRegistry.counter;
    event.onEvent(target.value, index);
  }
}
