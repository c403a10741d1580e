/*
 * Implements v2.h_2 with four behaviours, chosen by kind. Kind 0 reports completion, or a
 * converted error, to a CompletionCallback. Kind 1 fetches the remote config only when the task's
 * l() value is Boolean true. Kind 2 chains a ResponseTask, holding the l() response, onto
 * k0.f.b(). Any other kind calls e on the session with CONNECTING_CREDENTIALS and false, then
 * returns null.
 */
package app.sdk.tasks;

import app.api.http.HttpResponse;
import app.callbacks.CompletionCallback;
import app.sdk.errors.ErrorConverter;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.Objects;

public final class SwitchTask3 implements v2.h_2 {
    public final int kind;
    public final Object target;

    public SwitchTask3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(v2.j_2 task) {
        switch (kind) {
            case 0:
                CompletionCallback completionCallback = (CompletionCallback) target;
                // Both branches return null; the error is reported only through failure.
                if (task.o()) {
                    completionCallback.failure(ErrorConverter.convert(task.k()));
                    return null;
                } else {
                    completionCallback.complete();
                    return null;
                }
            case 1:
                RemoteConfigLoader remoteConfigLoader = (RemoteConfigLoader) target;
                // A null or false value skips fetchConfig and returns, through v2.j_2.j, an
                // HttpResponse built from an empty string and 200. For example, Boolean.FALSE
                // takes this branch, and Boolean.TRUE reaches fetchConfig.
                if (task.l() == null || !((Boolean) task.l())) {
                    return v2.j_2.j(new HttpResponse("", 200));
                } else {
                    com.anchorfree.sdk.b_2 api = remoteConfigLoader.b;
                    // This object is passed to fetchConfig, and its c() task is chained with a
                    // ConfigResponseContinuation on the loader's f field.
                    com.anchorfree.sdk.c_2.a_2<HttpResponse> configCallback = new com.anchorfree.sdk.c_2.a_2<>();
                    api.a.fetchConfig(configCallback);
                    return configCallback.c().e(new ConfigResponseContinuation(remoteConfigLoader, 0), remoteConfigLoader.f, null);
                }
            case 2:
                com.anchorfree.sdk.k0 k0 = (com.anchorfree.sdk.k0) target;
                com.anchorfree.sdk.c0_2.a_2 response = (com.anchorfree.sdk.c0_2.a_2) task.l();
                // A null response throws here, so no ResponseTask is built with null.
                Objects.requireNonNull((Object) response, (String) null);
                return k0.f.b().e(new ResponseTask(response, 0), com.anchorfree.sdk.k0.j, null);
            default:
                ((com.anchorfree.vpnsdk.vpnservice.h_2) this.target).e(VPNState.CONNECTING_CREDENTIALS, false);
                return null;
        }
    }
}
