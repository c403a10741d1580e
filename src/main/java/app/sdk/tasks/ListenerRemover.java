/*
 * Removes one ValueCallback from the listener collection while holding the collection's own lock,
 * so it cannot interleave with ListenerDispatchTask iterating over it.
 */
package app.sdk.tasks;

public final class ListenerRemover implements com.anchorfree.sdk.m_2.b_2 {

    public final com.anchorfree.sdk.m_2 listeners;
    public final ValueCallback listener;

    public ListenerRemover(
            com.anchorfree.sdk.m_2 listeners,
            ValueCallback listener) {
        this.listeners = listeners;
        this.listener = listener;
    }

    @Override
    public final void a() {
        synchronized (this.listeners.a) {
            this.listeners.a.remove(this.listener);
        }
    }
}
