/*
 * Bundles three unrelated continuation steps behind one TaskContinuation and picks one by the
 * integer kind fixed at construction. The target and other fields carry that step's two inputs and
 * are cast to the types each case expects, so a caller must pair kind with matching objects or the
 * cast throws ClassCastException. Kind 0 turns an access token from the previous task into a
 * countries request. Kind 1 chains an error-handling task when connection parameters are present.
 * Any other kind logs a start that was cancelled and hands off to the permission activity.
 */
package app.vpn.session;

import com.anchorfree.sdk.VpnErrorEvent;
import com.anchorfree.sdk.c0_2;
import com.anchorfree.sdk.e0_2;
import com.anchorfree.vpnsdk.vpnservice.StartVPNServiceShadowActivity;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import model.ConnectionType;
import responses.CountriesResponse;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskToken;
import transport.VpnErrorTask;

import java.util.HashMap;
import java.util.Objects;

// Shared continuation; kind selects which action runs.
public final class ActionTask implements TaskContinuation {

    /**
     * Only 0 and 1 have their own branches; every other value takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object other;

    public ActionTask(final Object target, final Object other, final int kind) {
        this.kind = kind;
        this.target = target;
        this.other = other;
    }

    @Override
    public final Object then(final PendingTask task) throws Exception {
        switch (this.kind) {
            case 0:
                final PartnerApiClient client = (PartnerApiClient) this.target;
                final ConnectionType type = (ConnectionType) this.other;
                Objects.requireNonNull(client);
                final HashMap<String, String> params = new HashMap<>();
                // The previous task must have produced the access token, because a null result
                // throws NullPointerException before any request is built.
                final String access_token = (String) task.getResult();
                Objects.requireNonNull(access_token);
                params.put("access_token", access_token);
                params.put("type", type.value);
                // Returns the PendingTask from request, which completes with a CountriesResponse
                // or fails with the request's error.
                return client.request(
                    "/user/countries",
                    params,
                    CountriesResponse.class
                );
            case 1:
                final e0_2 arg = (e0_2) this.target;
                final VpnErrorEvent event = (VpnErrorEvent) this.other;
                Objects.requireNonNull(arg);
                final c0_2 connectParams = (c0_2) task.getResult();
                // When the previous task gave no connection parameters, nothing is chained and the
                // step just returns null.
                if (connectParams != null) {
                    arg.c.a().continueWith(new VpnErrorTask(arg, connectParams, event, 0), PendingTask.CONTINUATION_EXECUTOR, null);
                }
                return null;
            default:
                final com.anchorfree.vpnsdk.vpnservice.h_2 asyncCallable = (com.anchorfree.vpnsdk.vpnservice.h_2) this.target;
                final TaskToken startParams = (TaskToken) this.other;
                Objects.requireNonNull(asyncCallable);
                final VPNState state = (VPNState) task.getResult();
                Objects.requireNonNull(state);
                asyncCallable.p.debug(null, "Start vpn from state %s cancelled: %s", state, task.isCancelled());
                asyncCallable.e(VPNState.CONNECTING_PERMISSIONS, false);
                // The previous state is used only in the log line; the value returned comes from
                // the shadow activity call made with startParams.
                return StartVPNServiceShadowActivity.c(asyncCallable.O.p, startParams);
        }
    }

}
