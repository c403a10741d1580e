/*
 * Receives the current VPN state read for a state switch event. When the event's first state is
 * CONNECTED and the current state is IDLE, it runs a task chain from the SDK singleton and hands
 * that chain's result to ServiceBindTask kind 0, which starts the session again with reason
 * a_network.
 */
package app.sdk.tasks;

import com.anchorfree.sdk.StateSwitchEvent;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import callbacks.ResultCallback;
import errors.ErrorResult;
import v2.j_2;

public class ReconnectWatcher implements ResultCallback {
    public final StateSwitchEvent event;
    public final com.anchorfree.sdk.g0_2 sdk;

    public ReconnectWatcher(com.anchorfree.sdk.g0_2 sdk, StateSwitchEvent event) {
        this.sdk = sdk;
        this.event = event;
    }

    @Override
    public void onResult(Object result) {
        VPNState vpnState = (VPNState) result;
        // A drop from CONNECTED to IDLE restarts the session with its current config
        if (event.p.first == VPNState.CONNECTED && vpnState == VPNState.IDLE) {
            com.anchorfree.sdk.k0.c().h
                    .b()
                    .e(new ServiceBindTask(this, 0),
                            j_2.i, null);
        }
    }

    /**
     * A failed state read is dropped, so no reconnect is tried in that case.
     */
    @Override
    public void onError(ErrorResult error) {

    }
}
