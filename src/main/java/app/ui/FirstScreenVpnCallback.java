package app.ui;

import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.caltevia.livevideocall.Night_Video_FirstScareen;
import com.caltevia.livevideocall.VpnFlowCallback;

import errors.ErrorResult;
import callbacks.ResultCallback;

/**
 * Receives the current VPN state for the first screen.
 */
public class FirstScreenVpnCallback implements ResultCallback {
    public final Night_Video_FirstScareen screen;

    public FirstScreenVpnCallback(Night_Video_FirstScareen screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess(Object result) {
        // Any state but CONNECTED re-initialises the SDK and connects. The cast throws
        // ClassCastException if the result is not a VPNState.
        if ((VPNState) result != VPNState.CONNECTED) {
            this.screen.initVpnSdk();
            this.screen.connectVpn(new VpnFlowCallback(this));
        } else {
            // Already connected: on to the next screen, as after a connect.
            new VpnFlowCallback(this).onDone();
        }
    }

    @Override
    public void onError(ErrorResult result) {
        // The state is unknown: connect as for any state but CONNECTED.
        this.screen.initVpnSdk();
        this.screen.connectVpn(new VpnFlowCallback(this));
    }
}
