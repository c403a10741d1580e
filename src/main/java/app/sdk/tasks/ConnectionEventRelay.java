package app.sdk.tasks;

import com.anchorfree.sdk.UnifiedSdk;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import errors.ErrorResult;

import callbacks.ResultCallback;
import callbacks.VpnStateListener;

/**
 * Forwards a state answer, or its error, to the listener. Each one is posted to
 * UnifiedSdk.BACKGROUND_EXECUTOR, so the listener runs there rather than on the caller's thread.
 */
public class ConnectionEventRelay implements ResultCallback {
    public final VpnStateListener listener;

    public ConnectionEventRelay(VpnStateListener vpnStateListener) {
        this.listener = vpnStateListener;
    }

    @Override
    public void onError(ErrorResult errorResult) {
        bolts.Task.call(new ConnectCallable(this.listener, errorResult), UnifiedSdk.BACKGROUND_EXECUTOR);
    }

    @Override
    public void onSuccess(Object o) {
        // The value must be a VPNState; any other type throws ClassCastException.
        VPNState vPNState = (VPNState) o;
        bolts.Task.call(new StateChangeTask(this.listener, vPNState, 0), UnifiedSdk.BACKGROUND_EXECUTOR);
    }
}
