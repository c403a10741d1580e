/*
 * Completion callback for a stop or restart: errors go to session.p.c with an empty message. On
 * completion it runs the given action. For a reconnect, when the k flag on session.M is false, it
 * then reports a_error with a "Reconnection cancelled" error.
 */
package vpn.session;

import callbacks.CompletionCallback;

import com.anchorfree.vpnsdk.vpnservice.h_2;

import errors.ErrorResult;

import java.util.Objects;

public class ReconnectCompletionCallback implements CompletionCallback {
    public final h_2 session;
    public final Runnable onComplete;
    public final boolean reconnect;

    public ReconnectCompletionCallback(h_2 session, Runnable onComplete, boolean reconnect) {
        this.session = session;
        this.onComplete = onComplete;
        this.reconnect = reconnect;
    }

    @Override
    public void error(ErrorResult error) {
        session.p.c(error, "");
    }

    @Override
    public void complete() {
        // With a null action, completion does nothing, not even the reconnect check.
        if (onComplete != null) {
            onComplete.run();
            if (reconnect) {
                if (!Objects.requireNonNull(session.M).k) {
                    // The outcome of this report is discarded through CompletionCallback.EMPTY.
                    session.k("a_error", CompletionCallback.EMPTY,
                            ErrorResult.withMessage("Reconnection cancelled"), false);
                }
            }
        }
    }
}
