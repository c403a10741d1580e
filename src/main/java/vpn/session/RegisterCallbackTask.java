/*
 * Runnable whose kind picks one action. Kind 0 registers a b_2 listener in the broadcaster's state
 * listener list, and any other kind hands a VideoFrame to VideoFileRenderer.b. The target and
 * argument must have the types that kind expects, or the casts throw.
 */
package vpn.session;

import android.os.RemoteCallbackList;

import com.anchorfree.vpnsdk.vpnservice.b_2;
import com.anchorfree.vpnsdk.vpnservice.g_2;

import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

public final class RegisterCallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public RegisterCallbackTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Any nonzero kind, such as 1 or -1, takes the default branch.
        switch (kind) {
            case 0:
                g_2 serviceController = (g_2) target;
                ((RemoteCallbackList) serviceController.q.z.stateListeners).register((b_2) argument);
                break;
            default:
                VideoFileRenderer renderer = (VideoFileRenderer) target;
                VideoFrame frame = (VideoFrame) argument;
                VideoFileRenderer.b(renderer, frame);
        }
    }
}
