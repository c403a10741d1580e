/*
 * A completion callback that keeps nothing from its constructor argument; complete only reads
 * DEFAULT_FLAG into a local, and onError does the same and calls getGprReason without using the
 * result.
 */
package com.caltevia.livevideocall;

import callbacks.CompletionCallback;

import errors.ErrorResult;

public class LastActivitySecondCallback implements CompletionCallback {
    public LastActivitySecondCallback(Night_Video_LastActivity.LastActivitySecondListener connectListener) {

    }

    @Override
    public void onError(ErrorResult error) {
        int flag = Night_Video_LastActivity.DEFAULT_FLAG;
        error.getGprReason();
    }

    @Override
    public void complete() {
        int flag = Night_Video_LastActivity.DEFAULT_FLAG;
    }
}
