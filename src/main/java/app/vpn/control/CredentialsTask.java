/*
 * Runs one of two continuations chosen by kind. A kind of 0 reports a connect task's outcome to a
 * ConnectResultListener. Every other value stores fetched credentials on the h_2 target and on a
 * CredentialsResult holder.
 */
package app.vpn.control;

import ads.CredentialsResult;

import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import java.util.Objects;

import errors.VpnException;
import listeners.ConnectResultListener;
import tasks.Continuation;
import tasks.Task;

public final class CredentialsTask implements Continuation {
    /**
     * Any value other than 0, for example 1, selects the credentials branch.
     */
    public final int kind;
    public final Object target;
    public final Object callback;

    public CredentialsTask(Object obj, Object listener, int kind) {
        this.kind = kind;
        this.target = obj;
        this.callback = listener;
    }

    @Override
    public final Object then(Task task) {
        switch (kind) {
            case 0: {
                // Reports the outcome of a connect task to the listener.
                VpnSession thiz = (VpnSession)target;
                ConnectResultListener callback = (ConnectResultListener)this.callback;

                Objects.requireNonNull(thiz);
                boolean failed = task.isFaulted();

                // A faulted task is checked first, so an error wins over cancellation. With a null
                // callback every outcome is dropped silently, and this branch always returns null.
                if (failed) {
                    if (callback != null) {
                        VpnException error = VpnException.cast(task.getError());
                        callback.onError(error);
                    }
                } else {
                    boolean canceled = task.isCancelled();
                    if (canceled) {
                        if (callback != null) {
                            VpnException canceled_error = VpnException.vpnConnectCanceled();
                            callback.onError(canceled_error);
                        }
                    } else if (callback != null) {
                        callback.complete();
                    }
                }
                return null;
            }
            default: {
                // Stores the fetched credentials on both the service and the result holder.
                h_2 manager = (h_2)target;
                CredentialsResult holder = (CredentialsResult)callback;

                Objects.requireNonNull(manager);
                Object result = task.getResult();
                // A null result throws NullPointerException with this message, so the cast and the
                // stores below run only with real credentials.
                Objects.requireNonNull(result, "task must have not null result");
                Credentials creds = (Credentials)result;

                manager.G = creds;

                String msg = "Got credentials";

                manager.p.a(null, msg);
                holder.credentials = creds;
                // Returns the incoming task rather than the credentials, so the next step in the
                // chain receives the same task.
                return task;
            }
        }
    }
}
