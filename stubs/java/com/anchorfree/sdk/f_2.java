package com.anchorfree.sdk;

import callbacks.CompletionCallback;

/** Stand-in for the VPN SDK's VPN: a() is start(SessionConfig, CompletableCallback). */
public interface f_2 {
    void a(SessionConfig config, CompletionCallback callback);
}
