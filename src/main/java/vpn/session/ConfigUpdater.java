/*
 * Runs as a v2.h_2 continuation that pushes a new location, region, app policy and extras into a
 * running VPN connection. Only when the controller reports CONNECTED does it build start
 * arguments, store them, give them to the reconnect manager, and apply the credentials from the
 * callback argument to the live session. In any other state it logs and skips.
 */
package vpn.session;

import android.os.Bundle;

import com.anchorfree.vpnsdk.reconnect.ReconnectManager;
import com.anchorfree.vpnsdk.reconnect.VpnStartArguments;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.VpnController;
import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;

import java.util.Objects;

public final class ConfigUpdater implements v2.h_2 {
    public final VpnController service;
    public final String location;
    public final String region;
    public final AppPolicy policy;
    public final Bundle extras;

    public ConfigUpdater(VpnController service, String location, String region, AppPolicy policy, Bundle extras) {
        this.service = service;
        this.location = location;
        this.region = region;
        this.policy = policy;
        this.extras = extras;
    }

    @Override
    public final Object a(v2.j_2 credentialsCallbackResult) {
        VpnController service = this.service;
        String location = this.location;
        String region = this.region;
        AppPolicy policy = this.policy;
        Bundle extras = this.extras;
        VPNState state = service.stateHolder.getState();
        service.logger.log(null, "Update config in " + state);
        if (state == VPNState.CONNECTED) {
            // The arguments are stored and given to the reconnect manager before the credentials
            // are applied, so the new location and policy are recorded even if applyCredentials
            // then throws.
            VpnStartArguments arguments = service.argumentsStore.create(location, region, policy, extras, service.stateHolder.connectionInfo);
            service.argumentsStore.store(arguments);
            ReconnectManager reconnectManager = service.reconnectManager;
            // requireNonNull with a null message throws NullPointerException if the controller has
            // no reconnect manager or no session, or if l() returns null.
            Objects.requireNonNull((Object) reconnectManager, (String) null);
            reconnectManager.updateArguments(arguments);
            VpnSession session = service.session;
            Objects.requireNonNull((Object) session, (String) null);
            Credentials credentials = (Credentials) credentialsCallbackResult.l();
            Objects.requireNonNull((Object) credentials, (String) null);
            session.applyCredentials(credentials);
        } else {
            service.logger.log(null, "Update config not in connected. Skip");
        }
        return null;
    }
}
