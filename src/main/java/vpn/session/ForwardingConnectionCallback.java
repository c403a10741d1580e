/*
 * Passes each error and completion straight to the wrapped callback without changing them.
 */
package vpn.session;

import callbacks.CompletionCallback;

import com.anchorfree.vpnsdk.vpnservice.h_2;

import errors.ErrorResult;

public class ForwardingConnectionCallback implements CompletionCallback {

    public final CompletionCallback delegate;

    public ForwardingConnectionCallback(h_2 session, CompletionCallback connectionCallback) {
        delegate = connectionCallback;
    }

    @Override
    public void error(ErrorResult error) {
        delegate.error(error);
    }

    @Override
    public void complete() {
        delegate.complete();
    }
}
