/*
 * Client for the partner backend that turns endpoint calls into PendingTask results. The request
 * method takes a new request id from the tracker, sends the call through the HTTP client, and
 * wraps the response handling in ApiResponseCallback and then ResponseCallback. ResponseCallback
 * records the outcome under that id and completes a TaskCompletion, whose task is what request
 * returns. fetchCredentials chains token retrieval, a credentials request and a store step on the
 * client's executor. The continuation classes in this package read this client's public fields
 * directly.
 */
package app.vpn.session;

import android.content.Context;

import api.PartnerBackend;
import callback.ApiCallback;
import com.anchorfree.partner.api.ApiRequest;
import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.partner.celpher.PartnerCelpher;

import errors.RequestException;
import model.CredentialsRequest;
import monitor.RequestMonitor;
import network.HttpClient;
import persistence.Prefs;
import persistence.PrefsFactory;
import persistence.Storage;
import tasks.PendingTask;
import tasks.TaskCompletion;
import tracking.RequestTracker;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public class PartnerApiClient implements PartnerBackend {

    public final HttpClient http;
    public final Storage storage;
    public final CredentialsCache cache;
    public final ClientInfo clientInfo;
    public final String endpoint;
    public final String appKey;
    /**
     * Wherever requests are tracked, this monitor is cast to RequestTracker, so at run time it
     * must be a RequestTracker.
     */
    public final RequestMonitor tokenStore;
    public final AccessTokenStore store;
    public final PartnerCelpher cipher;
    public final Executor executor;

    public final Prefs prefs;

    public final String packageName;

    public PartnerApiClient(
            Context context,
            final HttpClient http,
            final Storage storage,
            final ClientInfo clientInfo,
            final AccessTokenStore store,
            final CredentialsCache cache,
            final String endpoint,
            final String appKey,
            final PrefsFactory prefs,
            final RequestMonitor tokenStore,
            final PartnerCelpher cipher,
            final Executor executor
    ) {
        this.http = http;
        this.storage = storage;
        this.clientInfo = clientInfo;
        this.store = store;
        this.cache = cache;
        this.endpoint = endpoint;
        this.appKey = appKey;
        this.tokenStore = tokenStore;
        this.cipher = cipher;
        this.executor = executor;

        // The preferences are built from the context here, and the context itself is not kept;
        // only its package name is stored.
        this.prefs = new Prefs(context, prefs, 0);
        this.packageName = context.getPackageName();
    }

    public PendingTask<String> fetchAccessToken() {
        final AccessTokenStore store = this.store;
        Objects.requireNonNull(store);
        // The token lookup runs as a callable task, and its String result feeds the continuations
        // that build authenticated requests.
        return PendingTask.call(new AccessTokenCallable(store));
    }

    @SuppressWarnings("unchecked")
    public <T> PendingTask<T> request(final String path, final Map<String, String> params, Class<T> output) {
        final TaskCompletion holder = new TaskCompletion(0);
        // The id is taken before execute so that the callback can report under the same key.
        final String key = ((RequestTracker) this.tokenStore).nextRequestId();
        this.http.execute(
                key,
                path,
                params,
                new ApiResponseCallback(
                        this.storage,
                        output,
                        new ResponseCallback<T>(this.tokenStore, key, holder)
                )
        );
        // The unchecked cast gives callers the completion's task typed as T.
        return (PendingTask) holder.task;
    }

    public final PendingTask<Credentials> fetchCredentials(final CredentialsRequest request) {
        // The credentials request runs only if token retrieval succeeded, because it uses
        // onSuccessTask. The store step uses continueWith, so it runs even after a failure;
        // StoreCredentialsTask kind 0 then rethrows that error.
        return fetchAccessToken()
            .onSuccessTask(
                new CredentialsContinuation(this, request, 0),
                this.executor, null
            )
            .continueWith(
                new StoreCredentialsTask(this, request, 0),
                this.executor, null
            );
    }

    // Reports the request outcome to the tracker and completes the pending task.
    public static class ResponseCallback<T> implements ApiCallback<T> {

        public final TaskCompletion result;
        public final String key;
        public final RequestMonitor tokenStore;

        public ResponseCallback(
                RequestMonitor store, String key, TaskCompletion result
        ) {
            this.tokenStore = store;
            this.key = key;
            this.result = result;
        }

        @Override
        public void onSuccess(final ApiRequest request, T response) {
            ((RequestTracker) this.tokenStore).onRequestSuccess(this.key);
            this.result.setResult(response);
        }

        @Override
        public void onFailure(final RequestException exc) {
            ((RequestTracker) this.tokenStore).onRequestError(this.key, exc);
            this.result.setError(exc);
        }

    }

}
