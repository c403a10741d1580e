/*
 * Takes a cancellation token from the previous task and builds the session's whole connect
 * pipeline, storing the final task in session.H. The steps run in order: action, session step,
 * extras step, ConnectCallable, credentials fetch, token step, credentials continuation,
 * credentials preloader and AuthorizeTask. The credentials fetch and AuthorizeTask share one
 * ValueHolder. The method returns null, so progress is seen only through session.H.
 */
package vpn.session;

import android.os.Bundle;

import app.ads.ValueHolder;

import app.sdk.tasks.SessionExtrasStep;
import app.sdk.tasks.SessionStep;
import app.sdk.tasks.SessionTokenStep;

import async.CancellationToken;
import async.ResultFunction;
import async.Task;

import callbacks.CompletionCallback;

import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import app.vpn.control.CredentialsTask;
import app.vpn.session.ActionTask;
import app.vpn.session.CredentialsContinuation;

import service.ConnectionCleanup;

import java.util.Objects;

public final class ConnectChainTask implements ResultFunction {
    public final h_2 session;
    public final Bundle extras;
    public final String location;
    public final String region;
    public final AppPolicy policy;
    public final CompletionCallback listener;

    public ConnectChainTask(h_2 session, Bundle extras, String location, String region, AppPolicy policy, CompletionCallback listener) {
        this.session = session;
        this.extras = extras;
        this.location = location;
        this.region = region;
        this.policy = policy;
        this.listener = listener;
    }

    @Override
    public final Object then(Task task) {
        Objects.requireNonNull(session);
        // The previous result must be a CancellationToken, or the cast or the null check throws.
        CancellationToken token = (CancellationToken) task.getResult();
        Objects.requireNonNull(token);
        ConnectionCleanup cleanup = session.x;
        Objects.requireNonNull(cleanup);
        // Cancelling the token from here on runs the session's cleanup.
        token.register(new CleanupRunnable(cleanup));
        // Written by CredentialsTask and read by AuthorizeTask, carrying the credentials past the
        // steps in between.
        ValueHolder holder = new ValueHolder();
        // onSuccess steps are skipped once a step fails, while the continueWithTask steps still
        // run and see the failure. The region value is passed to AuthorizeTask as its country.
        session.H = Task.forResult(session.q.a()).continueWithTask(new ActionTask(session, token, 2), session.u, token).onSuccess(new SessionStep(session, 3), Task.DEFAULT_EXECUTOR, null).onSuccessTask(new SessionExtrasStep(session, extras, token, 1), Task.DEFAULT_EXECUTOR, null).onSuccessTask(new ConnectCallable(session, location, region, policy, extras, token), Task.DEFAULT_EXECUTOR, null).onSuccessTask(new CredentialsTask(session, holder, 1), session.u, token).onSuccessTask(new SessionTokenStep(session, token, 2), session.u, token).continueWithTask(new CredentialsContinuation(session, listener, 3), session.u, null).onSuccessTask(new CredentialsPreloader(session, location, extras), Task.DEFAULT_EXECUTOR, null).continueWithTask(new AuthorizeTask(session, extras, region, holder), session.u, null);
        return null;
    }
}
