/*
 * Reacts to a VPN state query for the main screen. When the state is anything but CONNECTED, or
 * the query fails, it initialises the VPN SDK and starts a connection, passing a MiscUtils
 * callback whose methods do nothing.
 */
package app.ui;

import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.caltevia.livevideocall.Night_Video_MainActivity;

import errors.ErrorResult;
import callbacks.ResultCallback;

public class MainVpnCallback implements ResultCallback {
    public final Night_Video_MainActivity activity;

    public MainVpnCallback(Night_Video_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the result is a VPNState; a CONNECTED state leaves everything as it is.
        if ((VPNState) result != VPNState.CONNECTED) {
            this.activity.initVpnSdk();
            this.activity.connectVpn(new MiscUtils(this));
        }
    }

    @Override
    public void onError(ErrorResult result) {
        // The state is unknown: connect as for any state but CONNECTED.
        this.activity.initVpnSdk();
        this.activity.connectVpn(new MiscUtils(this));
    }
}
