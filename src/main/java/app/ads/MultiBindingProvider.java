/*
 * Supplies one of two bindings, chosen by kind when get() is called. Kind 0 reads an EventHandler
 * from the source and returns it in a singleton set paired with the default shared executor. Any
 * other kind returns the source's value after a null check.
 */
package app.ads;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * Provides one of two bindings, selected by {@code kind}: a singleton set holding a handler
 * registration, or the source's value itself.
 */
public final class MultiBindingProvider implements Factory {

    public final Object argument;
    public final Provider source;

    /**
     * 0 selects the set binding; every other value selects the plain value.
     */
    public final int kind;

    public MultiBindingProvider(Object argument, Provider source, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                // A fresh singleton set is built on each get(), so callers cannot add to it.
                EventHandler handler = (EventHandler) this.source.get();
                Set set = Collections.singleton(
                        new HandlerRegistration(handler, SharedExecutors.DEFAULT));
                Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
            }
            default: {
                // A null from the source raises NullPointerException with the message below rather
                // than returning null.
                BoundValue value = (BoundValue) source.get();
                Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                return value;
            }
        }

    }
}
