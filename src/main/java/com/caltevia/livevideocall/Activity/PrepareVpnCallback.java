/*
 * Handles the result of preparing the VPN: failure ends the connect task with a toast, while
 * success fetches the available countries and passes them, with the Boolean result, to
 * ConnectVpnCallback.
 */
package com.caltevia.livevideocall.Activity;

import android.widget.Toast;

import com.anchorfree.sdk.UnifiedSdk;

import callbacks.ResultCallback;

import errors.ErrorResult;

/// Starts the connection once the VPN is prepared
public class PrepareVpnCallback implements ResultCallback {
    public final ActivityBaseConnectVPN.ConnectTask connectTask;

    public PrepareVpnCallback(ActivityBaseConnectVPN.ConnectTask connectTask) {
        this.connectTask = connectTask;
    }


    @Override
    public void onError(ErrorResult errorResult) {
        this.connectTask.onConnectFailed();
        Toast.makeText(this.connectTask.host.hostActivity, "Problem while connecting to VPN", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object result) {
        // A null result casts without error but fails once ConnectVpnCallback unboxes connectNow.
        final Boolean connectNow = (Boolean) result;

        UnifiedSdk.getInstance().getBackend().countries(new ConnectVpnCallback(PrepareVpnCallback.this, connectNow));
    }
}
