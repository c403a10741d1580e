/*
 * Continuation that ignores its incoming task and starts a login. A LoginCallable built from the
 * SDK, request and extras runs through sdk.d.b under the name "login", with the ParamsProvider's
 * params and LoginResponseConverter. The outcome reaches the listener through an adapter continued
 * on sdk.h.
 */
package app.sdk.tasks;

import android.os.Bundle;
import app.async.ResultFunction;
import app.async.Task;
import app.auth.ClientRequest;
import app.callback.ResultCallback;
import app.provider.ParamsProvider;
import com.anchorfree.sdk.e_2;

public final class LoginTask implements ResultFunction {
    /**
     * Holds the ClientRequest passed to the constructor, not a callback object.
     */
    public final ClientRequest callback;
    public final Bundle extras;
    public final e_2 sdk;
    public final ResultCallback listener;

    @Override
    public final Object apply(Task task) {
        e_2 sdk = this.sdk;
        ClientRequest request = this.callback;
        Bundle extras = this.extras;
        ResultCallback listener = this.listener;
        LoginCallable callable = new LoginCallable(sdk, request, extras);

        return sdk.d.b("login", callable, ((ParamsProvider) sdk.g).getParams(), LoginResponseConverter.INSTANCE)
                .continueWith(com.anchorfree.sdk.c_2.a(listener), sdk.h, null);
    }

    public LoginTask(e_2 sdk, ClientRequest request, Bundle bundle, ResultCallback resultCallback) {
        this.sdk = sdk;
        this.callback = request;
        this.extras = bundle;
        this.listener = resultCallback;
    }
}
