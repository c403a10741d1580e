/*
 * Shared stateless continuation that turns the f_2 result of the previous task into its current
 * VPNState via getState; a null result throws NullPointerException.
 */
package app.vpn.control;

import com.anchorfree.vpnsdk.vpnservice.f_2;

import java.util.Objects;

import tasks.Continuation;
import tasks.Task;

public final class VpnStateExtractor implements Continuation {
    public static final VpnStateExtractor INSTANCE = new VpnStateExtractor();

    @Override
    public final Object then(Task task) {
        Object obj = task.getResult();
        Objects.requireNonNull(obj, "task must have not null result");
        return ((f_2) obj).getState();
    }
}
