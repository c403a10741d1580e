/*
 * Runnable whose kind picks one action. Kind 0 starts the shadow-activity flow for the service's
 * application context and reports its outcome to an a_2 callback through two chained steps. Any
 * other kind calls VideoFileRenderer.c with a CountDownLatch.
 */
package vpn.session;

import android.net.VpnService;

import app.sdk.tasks.CallbackStep;

import async.CancellationToken;
import async.CancellationTokenSource;
import async.Task;

import com.anchorfree.vpnsdk.vpnservice.StartVPNServiceShadowActivity;
import com.anchorfree.vpnsdk.vpnservice.a_2;
import com.anchorfree.vpnsdk.vpnservice.g_2;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import org.webrtc.VideoFileRenderer;

public final class ServiceDispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ServiceDispatchTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                g_2 serviceController = (g_2) target;
                a_2 serviceCallback = (a_2) argument;
                VpnService service = serviceController.q;
                Objects.requireNonNull(service);
                // The source is not kept anywhere, so this token is never cancelled.
                CancellationToken token = new CancellationTokenSource().getToken();
                // StartCallbackContinuation runs whether the flow succeeds or fails, and
                // CallbackStep runs only when that continuation succeeds.
                StartVPNServiceShadowActivity.c(service.getApplicationContext(), token).continueWith(new StartCallbackContinuation(serviceCallback, 0), Task.DEFAULT_EXECUTOR, null).onSuccess(new CallbackStep(serviceCallback, 1), Task.DEFAULT_EXECUTOR, null);
                break;
            }
            default: {
                VideoFileRenderer renderer = (VideoFileRenderer) target;
                CountDownLatch doneLatch = (CountDownLatch) argument;
                // The latch is handed on, and VideoFileRenderer.c decides when it is counted down.
                VideoFileRenderer.c(renderer, doneLatch);
            }
        }
    }
}
