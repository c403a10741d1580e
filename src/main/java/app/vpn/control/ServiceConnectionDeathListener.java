/*
 * Death recipient for the control service binder. When the binder dies it logs the loss and fails
 * the shared completion source with a ServiceException carrying the same message, so the task
 * behind that source ends in error.
 */
package app.vpn.control;

import android.os.IBinder;

import errors.ServiceException;
import tasks.CompletionSource;

public final class ServiceConnectionDeathListener implements IBinder.DeathRecipient {
    public final VpnSession service;
    public final CompletionSource callback;

    @Override
    public final void binderDied() {
        VpnSession service$this = this.service;

        service$this.logger.log(null, "Connection with VpnControlService was lost.");
        this.callback.setException(new ServiceException("Connection with VpnControlService was lost."));
    }

    public ServiceConnectionDeathListener(VpnSession ob, CompletionSource completionSource) {
        this.service = ob;
        this.callback = completionSource;
    }
}
