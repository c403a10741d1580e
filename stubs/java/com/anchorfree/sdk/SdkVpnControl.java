package com.anchorfree.sdk;

import callbacks.CompletionCallback;

/** Stand-in for the VPN SDK's VPN: stop(reason, CompletableCallback). */
public interface SdkVpnControl {
    void stop(String reason, CompletionCallback callback);
}
