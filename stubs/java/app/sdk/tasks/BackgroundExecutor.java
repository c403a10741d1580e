package app.sdk.tasks;

import com.anchorfree.sdk.Backend;
import com.anchorfree.sdk.f0_2;
import com.anchorfree.sdk.k0;

import callbacks.ResultCallback;
import tasks.VpnControl;

/**
 * Stand-in for the VPN SDK's static facade: getVpnState (post, requestVpnState, execute), getVPN,
 * isLoggedIn (getExecutor().execute) and clearInstances (release, per key).
 */
public class BackgroundExecutor {
    static final BackgroundExecutor instance = new BackgroundExecutor();

    public static BackgroundExecutor getInstance() {
        return instance;
    }

    public Backend getExecutor() {
        return k0.c().backend;
    }

    public VpnControl getVpn() {
        return k0.c().vpn;
    }

    public static void release(String key) {
        f0_2.a.remove(key);
    }

    public static void post(ResultCallback callback) {
        k0.success(callback, k0.c().vpn.state);
    }

    public static void post(listener.ResultCallback callback) {
        k0.k.execute(() -> callback.onStateChanged(k0.c().vpn.state));
    }

    public static void requestVpnState(ResultCallback callback) {
        post(callback);
    }

    public static void execute(ResultCallback callback) {
        post(callback);
    }
}
