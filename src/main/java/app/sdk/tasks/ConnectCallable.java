package app.sdk.tasks;

import errors.ErrorResult;

import listener.VpnStateListener;

import java.util.concurrent.Callable;

/**
 * Delivers one connect result to the listener when run on an executor. It returns null because
 * only the call matters.
 */
public final class ConnectCallable implements Callable {
    public final ErrorResult state;
    public final VpnStateListener listener;

    public ConnectCallable(VpnStateListener vpnStateListener, ErrorResult errorResult) {
        this.listener = vpnStateListener;
        this.state = errorResult;
    }

    @Override
    public final Object call() {
        listener.onConnect(state);
        return null;
    }
}
