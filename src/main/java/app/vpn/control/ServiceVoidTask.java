/*
 * Shared stateless continuation that calls J3 on the f_2 result of the previous task and returns
 * null; a null result throws NullPointerException.
 */
package app.vpn.control;

import com.anchorfree.vpnsdk.vpnservice.f_2;

import java.util.Objects;

import tasks.Continuation;
import tasks.Task;

public final class ServiceVoidTask implements Continuation {
    public static final ServiceVoidTask INSTANCE = new ServiceVoidTask();

    @Override
    public final Object then(Task task) {
        Object result = task.getResult();
        Objects.requireNonNull(result, "task must have not null result");
        ((f_2) result).J3();
        return null;
    }
}
