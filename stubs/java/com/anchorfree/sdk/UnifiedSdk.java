package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;

import callbacks.ResultCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import bolts.Task;

/**
 * Stand-in for the VPN SDK's facade (UnifiedSDK): getInstance, getVpn, getBackend, getVpnState,
 * the instances made from a client info and clearInstances (release, per key). Every instance
 * shares the one fake VPN and backend; the instances map is concurrent, so an instance can be
 * released while its keys are walked.
 */
public class UnifiedSdk {
    public static final Executor BACKGROUND_EXECUTOR = Task.BACKGROUND_EXECUTOR;
    public static final Map<String, UnifiedSdk> instances = new ConcurrentHashMap<>();

    public UnifiedSdk() {
    }

    /** An instance for this client: it points the backend at it. */
    public UnifiedSdk(ClientInfo clientInfo, UnifiedSDKConfig config) {
        SdkCore.getInstance().backend.clientInfo = clientInfo;
    }

    public static UnifiedSdk getInstance() {
        return new UnifiedSdk();
    }

    public VPN getVpn() {
        return SdkCore.getInstance().vpn;
    }

    public Backend getBackend() {
        return SdkCore.getInstance().backend;
    }

    public static void release(String key) {
        instances.remove(key);
    }

    public static void getVpnState(ResultCallback callback) {
        SdkCore.success(callback, SdkCore.getInstance().vpn.state);
    }
}
