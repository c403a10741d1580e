package callbacks;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import errors.ErrorResult;

/** Stand-in for the VPN SDK's VpnStateListener; a failed state read reaches onError. */
public interface VpnStateListener {
    void onVpnStateChanged(VPNState state);

    void onError(ErrorResult error);
}
