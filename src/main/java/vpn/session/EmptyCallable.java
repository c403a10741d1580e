package vpn.session;

import async.Worker;

import com.anchorfree.vpnsdk.vpnservice.StartVPNServiceShadowActivity;

import java.util.concurrent.Callable;

/**
 * call always returns null, so this single instance works as a no-op Callable step.
 */
public final class EmptyCallable implements Callable {
    public static final EmptyCallable INSTANCE = new EmptyCallable();

    @Override
    public final Object call() {
        // Reads the shadow activity's pending start task; the value itself is not used.
        Worker pending = StartVPNServiceShadowActivity.p;
        return null;
    }
}
