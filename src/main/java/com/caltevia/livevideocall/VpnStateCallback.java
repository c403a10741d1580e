package com.caltevia.livevideocall;

import callbacks.CompletionCallback;

import errors.ErrorResult;

/**
 * The holder passed in is not kept. Error and completion change no state.
 */
public class VpnStateCallback implements CompletionCallback {
    public VpnStateCallback(VpnStateService.VpnStateListenerHolder vpnStateListenerHolder) {

    }

    @Override
    public void onError(ErrorResult error) {
    }

    @Override
    public void complete() {
    }
}
