/*
 * Holds two continuation steps chosen by kind. Kind 0 takes credentials from a successful previous
 * task and writes them into the client's credentials cache through a single editor. It writes
 * values under the EXP_DATE, CREDENTIALS, REQ_COUNTRY, VERSION and CONNECTION_TYPE keys, ends with
 * a call on the editor, and returns the credentials. Any other kind only logs the carrier, the
 * request and the previous task's result or error, and then returns null.
 */
package app.vpn.session;

import com.anchorfree.partner.api.response.Credentials;

import model.ConnectionType;
import model.CredentialsRequest;
import tasks.PendingTask;
import tasks.TaskContinuation;

import java.util.Objects;

// Shared continuation; kind selects which action runs.
public final class StoreCredentialsTask implements TaskContinuation {

    public final int kind;
    public final Object client;
    public final CredentialsRequest request;

    public StoreCredentialsTask(final Object client, final CredentialsRequest request, final int kind) {
        this.kind = kind;
        this.client = client;
        this.request = request;
    }

    @Override
    public final Object then(final PendingTask task) throws Exception {
        switch (this.kind) {
            case 0:
                final PartnerApiClient client = (PartnerApiClient) this.client;
                final CredentialsRequest request = this.request;
                Objects.requireNonNull(client);
                // An error from the fetch is rethrown unchanged, so nothing is written to the
                // cache after a failure.
                if (task.isFaulted()) {
                    throw task.getError();
                }
                final CredentialsCache cache = client.cache;
                final Credentials storedCredentials = (Credentials) task.getResult();
                Objects.requireNonNull(storedCredentials);
                final ConnectionType connectionType = request.getConnectionType();
                final String privateGroup = request.getPrivateGroup();
                // Kind 0 works only when the cache is this concrete type; any other
                // CredentialsCache implementation throws ClassCastException here.
                final com.anchorfree.sdk.j_2 storage = (com.anchorfree.sdk.j_2) cache;
                Objects.requireNonNull(storage);
                com.anchorfree.sdk.j_2.e.debug(null,
                        "Store creds connection_type: %s reqCountry: %s privateGroup: %s", connectionType, storage.d, privateGroup);
                final com.anchorfree.sdk.r_2.a_2 editor = storage.a.b();
                final String expDateKey = storage.a("com.anchorfree.hydrasdk.credentials.EXP_DATE");
                final long expDate = storedCredentials.b();
                final com.anchorfree.sdk.s_2.b_2 prefsEditor = (com.anchorfree.sdk.s_2.b_2) editor;
                prefsEditor.b(expDateKey, expDate);
                prefsEditor.c(storage.a("com.anchorfree.hydrasdk.credentials.CREDENTIALS"), storage.b.i(storedCredentials));
                prefsEditor.c(storage.a("com.anchorfree.hydrasdk.credentials.REQ_COUNTRY"), storage.d);
                final String versionKey = storage.a("com.anchorfree.hydrasdk.credentials.VERSION");
                // The version is put straight into the editor's map field as the long value 3.
                prefsEditor.b.put(versionKey, 3L);
                prefsEditor.c(storage.a("com.anchorfree.hydrasdk.credentials.CONNECTION_TYPE"), connectionType.value);
                prefsEditor.a();
                // Returns the same credentials that were just written, so the caller of
                // fetchCredentials receives what was stored.
                return (Credentials) task.getResult();
            default:
                final com.anchorfree.sdk.e_2 sdk = (com.anchorfree.sdk.e_2) this.client;
                final CredentialsRequest request2 = this.request;
                com.anchorfree.sdk.e_2.j.debug(null, "Got credentials for carrier: %s request: %s",
                        sdk.a.getCarrierId(), request2.toString());
                final Credentials credentials = (Credentials)
                        task.getResult();
                if(credentials != null) {
                    com.anchorfree.sdk.e_2.j.debug(null, credentials.toString());
                }
                // The error is checked separately from the result, so a failed fetch is logged
                // here rather than thrown.
                if (task.getError() != null) {
                    com.anchorfree.sdk.e_2.j.error(task.getError());
                }
                return null;
        }
    }
}
