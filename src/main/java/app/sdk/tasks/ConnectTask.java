/*
 * Continuation with three behaviours chosen by kind. Kind 0 turns the credentials from the prior
 * task into a config bundle, flags it for a rules update, submits an UpdateConfigTask to the
 * remote VPN and returns the task tied to its completion. Kind 1 passes a failed prior task's
 * error on, or else starts the request's loader and returns a task that the LoadCallback is given
 * to complete. Any other kind returns controller.d(settings, true).
 */
package app.sdk.tasks;

import android.os.Bundle;

import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.vpnsdk.vpnservice.config.VpnConfigController;
import loading.LoadCallback;
import loading.LoadRequest;
import loading.LoadingManager;
import logging.Logger;
import remote.RemoteVpn;
import remote.UpdateConfigTask;
import v2.h_2;
import v2.j_2;
import v2.n_2;
import vpnconfig.VpnSettings;

import java.util.Objects;

public final class ConnectTask implements h_2 {
    public final int kind;

    public final Object first;
    public final Object second;

    public ConnectTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a(j_2 task) {
        switch (this.kind) {
            case 0:
                com.anchorfree.sdk.f_2 client = (com.anchorfree.sdk.f_2) this.first;
                SessionConfig config = (SessionConfig) this.second;
                Objects.requireNonNull(client);
                Credentials credentials = (Credentials) task.l();

                Bundle bundle =
                        client.d.e(config, credentials,
                                client.a, "3.5.0", false);
                // Sets the extra:update_rules flag so the bundle sent below carries it together
                // with the session settings.
                bundle.putBoolean("extra:update_rules", true);
                com.anchorfree.sdk.z_2 vpnRouter = client.b;
                String country = config.getCountry();
                String reason = config.getReason();
                com.anchorfree.sdk.c_2.b_2 completion = new com.anchorfree.sdk.c_2.b_2();
                RemoteVpn remoteVpn = vpnRouter.a;
                // The same completion object goes into UpdateConfigTask and is returned through
                // b(), so later steps in the chain wait on what that task reports rather than on
                // this method.
                remoteVpn.submit(new UpdateConfigTask(remoteVpn, completion, country, reason, bundle));
                return completion.b();

            case 1:
                LoadingManager client2 = (LoadingManager) this.first;
                LoadRequest request = (LoadRequest) this.second;
                Logger logger = LoadingManager.LOGGER;
                Objects.requireNonNull(client2);
                // When task.o() is true the error from task.k() is passed on through j_2.i and the
                // loader is never started.
                if (task.o()) {
                    return j_2.i(task.k());
                } else {
                    // The holder's task is returned at once; LoadCallback receives the holder, so
                    // the task finishes only when the loader calls back.
                    n_2 holder = new n_2(0);
                    request.loader.load(request.context, request.key, request.params, new LoadCallback(client2, request, holder));
                    return (j_2) holder.q;
                }

            default:
                VpnConfigController controller = (VpnConfigController) this.first;
                VpnSettings settings = (VpnSettings) this.second;
                Logger configLogger = VpnConfigController.e;
                return controller.d(settings, true);
        }
    }
}
