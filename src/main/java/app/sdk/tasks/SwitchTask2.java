/*
 * Implements v2.h_2 with three behaviours, chosen by kind. Kind 0 reports the task's outcome to a
 * ResultCallback and passes it on. Kind 1 chains a ResponseHandler, holding the l() response, onto
 * k0.f.c(). Any other kind returns i() of the AFVpnService inside a ServiceHolder. A Throwable
 * from any case, checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.sdk.tasks;

import app.callbacks.ResultCallback;
import app.sdk.errors.ErrorConverter;
import app.vpn.binder.ServiceHolder;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

import java.util.Objects;

public final class SwitchTask2 implements v2.h_2 {
    public final int kind;
    public final Object target;

    public SwitchTask2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(v2.j_2 task) {
        try {
            switch (kind) {
                case 0:
                    ResultCallback resultCallback = (ResultCallback) target;
                    // On the error path the callback receives the converted error, but the raw k()
                    // value is the one rethrown. The next step therefore sees the original
                    // throwable, not the converted one.
                    if (task.o()) {
                        resultCallback.failure(ErrorConverter.convert(task.k()));
                        throw task.k();
                    } else {
                        Object l = task.l();
                        // A null l() value throws here, before success is called, so the callback
                        // is never given null as a success value.
                        Objects.requireNonNull(l, (String) null);
                        resultCallback.success(l);
                        return task.l();
                    }
                case 1:
                    com.anchorfree.sdk.k0 k0 = (com.anchorfree.sdk.k0) target;
                    com.anchorfree.sdk.c0_2.a_2 response = (com.anchorfree.sdk.c0_2.a_2) task.l();
                    Objects.requireNonNull((Object) response, (String) null);

                    return k0.f.c().e(new ResponseHandler(response, 1), com.anchorfree.sdk.k0.j, null);
                default:
                    return ((AFVpnService) ((ServiceHolder) this.target).service).i();
            }
        } catch (Throwable th) {
            // sneakyThrow itself throws and never returns; the throw keyword only lets this line
            // end the method.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
