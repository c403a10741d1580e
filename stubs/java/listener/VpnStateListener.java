package listener;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import errors.ErrorResult;

/** Stand-in for the VPN SDK's VpnStateListener as its internals name it. */
public interface VpnStateListener {
    void onVpnStateChanged(VPNState state);

    default void onConnect(ErrorResult error) {
    }
}
