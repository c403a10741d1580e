/*
 * Runnable whose kind picks one of two jobs. For kind 0 it registers the AFVpnService session's
 * ConnectionObserver at most once. For any other kind it releases an I420 video buffer.
 */
package vpn.session;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

import org.webrtc.VideoFrame;

import vpn.network.ConnectionObserver;

public final class TaskRunnable implements Runnable {

    public final int kind; // 0 - register the connection observer once; otherwise - release the video buffer
    public final Object target;
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    ConnectionObserver observer = ((AFVpnService) target).I.N;
                    // The flag is read without the lock and then checked again inside it.
                    // Concurrent runs therefore register the observer and set the source listener
                    // only once.
                    if (observer != null && !observer.registered.get()) {
                        synchronized (observer.registered) {
                            if (!observer.registered.get()) {
                                observer.registered.set(true);
                                observer.registry.register(observer);
                                observer.source.listener = observer;
                            }
                        }
                    }
                    return;
                }
            default:
                ((VideoFrame.I420Buffer) target).release();
                return;
        }
    }
}
