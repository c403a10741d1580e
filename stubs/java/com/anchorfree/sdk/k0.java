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
public class k0 {
    public static k0 instance;

    /** Callbacks run on the main looper: the app's callbacks show toasts. */
    public static final Executor k = command -> new Handler(Looper.getMainLooper()).post(command);

    public final VPN vpn = new VPN(this);
    public final Backend backend = new Backend();
    public final LogLevel a = new LogLevel();
    public final List<VpnStateListener> b = new ArrayList<>();
    public final List<TrafficCallback> d = new ArrayList<>();
    public final z_2 f = new z_2(vpn);
    public final i0_2 h = new i0_2();

    public static synchronized k0 c() {
        if (instance == null) {
            instance = new k0();
        }
        return instance;
    }

    /** Answers a callback through both spellings its implementers use, on the main looper. */
    public static void success(ResultCallback callback, Object result) {
        k.execute(() -> {
            callback.onSuccess(result);
            callback.onResult(result);
        });
    }

    public static void failure(ResultCallback callback, ErrorResult error) {
        k.execute(() -> {
            callback.onError(error);
            callback.onFailure(error);
        });
    }

    /** setLoggingLevel. */
    public static class LogLevel {
        public int level;

        public void c(int level) {
            this.level = level;
        }
    }
}
