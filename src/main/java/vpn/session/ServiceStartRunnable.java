/*
 * Runs AFVpnService.j with the start arguments on whatever thread executes this runnable. It
 * passes false as the third argument and the CompletionCallback as the last. Throwables that j
 * raises synchronously are logged and sent to the a_2 callback through a3. Outcomes reported later
 * through the CompletionCallback do not pass through this runnable.
 */
package vpn.session;

import android.os.Bundle;
import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;
import com.anchorfree.vpnsdk.vpnservice.a_2;
import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.g_2;

import java.util.Objects;

import vpn.callbacks.CompletionCallback;
import vpn.errors.ErrorResult;

public final class ServiceStartRunnable
        implements Runnable {
    public ServiceStartRunnable(g_2 serviceController, String name, String reason, AppPolicy appPolicy, Bundle bundle, CompletionCallback completionCallback, a_2 callback) {
        this.service = serviceController;
        this.name = name;
        this.reason = reason;
        this.appPolicy = appPolicy;
        this.extras = bundle;
        this.listener = completionCallback;
        this.callback = callback;
    }

    public final void run() {
        g_2 serviceController = this.service;
        String name = this.name;
        String reason = this.reason;
        AppPolicy appPolicy = this.appPolicy;
        Bundle bundle = this.extras;
        CompletionCallback completionCallback = this.listener;
        a_2 callback = this.callback;
        // Checked before the try, so a null controller throws without the a_2 callback being told.
        Objects.requireNonNull(serviceController);
        try {
            AFVpnService aFVpnService = serviceController.q;
            aFVpnService.j(name, reason, false, appPolicy, bundle, completionCallback);
            return;
        }
        catch (Throwable throwable) {
            // Every Throwable is logged here, unchecked ones and Errors included. It is then cast
            // to an ErrorResult so it fits in an ExceptionContainer.
            serviceController.s.error(throwable, "");
            try {
                callback.a3(new ExceptionContainer(ErrorResult.cast(throwable)));
                return;
            }
            catch (RemoteException remoteException) {
                // When the callback itself fails, the original throwable is rethrown wrapped in a
                // RuntimeException.
                throw new RuntimeException(throwable);
            }
        }
    }

    public final g_2 service;
    public final String name;
    public final String reason;
    public final AppPolicy appPolicy;
    public final Bundle extras;
    public final CompletionCallback listener;
    public final a_2 callback;
}
