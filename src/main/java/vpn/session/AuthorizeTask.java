/*
 * Runs after the connect pipeline and reports its outcome to connection tracking. It replaces the
 * start attempt's cancellation source and builds a tracking bundle, from the credentials when they
 * were obtained or from the pipeline's error when they were not. It then chains tracker
 * preparation, a start-tracking step and an end-tracking step, and returns that task so the caller
 * waits for tracking.
 */
package vpn.session;

import android.os.Bundle;

import app.ads.ValueHolder;

import app.sdk.tasks.TrackerStep;

import async.CancellationToken;
import async.CancellationTokenSource;
import async.ResultFunction;
import async.Task;

import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import errors.ErrorResult;

import service.StartAttemptState;

import tracking.ConnectionEndTracking;
import tracking.ConnectionStartTracking;
import tracking.ConnectionTracker;

import java.util.Objects;

public final class AuthorizeTask implements ResultFunction {
    public final h_2 session;
    public final Bundle extras;
    public final String country;
    public final ValueHolder holder;

    public AuthorizeTask(h_2 session, Bundle extras, String country, ValueHolder holder1) {
        this.session = session;
        this.extras = extras;
        this.country = country;
        this.holder = holder1;
    }

    @Override
    public final Object then(Task task) {
        StartAttemptState authMethod = session.s;
        Credentials credentials = (Credentials) holder.value;
        // The old source is cancelled before it is replaced, so work bound to the previous token
        // stops before the new token is handed out.
        authMethod.tokenSource.cancel();
        authMethod.tokenSource = new CancellationTokenSource();
        // With credentials present, this error goes to tracking unchanged and is null when the
        // pipeline succeeded.
        Exception exception = task.getError();
        Bundle trackingData;
        // An empty holder gets a new bundle filled by ErrorResult.handleTrackingException, and its
        // return value replaces the exception passed on.
        if (credentials != null) {
            // The credentials' own bundle is reused, so the startExtras entry below is written
            // into it.
            trackingData = credentials.v;
        } else {
            trackingData = new Bundle();
            exception = ErrorResult.handleTrackingException(task.getError(), trackingData);
        }
        trackingData.putBundle("startExtras", extras);
        CancellationToken token = authMethod.tokenSource.getToken();
        ConnectionTracker gateway = authMethod.tracker;
        Objects.requireNonNull(gateway);
        ConnectionAttemptId newConnectionAttemptId = authMethod.attempt.d;
        // TrackerStep runs through continueWithTask, so it runs even if prepare fails; both
        // tracking steps run only after success, on the tracker's executor.
        return gateway.prepare(gateway.config.a, null).continueWithTask(new TrackerStep(gateway, 2), Task.DEFAULT_EXECUTOR, null).onSuccessTask(new ConnectionStartTracking(gateway, country, newConnectionAttemptId, trackingData, exception), gateway.executor, null).onSuccessTask(new ConnectionEndTracking(gateway, exception, newConnectionAttemptId, trackingData, token), gateway.executor, null);
    }
}
