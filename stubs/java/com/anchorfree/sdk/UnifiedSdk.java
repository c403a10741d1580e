package com.anchorfree.sdk;

import java.util.concurrent.Executor;

import bolts.Task;

/** Stand-in for the VPN SDK's executor holder. */
public class UnifiedSdk {
    public static final Executor BACKGROUND_EXECUTOR = Task.BACKGROUND_EXECUTOR;
}
