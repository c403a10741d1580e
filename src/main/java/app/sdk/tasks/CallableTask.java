/*
 * Runs one of two actions picked by kind: kind 0 calls a method reached through the downloader's
 * client and yields null, while any other kind returns a field read through the target.
 */
package app.sdk.tasks;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int kind;
    public final Object target;

    public CallableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ((FileDownloader) this.target).client.q.a();
                return null;
            default:
                return ((com.anchorfree.vpnsdk.vpnservice.g_2) this.target).q.y.a;
        }
    }
}
