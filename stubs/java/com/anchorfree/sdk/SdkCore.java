package com.anchorfree.sdk;

import android.os.Handler;
import android.os.Looper;

import callbacks.ResultCallback;
import callbacks.TrafficCallback;
import callbacks.VpnStateListener;
import errors.ErrorResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the VPN SDK's core (no registry serves the SDK). It holds the one fake VPN and the
 * one fake backend that every SDK name leads to, and the state and traffic listener lists.
 */
public class SdkCore {
    public static SdkCore instance;

    /** Callbacks run on the main looper: the app's callbacks show toasts. */
    public static final Executor CALLBACK_EXECUTOR = command -> new Handler(Looper.getMainLooper()).post(command);

    public final VPN vpn = new VPN(this);
    public final Backend backend = new Backend();
    public final Logging logging = new Logging();
    public final List<VpnStateListener> stateListeners = new ArrayList<>();
    public final List<TrafficCallback> trafficListeners = new ArrayList<>();
    public final ServiceRouter serviceRouter = new ServiceRouter(vpn);
    public final ConfigStore configStore = new ConfigStore();

    public static synchronized SdkCore getInstance() {
        if (instance == null) {
            instance = new SdkCore();
        }
        return instance;
    }

    /** Answers a callback on the main looper. */
    public static void success(ResultCallback callback, Object result) {
        CALLBACK_EXECUTOR.execute(() -> callback.onSuccess(result));
    }

    public static void failure(ResultCallback callback, ErrorResult error) {
        CALLBACK_EXECUTOR.execute(() -> callback.onError(error));
    }

    /** setLoggingLevel. */
    public static class Logging {
        public int level;

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
