package app.vpn.control;

import com.anchorfree.vpnsdk.vpnservice.RemoteVpnService;

import java.util.Objects;

import bolts.Continuation;
import bolts.Task;

/**
 * Shared stateless continuation that maps a completed service task to its getTrafficStats().
 */
public final class ServiceResultExtractor implements Continuation {
    public static final ServiceResultExtractor INSTANCE = new ServiceResultExtractor();

    @Override
    public final Object then(Task task) {
        Object result = task.getResult();
        // A null result fails the continuation here instead of as a later cast or call error.
        Objects.requireNonNull(result, "task must have not null result");
        return ((RemoteVpnService) result).getTrafficStats();
    }
}
