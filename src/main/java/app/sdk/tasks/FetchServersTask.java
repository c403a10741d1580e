/*
 * Continuation that ignores its incoming task. It fetches an access token through the SDK's
 * PartnerApiClient, runs DispatchingTask on success, and reports the outcome to the callback
 * through an adapter continued on sdk.h.
 */
package app.sdk.tasks;

import app.async.ResultFunction;
import app.async.Task;
import app.callback.ResultCallback;
import app.vpn.session.DispatchingTask;
import app.vpn.session.PartnerApiClient;
import com.anchorfree.sdk.e_2;

public final class FetchServersTask implements ResultFunction {
    public final ResultCallback callback;
    public final e_2 sdk;

    public FetchServersTask(e_2 sdk, ResultCallback callback) {
        this.sdk = sdk;
        this.callback = callback;
    }

    @Override
    public final Object apply(Task task) {
        e_2 sdk = this.sdk;
        ResultCallback callback = this.callback;
        PartnerApiClient client = (PartnerApiClient) sdk.f;
        // The returned task is the end of this chain, so anything waiting on apply's result waits
        // until the callback step has run.
        return client.fetchAccessToken()
                .onSuccess(new DispatchingTask(client, 0), Task.EXECUTOR, null)
                .continueWith(com.anchorfree.sdk.c_2.a(callback), sdk.h, null);
    }
}
