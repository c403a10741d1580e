package app.sdk.tasks;

import errors.ErrorResult;

import callbacks.VpnStateListener;

import java.util.concurrent.Callable;

/**
 * Delivers one error to the listener when run on an executor. It returns null because
 * only the call matters.
 */
public final class ConnectCallable implements Callable {
    public final ErrorResult error;
    public final VpnStateListener listener;

    public ConnectCallable(VpnStateListener vpnStateListener, ErrorResult errorResult) {
        this.listener = vpnStateListener;
        this.error = errorResult;
    }

    @Override
    public final Object call() {
        listener.onError(error);
        return null;
    }
}
