/*
 * Forwards an error to the session's connection listeners by wrapping it in a ListenerNotifier of
 * kind 0 and handing that to the session's executor.
 */
package app.vpn.control;

import java.util.Objects;

import errors.VpnException;

public final class ErrorNotifier implements Runnable {
    public final VpnSession service;
    public final Exception error;

    @Override
    public final void run() {
        VpnSession service$this = this.service;
        Exception error$value = this.error;
        Objects.requireNonNull(service$this);
        // The error must be a VpnException; any other type throws ClassCastException here before
        // anything is queued.
        VpnException exception = (VpnException)error$value;
        // Listeners are notified on the session's executor.
        Runnable runnable = new ListenerNotifier(service$this, exception, 0);

        service$this.executor.execute(runnable);
    }

    public ErrorNotifier(VpnSession ob, Exception ouch) {
        this.service = ob;
        this.error = ouch;
    }
}
