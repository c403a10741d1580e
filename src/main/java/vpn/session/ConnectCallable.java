/*
 * Continuation that starts a connection attempt. It asks the controller's credentials source to
 * load credentials for the given location, region, policy and extras, passing false and the
 * listener. It then chains a CredentialsContinuation onto the resulting task with v2.j_2.i. The
 * chained task is returned, so callers continue from it; the incoming task is ignored.
 */
package vpn.session;

import com.anchorfree.vpnsdk.vpnservice.VpnController;
import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;

import android.os.Bundle;

public final class ConnectCallable implements v2.h_2 {
    public final VpnController service;
    public final String location;
    public final String region;
    public final AppPolicy policy;
    public final Bundle extras;
    public final v2.d_2 listener;

    public ConnectCallable(VpnController service, String location, String region, AppPolicy policy, Bundle extras, v2.d_2 listener) {
        this.service = service;
        this.location = location;
        this.region = region;
        this.policy = policy;
        this.extras = extras;
        this.listener = listener;
    }

    @Override
    public final Object a(v2.j_2 task) {
        VpnController service = this.service;
        String location = this.location;
        String region = this.region;
        AppPolicy policy = this.policy;
        Bundle extras = this.extras;
        v2.d_2 listener = this.listener;
        return service.credentialsSource.load(service.clientContext, location, region, service.stateHolder.connectionInfo, policy, extras, false, listener).g(new CredentialsContinuation(service, extras, listener), v2.j_2.i, null);
    }
}
