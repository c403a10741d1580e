package com.anchorfree.sdk;

import app.sdk.tasks.x4_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the VPN SDK's instance (UnifiedSDK): a() is getVPN(), b() getBackend(). The
 * instances map is concurrent, so an instance can be released while its keys are walked.
 */
public class f0_2 {
    public static final Map<String, f0_2> a = new ConcurrentHashMap<>();

    public x4_2 a() {
        return k0.c().vpn;
    }

    public Backend b() {
        return k0.c().backend;
    }
}
