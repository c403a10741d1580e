/*
 * Holds four continuation steps chosen by kind, and the expected type of target depends on that
 * kind. Kind 0 sends a remote-configuration request with the access token from the previous task
 * and returns that request's pending task. Kind 2 rebuilds probe parameters from credentials
 * stored in a Bundle. Kind 1 publishes a carrier login event. Any other kind reports the previous
 * task's outcome to a CompletionCallback. Kind 1 and the default branch return null.
 */
package app.vpn.session;

import android.os.Bundle;

import callbacks.CompletionCallback;
import com.anchorfree.partner.api.response.CredentialsServer;
import com.anchorfree.sdk.CarrierLoginEvent;
import com.anchorfree.sdk.g0_2;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;

import exceptions.SdkException;
import json.GsonParser;
import parsing.ParserProvider;
import tasks.PendingTask;
import tasks.TaskCompletion;
import tasks.TaskContinuation;
import tracking.RequestTracker;
import transport.ProbeParams;
import transport.TransportSettings;

import java.util.HashMap;
import java.util.Objects;

// Shared continuation; kind selects which action runs.
public final class DispatchingTask implements TaskContinuation {

    public final int kind;
    public final Object target;

    public DispatchingTask(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object then(final PendingTask task) throws Exception {
        switch (this.kind) {
            case 0:
                final PartnerApiClient client = (PartnerApiClient) this.target;
                Objects.requireNonNull(client);
                final HashMap<String, String> params = new HashMap<>();
                final String access_token = (String) task.getResult();
                Objects.requireNonNull(access_token);
                params.put("access_token", access_token);
                params.put("carrier_id", client.clientInfo.getCarrierId());
                params.put("device_type", "android");
                // ResponseCallback finishes this completion when the HTTP call reports back, and
                // returning its task lets the chain wait for that response.
                final TaskCompletion holder = new TaskCompletion(0);
                // A fresh request id ties the tracker's success or error record to this one call.
                final String key = ((RequestTracker) client.tokenStore).nextRequestId();
                client.http.execute(
                    key,
                    "/user/remoteConfig",
                    params,
                    new PartnerApiClient.ResponseCallback<>(client.tokenStore, key, holder)
                );
                return (PendingTask) holder.task;
            case 2:
                final g0_2.a arg = (g0_2.a) this.target;
                Objects.requireNonNull(arg);
                final Credentials mine = (Credentials) task.getResult();
                if (mine != null) {
                    final GsonParser gson = ParserProvider.get();
                    final HashMap<String, String> map = new HashMap<>();
                    final Bundle bundle = mine.t;
                    // Both Bundle entries fall back to empty strings when absent, and each is
                    // parsed as JSON into its own type.
                    final String transport = bundle.getString("key:transport:factories", "");
                    final TransportSettings transportFactory = gson.fromJson(transport, TransportSettings.class);
                    final String string = bundle.getString("params:credentials", "");
                    final com.anchorfree.partner.api.response.Credentials credentials =
                            gson.fromJson(string, com.anchorfree.partner.api.response.Credentials.class);
                    // The servers are scanned in order, so bypass ends as the last non-null value
                    // they supply. It stays empty when the credentials are missing or no server
                    // supplies a value.
                    String bypass = "";
                    if (credentials != null) {
                        for (CredentialsServer server : credentials.f()) {
                            if (server.b() != null) {
                                bypass = server.b();
                            }
                        }
                    }
                    final HashMap<String, String> parms = new HashMap<>();
                    // The value of probe_user is read from the session config extras and sent as
                    // the user parameter.
                    parms.put("user", (String) transportFactory.getSessionConfig().getExtras().get("probe_user"));
                    return new ProbeParams(
                            transportFactory.getSessionConfig().getCountry(),
                            transportFactory.getSessionConfig().getTransport(),
                            bypass,
                            transportFactory.getClientInfo().getCarrierId(),
                            parms
                    );

                }
                // If the previous task produced no credentials, no probe parameters are built.
                return null;
            case 1:
                final com.anchorfree.sdk.e_2 sdk = (com.anchorfree.sdk.e_2) this.target;
                sdk.e.a(new CarrierLoginEvent(sdk.a.getCarrierId()));
                break;
            default:
                final CompletionCallback emitter2 = (CompletionCallback) this.target;
                // On failure the callback receives the error first and then the error is rethrown.
                // On success complete is called and null is returned.
                if (task.isFaulted()) {
                    emitter2.failure(SdkException.cast(task.getError()));
                    throw task.getError();
                } else {
                    emitter2.complete();
                }
                break;
        }
        return null;
    }
}
