/*
 * Completes a TaskCompletion from the outcome of an API call. On success it records the request
 * key as successful with the client's tracker and sets the completion's result to the payload's
 * data field. On failure it records the exception under the same key and sets that exception on
 * the completion.
 */
package app.vpn.session;

import callback.ApiCallback;
import com.anchorfree.partner.api.ApiRequest;

import errors.RequestException;
import model.ResultResponse;
import tasks.TaskCompletion;
import tracking.RequestTracker;

public class ConfigCallback implements ApiCallback {

    public final String key;
    public final PartnerApiClient client;
    public final TaskCompletion result;

    public ConfigCallback(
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
        // The response must be a ResultResponse; any other type throws ClassCastException before
        // the tracker is told.
        final ResultResponse payload = (ResultResponse) response;
        ((RequestTracker) this.client.tokenStore)
                .onRequestSuccess(this.key);
        this.result.setResult(payload.data);
    }

    @Override
    public void onFailure(
            final RequestException exc
    ) {
        ((RequestTracker) this.client.tokenStore)
                .onRequestError(this.key, exc);
        this.result.setError(exc);
    }

}
