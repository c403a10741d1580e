/*
 * Answer callback that, on either outcome, first unlinks the given death recipient from the binder
 * and then settles the completion source. C settles it with null, and a3 with the exception in the
 * container's p field.
 */
package app.vpn.control;

import android.os.IBinder;

import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;
import com.anchorfree.vpnsdk.vpnservice.a_2;

import tasks.CompletionSource;

public class UnbindCallback extends a_2.a_3 {
    public final VpnSession service;
    public final IBinder binder;
    public final IBinder.DeathRecipient recipient;
    public final CompletionSource callback;

    public UnbindCallback(VpnSession ob, IBinder binder, IBinder.DeathRecipient recipient, CompletionSource completionSource) {
        this.service = ob;
        this.binder = binder;
        this.recipient = recipient;
        this.callback = completionSource;
    }

    @Override
    public void C() {
        // Unlike NotifyStoppedCallback, neither path logs.
        this.service.unlinkBinder(this.binder, this.recipient);
        this.callback.setResult(null);
    }

    @Override
    public void a3(ExceptionContainer error) {
        this.service.unlinkBinder(this.binder, this.recipient);

        Exception ouch = error.p;
        this.callback.setException(ouch);
    }
}
