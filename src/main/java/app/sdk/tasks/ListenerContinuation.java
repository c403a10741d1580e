/*
 * Implements v2.h_2: a(task) passes to the task's e method a value made by
 * com.anchorfree.sdk.c_2.b from the listener, together with the sdk's e field and null. It then
 * returns null.
 */
package app.sdk.tasks;

import app.callbacks.CompletionCallback;

public final class ListenerContinuation implements v2.h_2 {
    public final CompletionCallback listener;
    public final com.anchorfree.sdk.f_2 sdk;

    public ListenerContinuation(com.anchorfree.sdk.f_2 sdk, CompletionCallback listener) {
        this.sdk = sdk;
        this.listener = listener;
    }

    @Override
    public final Object a(v2.j_2 task) {
        com.anchorfree.sdk.f_2 sdk = this.sdk;
        task.e(com.anchorfree.sdk.c_2.b(listener), sdk.e, null);
        return null;
    }
}
