package callbacks;

import errors.ErrorResult;

/** Stand-in for the VPN SDK's VpnStateListener; a failed state read reaches onError. */
public interface VpnStateListener extends listener.VpnStateListener {
    void onError(ErrorResult error);

    @Override
    default void onConnect(ErrorResult error) {
        onError(error);
    }
}
