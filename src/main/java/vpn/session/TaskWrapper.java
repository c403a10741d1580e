/*
 * Continuation with two behaviours picked by kind. Kind 0 checks the incoming task with o(). When
 * o() returns true, the CompletionCallback gets onError with the k() value cast to VpnError, and
 * that throwable is rethrown. Otherwise the task is passed on. Any other kind ignores the task and
 * returns the VpnController's current state.
 */
package vpn.session;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.CompletionCallback;
import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;
import com.anchorfree.vpnsdk.vpnservice.VpnController;

import errors.VpnError;

import java.util.concurrent.Executor;

public final class TaskWrapper implements v2.h_2 {
    public final int kind;
    public final Object target;

    public TaskWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(v2.j_2 task) {
        try {
            switch (this.kind) {
                case 0:
                    CompletionCallback callback = (CompletionCallback) target;
                    Executor executor = AFVpnService.EXECUTOR;
                    if (task.o()) {
                        callback.onError(new ExceptionContainer(VpnError.cast(task.k())));
                        throw task.k();
                    }
                    return task;

                default:
                    VpnController service = (VpnController) target;
                    return service.stateHolder.getState();
            }
        } catch (Throwable th) {
            // sneakyThrow lets checked throwables from k() leave this method, which declares none,
            // without being wrapped.
            throw sneakyThrow(th);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
