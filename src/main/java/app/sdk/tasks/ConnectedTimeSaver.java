/*
 * Callable that puts the given connected timestamp under the manual connected-ts key, using an
 * editor taken from sdkState.d, then calls a() on that editor and returns null.
 */
package app.sdk.tasks;

import java.util.concurrent.Callable;

public final class ConnectedTimeSaver implements Callable {
    public final com.anchorfree.sdk.i0_2 sdkState;
    public final long connectedTime;

    public ConnectedTimeSaver(com.anchorfree.sdk.i0_2 sdkState, long connectedTime) {
        this.sdkState = sdkState;
        this.connectedTime = connectedTime;
    }

    @Override
    public final Object call() {
        com.anchorfree.sdk.i0_2 sdkState = this.sdkState;
        long connectedTime = this.connectedTime;
        com.anchorfree.sdk.s_2.b_2 editor = (com.anchorfree.sdk.s_2.b_2) sdkState.d.b();
        editor.b.put("sdk:config:manual:connected-ts", connectedTime);
        // a() runs only after the put, so the value is already in the editor's map b when a() is
        // invoked.
        editor.a();
        return null;
    }
}
