/*
 * Wraps a VpnEventListener so each callback runs on the given Executor rather than on the caller's
 * thread. Traffic updates go through TrafficStatsRunnable. Events go through
 * StateBroadcastRunnable and errors through MultiDispatchRunnable, both built with this proxy and
 * selector 2. State changes use a method reference on the delegate.
 */
package vpn.session;

import android.os.Parcelable;

import app.vpn.control.MultiDispatchRunnable;
import app.vpn.control.StateBroadcastRunnable;

import java.util.concurrent.Executor;

import vpn.errors.ErrorEvent;

public class ExecutorCallbackProxy implements VpnEventListener {

    public final VpnEventListener delegate;
    public final Executor executor;

    public ExecutorCallbackProxy(VpnEventListener delegate, Executor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public void onTrafficUpdate(long outBytes, long inBytes) {
        executor.execute(new TrafficStatsRunnable(this,outBytes, inBytes));
    }

    @Override
    public void onEvent(Parcelable message) {
        executor.execute(new StateBroadcastRunnable(this,message, 2));
    }

    @Override
    public void onStateChanged() {
        executor.execute(delegate::onStateChanged);
    }

    @Override
    public void onError(ErrorEvent reason) {
        executor.execute(new MultiDispatchRunnable(this, reason, 2));
    }
}
