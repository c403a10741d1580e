/*
 * Links transport callbacks to a Worker-backed task: a state change completes the worker with null
 * and an error fails it. Either one first cancels any pending timeout without interrupting it.
 * Traffic updates and events are ignored.
 */
package vpn.session;

import android.os.Parcelable;

import async.Worker;

import com.anchorfree.vpnsdk.vpnservice.h_2;

import errors.TransportException;

import java.util.concurrent.ScheduledFuture;

public class CancellableVpnCallback implements VpnCallback {
    public final ScheduledFuture timeoutFuture;
    public final Worker deferred;

    public CancellableVpnCallback(h_2 vpnSession, ScheduledFuture timeoutFuture, Worker deferred) {
        this.timeoutFuture = timeoutFuture;
        this.deferred = deferred;
    }

    @Override
    public void onStateChanged() {
        // The future is null when the connect step scheduled no timeout.
        if (timeoutFuture != null) {
            timeoutFuture.cancel(false);
        }
        deferred.setResult(null);
    }

    @Override
    public void onError(TransportException errorResult) {
        if (timeoutFuture != null) {
            timeoutFuture.cancel(false);
        }
        deferred.setError(errorResult);
    }

    @Override
    public void onTrafficUpdate(long downloaded, long uploaded) {

    }

    @Override
    public void onEvent(Parcelable event) {

    }
}
