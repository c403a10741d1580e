package com.caltevia.livevideocall;

import callbacks.CompletionCallback;

import errors.ErrorResult;

/**
 * The holder passed in is not kept. Error and completion only read values and change no state.
 */
public class VpnStateCallback implements CompletionCallback {
    public VpnStateCallback(VpnStateService.VpnStateListenerHolder vpnStateListenerHolder) {

    }

    @Override
    public void onError(ErrorResult error) {
        int flag = VpnStateService.DEFAULT_FLAG;
        error.getGprReason();
    }

    @Override
    public void complete() {
        int flag = VpnStateService.DEFAULT_FLAG;
    }
}
