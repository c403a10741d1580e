/*
 * Holds two continuation steps chosen by kind. Kind 0 takes previously stored credentials from the
 * previous task and either checks them with the backend or, when there are none, fetches new ones.
 * Any other kind asks a bound VPN control service to stop the VPN for a package, and returns a
 * task that is completed from the stop callback.
 */
package app.vpn.session;

import android.os.IBinder;
import android.os.RemoteException;

import app.vpn.control.ServiceConnectionDeathListener;
import control.StopVpnCallback;
import app.vpn.control.VpnSession;

import com.anchorfree.partner.api.response.Credentials;

import model.CredentialsRequest;
import model.ResultResponse;
import tasks.PendingTask;
import tasks.TaskCompletion;
import tasks.TaskContinuation;

import java.util.HashMap;
import java.util.Objects;

// Shared continuation; kind selects which action runs.
public final class VerifyTask implements TaskContinuation {

    public final int kind;
    public final Object target;
    public final Object other;

    public VerifyTask(Object target, Object other, int kind) {
        this.kind = kind;
        this.target = target;
        this.other = other;
    }

    @Override
    public final Object then(final PendingTask task) throws Exception {
        switch (this.kind) {
            case 0:
                final PartnerApiClient client = (PartnerApiClient) this.target;
                final CredentialsRequest request = (CredentialsRequest) this.other;
                // When credentials exist, the chain sends /user/verify with them. CredentialsTask
                // kind 0 then returns the stored credentials only if that call succeeded. Finally
                // FallbackContinuation receives the outcome together with the client and the
                // request.
                Objects.requireNonNull(client);
                // Verify stored credentials if present, otherwise fetch new ones.
                return (task.getResult() != null) ?
                        client
                                .request(
                                        "/user/verify",
                                        new HashMap<String, String>(){{
                                            // The map is filled as it is built, from the stored
                                            // credentials. A null username or password throws
                                            // before the request is sent.
                                            Credentials credentials = (Credentials) task.getResult();
                                            String username = credentials.g();
                                            Objects.requireNonNull(username);
                                            put("username", username);
                                            String password = credentials.e();
                                            Objects.requireNonNull(password);
                                            put("password", password);
                                        }},
                                        ResultResponse.class
                                )
                                .continueWith(
                                        new CredentialsTask(task.getResult(), 0),
                                        client.executor, null
                                )
                                .continueWithTask(
                                        new FallbackContinuation(client, request),
                                        PendingTask.CONTINUATION_EXECUTOR, null
                                ) :
                        client.fetchCredentials(request);

            default:
                final VpnSession object = (VpnSession) this.target;
                final String packageName = (String) this.other;
                object.logger.debug(null, "remoteVpn stopVpn");
                // The holder's task is returned at once and is completed later, either through
                // StopVpnCallback or with the RemoteException caught below.
                final TaskCompletion holder = new TaskCompletion(0);
                final ServiceConnectionDeathListener listener =
                        new ServiceConnectionDeathListener(object, holder);
                final Object result = task.getResult();
                // The previous task must yield the control service; a null result throws with the
                // given message.
                Objects.requireNonNull(result, "task must have not null result");
                final com.anchorfree.vpnsdk.vpnservice.f_2 vpnControlService = (com.anchorfree.vpnsdk.vpnservice.f_2) result;
                final IBinder binder = vpnControlService.asBinder();
                try {
                    vpnControlService.L1(
                            packageName,
                            new StopVpnCallback(object, binder, listener, holder)
                    );
                } catch (RemoteException exc) {
                    // When the remote call fails, the binder and listener are passed to unbind
                    // before the error is set on the holder.
                    object.unbind(binder, listener);
                    holder.setError(exc);
                }
                return (PendingTask) holder.task;
        }
    }

}
