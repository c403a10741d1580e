/*
 * Receives the reply to a notifyStopped call. On either outcome it logs, unlinks the given death
 * recipient from the binder and then settles the completion source. The source gets null on
 * success, or the exception from the container's p field.
 */
package app.vpn.control;

import android.os.IBinder;

import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;
import com.anchorfree.vpnsdk.vpnservice.a_2;

import tasks.CompletionSource;

public class NotifyStoppedCallback extends a_2.a_3 {
    public final VpnSession service;
    public final IBinder binder;
    public final IBinder.DeathRecipient recipient;
    public final CompletionSource callback;

    public NotifyStoppedCallback(VpnSession ob, IBinder binder, IBinder.DeathRecipient recipient, CompletionSource completionSource) {
        this.service = ob;
        this.binder = binder;
        this.recipient = recipient;
        this.callback = completionSource;
    }

    @Override
    public void C() {
        VpnSession service$this = this.service;

        service$this.logger.log(null, "controlService.notifyStopped complete");
        // On both paths the unlink comes before the source is settled, so the recipient is already
        // detached by the time the source completes.
        this.service.unlinkBinder(this.binder, this.recipient);
        this.callback.setResult(null);
    }

    @Override
    public void a3(ExceptionContainer error) {
        VpnSession service$this = this.service;

        service$this.logger.log(null, "controlService.notifyStopped error");
        this.service.unlinkBinder(this.binder, this.recipient);

        Exception ouch = error.p;
        this.callback.setException(ouch);
    }
}
