/*
 * Implements v2.h_2 and ignores the task it receives. It takes the RemoteVpn from field a of sdk.b
 * and calls awaitBound(). It chains a DispatchingTask with the stored key on the work executor,
 * then a CompletionTask built around a new completion object on the result executor. It returns
 * completion.b().
 */
package app.sdk.tasks;

import app.vpn.control.RemoteVpn;
import app.vpn.session.CompletionTask;
import app.vpn.session.DispatchingTask;

public final class SdkKeyContinuation implements v2.h_2 {
    public final com.anchorfree.sdk.f_2 sdk;
    public final String key;

    public SdkKeyContinuation(com.anchorfree.sdk.f_2 sdk, String str) {
        this.sdk = sdk;
        this.key = str;
    }

    @Override
    public final Object a(v2.j_2 task) {
        com.anchorfree.sdk.f_2 sdk = this.sdk;
        String key = this.key;
        com.anchorfree.sdk.z_2 router = sdk.b;
        com.anchorfree.sdk.c_2.b_2 completion = new com.anchorfree.sdk.c_2.b_2();
        RemoteVpn remoteVpn = router.a;
        remoteVpn.awaitBound()
                .q(new DispatchingTask(remoteVpn, key, 1), remoteVpn.workExecutor, null)
                .e(new CompletionTask(completion, 3), remoteVpn.resultExecutor, null);
        return completion.b();
    }
}
