package com.caltevia.livevideocall.Activity;

import android.content.Intent;

import com.caltevia.livevideocall.VpnStateService;

import callbacks.CompletionCallback;
import errors.ErrorResult;

/**
 * Completion callback for a VPN connect request: an error ends in connectTask.onConnectFailed(),
 * completion in onFinished().
 */
public class VpnConnectListener implements CompletionCallback {

    public final ConnectVpnCallback owner;

    public VpnConnectListener(
            ConnectVpnCallback owner) {

        this.owner = owner;
    }

    @Override
    public void onError(ErrorResult error) {
        // On error, only the failure is signalled. The state service is not started.
        owner.parentCallback.connectTask.onConnectFailed();
    }

    @Override
    public void complete() {
        // The state service is started before onFinished is signalled, so code waiting on
        // onFinished runs after the service has been requested.
        owner.parentCallback.connectTask.host.startService(new Intent(owner.parentCallback.connectTask.host.
                hostActivity, VpnStateService.class));
        owner.parentCallback.connectTask.onFinished();
    }

}
