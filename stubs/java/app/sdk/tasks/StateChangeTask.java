package app.sdk.tasks;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import callbacks.VpnStateListener;

import java.util.concurrent.Callable;

/** Stand-in for the VPN SDK's state delivery: hands one state to the listener when run. */
public class StateChangeTask implements Callable<Object> {
    final VpnStateListener listener;
    final VPNState state;

    public StateChangeTask(VpnStateListener listener, VPNState state, int kind) {
        this.listener = listener;
        this.state = state;
    }

    @Override
    public Object call() {
        listener.onVpnStateChanged(state);
        return null;
    }
}
