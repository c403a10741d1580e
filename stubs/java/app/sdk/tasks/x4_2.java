package app.sdk.tasks;

import com.anchorfree.sdk.SdkVpnControl;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.f_2;
import com.anchorfree.sdk.k0;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import callbacks.CompletionCallback;
import callbacks.VpnStateListener;
import tasks.VpnControl;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the VPN SDK's VPN, the one object behind all its names. No device VPN runs: start
 * moves the state to CONNECTED and stop to IDLE, telling the SDK's state listeners.
 */
public class x4_2 implements f_2, SdkVpnControl, VpnControl, com.anchorfree.vpnsdk.vpnservice.f_2 {
    final k0 sdk;
    public VPNState state = VPNState.IDLE;
    public SessionConfig session;

    public x4_2(k0 sdk) {
        this.sdk = sdk;
    }

    @Override
    public void a(SessionConfig config, CompletionCallback callback) {
        k0.k.execute(() -> {
            session = config;
            change(VPNState.CONNECTING_VPN);
            change(VPNState.CONNECTED);
            callback.complete();
        });
    }

    @Override
    public void stop(String reason, CompletionCallback callback) {
        k0.k.execute(() -> {
            change(VPNState.IDLE);
            callback.complete();
        });
    }

    @Override
    public Object G0() {
        return new long[]{0, 0};
    }

    void change(VPNState next) {
        state = next;
        List<VpnStateListener> listeners;
        synchronized (sdk.b) {
            listeners = new ArrayList<>(sdk.b);
        }
        for (VpnStateListener listener : listeners) {
            listener.onVpnStateChanged(next);
        }
    }
}
