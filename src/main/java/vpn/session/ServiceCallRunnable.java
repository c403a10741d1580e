/*
 * Runs AFVpnService.k with a name, a reason and an extras Bundle. Any Throwable it throws is
 * turned into an ExceptionContainer and sent to the a_2 callback through a3.
 */
package vpn.session;

import android.os.Bundle;
import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;
import com.anchorfree.vpnsdk.vpnservice.a_2;
import com.anchorfree.vpnsdk.vpnservice.g_2;

import java.util.Objects;

import vpn.errors.ErrorResult;

public final class ServiceCallRunnable
        implements Runnable {
    public ServiceCallRunnable(g_2 serviceController, String name, String reason, Bundle bundle, a_2 callback) {
        this.service = serviceController;
        this.name = name;
        this.reason = reason;
        this.extras = bundle;
        this.callback = callback;
    }

    public final void run() {
        g_2 serviceController = this.service;
        String name = this.name;
        String reason = this.reason;
        Bundle bundle = this.extras;
        a_2 callback = this.callback;
        // This check sits outside the try, so a null controller throws without the callback being
        // told.
        Objects.requireNonNull(serviceController);
        try {
            AFVpnService aFVpnService = serviceController.q;
            aFVpnService.k(name, reason, bundle, callback);
            return;
        }
        catch (Throwable throwable) {
            // The original throwable is logged first. ErrorResult.cast then turns it into the
            // result the container carries.
            serviceController.s.error(throwable, "");
            try {
                callback.a3(new ExceptionContainer(ErrorResult.cast(throwable)));
                return;
            }
            catch (RemoteException remoteException) {
                // If the callback call fails too, the original throwable is rethrown inside a
                // RuntimeException, not the RemoteException. The failure then surfaces on the
                // executing thread.
                throw new RuntimeException(throwable);
            }
        }
    }

    public final g_2 service;
    public final String name;
    public final String reason;
    public final Bundle extras;
    public final a_2 callback;
}
