package app.ads;

import android.os.Handler;

/**
 * Dispatches events to a registered {@link RendererListener} by posting them to an associated {@link android.os.Handler}.
 */
public final class EventDispatcher {

    public final Handler handler;
    public final RendererListener listener;

    public EventDispatcher(Handler handler, RendererListener listener) {
        // Without a listener the handler is dropped, so dispatch posts nothing.
        this.handler = listener == null ? null : handler;
        this.listener = listener;
    }

    public void dispatch(EventData event) {
        // Synchronizes on the event so that earlier writes to it are visible.
        synchronized (event) {
        }

        if (handler == null) return;

        handler.post(new EventTask(this, event, 2));
    }
}
