/*
 * Reads the integer option named by key from the object in service.q.B, throwing
 * NullPointerException when that object is null.
 */
package vpn.session;

import com.anchorfree.vpnsdk.vpnservice.g_2;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class GetStateTask implements Callable {
    public final g_2 service;
    public final String key;

    public GetStateTask(g_2 service, String key) {
        this.service = service;
        this.key = key;
    }

    @Override
    public final Object call() {
        return Objects.requireNonNull(service.q.B).getIntOption(key);
    }
}
