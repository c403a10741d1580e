package com.anchorfree.sdk;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import callbacks.CompletionCallback;
import callbacks.VpnStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the VPN SDK's VPN: start(SessionConfig, CompletableCallback) and stop(reason,
 * CompletableCallback). No device VPN runs: start moves the state to CONNECTED and stop to IDLE,
 * telling the SDK's state listeners. It also plays the VPN service the SDK binds to.
 */
public class VPN implements com.anchorfree.vpnsdk.vpnservice.RemoteVpnService {
    final SdkCore sdk;
    public VPNState state = VPNState.IDLE;
    public SessionConfig session;

    public VPN(SdkCore sdk) {
        this.sdk = sdk;
    }

    public void start(SessionConfig config, CompletionCallback callback) {
        SdkCore.CALLBACK_EXECUTOR.execute(() -> {
            session = config;
            change(VPNState.CONNECTING_VPN);
            change(VPNState.CONNECTED);
            callback.complete();
        });
    }

    public void stop(String reason, CompletionCallback callback) {
        SdkCore.CALLBACK_EXECUTOR.execute(() -> {
            change(VPNState.IDLE);
            callback.complete();
        });
    }

    @Override
    public Object getTrafficStats() {
        return new long[]{0, 0};
    }

    void change(VPNState next) {
        state = next;
        List<VpnStateListener> listeners;
        synchronized (sdk.stateListeners) {
            listeners = new ArrayList<>(sdk.stateListeners);
        }
        for (VpnStateListener listener : listeners) {
            listener.onVpnStateChanged(next);
        }
    }
}
