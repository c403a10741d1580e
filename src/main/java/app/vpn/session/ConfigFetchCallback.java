/*
 * Bridges an API callback to a TaskCompletion keyed by a request id, and behaves the same way as
 * ConfigCallback. Success marks the key done on the client's tracker and completes with the
 * ResultResponse's data. Failure records the exception under the key and fails the completion. In
 * both methods the tracker is told before the completion is set.
 */
package app.vpn.session;

import callback.ApiCallback;
import com.anchorfree.partner.api.ApiRequest;

import errors.RequestException;
import model.ResultResponse;
import tasks.TaskCompletion;
import tracking.RequestTracker;

public class ConfigFetchCallback implements ApiCallback {

    public final String key;
    public final PartnerApiClient client;
    public final TaskCompletion result;

    public ConfigFetchCallback(
            final PartnerApiClient client,
            final String key,
            final TaskCompletion result
    ) {
        this.client = client;
        this.key = key;
        this.result = result;
    }

    @Override
    public void onSuccess(
            final ApiRequest request,
            Object response
    ) {
        final ResultResponse payload = (ResultResponse) response;
        ((RequestTracker) this.client.tokenStore)
                .onRequestSuccess(this.key);
        this.result.setResult(payload.data);
    }

    @Override
    public void onFailure(final RequestException exc) {
        ((RequestTracker) this.client.tokenStore).onRequestError(this.key, exc);
        this.result.setError(exc);
    }

}
