/*
 * Bridges a service callback to a task: C settles the completion source with a null result, and a3
 * fails it with the exception held in the container's p field.
 */
package app.vpn.control;

import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;
import com.anchorfree.vpnsdk.vpnservice.a_2;

import tasks.CompletionSource;

public class ConnectCallback extends a_2.a_3 {
    public final CompletionSource callback;

    public ConnectCallback(VpnSession onj, CompletionSource completionSource) {
        this.callback = completionSource;
    }

    @Override
    public void C() {
        this.callback.setResult(null);
    }

    @Override
    public void a3(ExceptionContainer error) {
        Exception ouch = error.p;
        this.callback.setException(ouch);
    }
}
