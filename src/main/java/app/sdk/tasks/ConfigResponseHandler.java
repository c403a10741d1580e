/*
 * Task continuation with three behaviors chosen by kind. Kind 0 takes an HTTP config response for
 * a RemoteConfigLoader: a 200 response is written to the repository's preferences with a timestamp
 * and announced with RemoteConfigUpdated, and anything else is replaced by the stored config or an
 * empty one. Kind 1 returns its held task unchanged, and any other kind pairs the task's VpnState
 * with the held ConnectionStatus.
 */
package app.sdk.tasks;

import android.util.Pair;

import app.async.ResultFunction;
import app.async.Task;
import app.dns.PingSession;
import app.http.HttpResponse;
import app.logging.Logger;
import app.state.VpnState;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.RemoteConfigUpdated;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;

import java.util.Objects;

public final class ConfigResponseHandler implements ResultFunction {
    /**
     * Selects the branch in apply, so the type of target must match it (RemoteConfigLoader for 0,
     * Task for 1, ConnectionStatus otherwise) or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override // app.async.ResultFunction
    public final Object apply(Task task) {
        switch (kind) {
            case 0:
                RemoteConfigLoader remoteConfigLoader = (RemoteConfigLoader) target;
                Logger logger = RemoteConfigLoader.g;
                Objects.requireNonNull(remoteConfigLoader);
                HttpResponse response = (HttpResponse) task.getResult();
                // A null result and any code other than 200, such as 404, both take the fallback
                // branch.
                if (response != null && response.statusCode == 200) {
                    RemoteConfigLoader.g.debug(null, "loadConfig carrier: %s got config: %s", remoteConfigLoader.c, response.toString());
                    RemoteConfigRepository configRepository = remoteConfigLoader.d;
                    RemoteConfigRepository.e.debug(null, "Store carrier: %s config data: ", configRepository.b, response.toString());
                    com.anchorfree.sdk.v_2 prefs = configRepository.c;
                    String carrier = configRepository.b;
                    String json = configRepository.a.i(response);
                    String key = prefs.a(carrier, "pref:config:remote");

                    com.anchorfree.sdk.s_2.b_2 editor = (com.anchorfree.sdk.s_2.b_2) prefs.a.b();
                    editor.c(key, json);
                    // The save time goes under a separate per-carrier key, which
                    // LoadCachedConfigCall reads back to decide whether the cache is still fresh.
                    editor.b(prefs.a(carrier, "pref:config:remote:time:"), System.currentTimeMillis());
                    editor.a();
                    remoteConfigLoader.e.a(new RemoteConfigUpdated());
                } else {
                    // Fall back to the stored config, or an empty one when nothing is stored
                    RemoteConfigLoader.g.debug(task.getError(), "loadConfig carrier: %s got config error %s", remoteConfigLoader.c);
                    response = remoteConfigLoader.d.b();
                    if (response == null) {
                        response = new HttpResponse("", 200);
                    }
                }
                return response;
            case 1:
                Task pending = (Task) this.target;
                int timeout = PingSession.timeout;
                return pending;
            default:
                ConnectionStatus status = (ConnectionStatus) this.target;
                return new Pair<VpnState, ConnectionStatus>((VpnState) task.getResult(), status);
        }
    }

    public ConfigResponseHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
