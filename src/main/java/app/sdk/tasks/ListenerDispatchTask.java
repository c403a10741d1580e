/*
 * Delivers the Parcelable stored under extra:object in the intent to every ValueCallback in the
 * owner's outer listener collection. The loop holds the collection's lock, the same one
 * ListenerRemover takes, so a removal waits until the dispatch ends.
 */
package app.sdk.tasks;

import android.content.Intent;
import android.os.Parcelable;

import java.util.concurrent.Callable;

public final class ListenerDispatchTask implements Callable {
    public final com.anchorfree.sdk.m_2.c_2 owner;
    public final Intent intent;

    public ListenerDispatchTask(
            com.anchorfree.sdk.m_2.c_2 owner,
            Intent intent
    ) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final Object call() {
        synchronized (owner.this$0.a) {
            final Parcelable value = intent.getParcelableExtra("extra:object");
            // Each listener runs on the calling thread while the lock is held, so a slow listener
            // delays the rest and any removal.
            for (final ValueCallback listener : owner.this$0.a) {
                listener.onValue(value);
            }
            return null;
        }
    }
}
