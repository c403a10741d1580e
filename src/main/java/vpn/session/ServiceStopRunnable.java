package vpn.session;

import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;
import com.anchorfree.vpnsdk.vpnservice.a_2;
import com.anchorfree.vpnsdk.vpnservice.g_2;

import java.util.Objects;

import vpn.callbacks.CompletionCallback;
import vpn.errors.ErrorResult;

public final class ServiceStopRunnable
        implements Runnable {

    public final g_2 service;
    public final String reason;
    public final CompletionCallback listener;
    public final a_2 callback;
    public ServiceStopRunnable(g_2 serviceController, String reason, CompletionCallback completionCallback, a_2 callback) {
        this.service = serviceController;
        this.reason = reason;
        this.listener = completionCallback;
        this.callback = callback;
    }

    public final void run() {
        g_2 serviceController = this.service;
        String reason = this.reason;
        CompletionCallback completionCallback = this.listener;
        a_2 callback = this.callback;
        Objects.requireNonNull(serviceController);
        try {
            AFVpnService aFVpnService = serviceController.q;
            // The ErrorResult passed along with the stop is built from the reason string alone.
            ErrorResult errorResult = ErrorResult.fromReason(reason);
            aFVpnService.I.k(reason, completionCallback, errorResult, false);
            return;
        }
        catch (Throwable throwable) {
            serviceController.s.error(throwable, "");
            // Unlike the start and call runnables, this one accepts a null callback; the failure
            // is then only logged.
            if (callback == null) return;
            try {
                callback.a3(new ExceptionContainer(ErrorResult.cast(throwable)));
            } catch (RemoteException remoteException) {
                // If the callback fails, the runnable throws a RuntimeException that wraps the
                // original throwable.
                throw new RuntimeException(throwable);
            }
        }
    }


}
