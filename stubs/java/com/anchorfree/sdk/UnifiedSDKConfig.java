package com.anchorfree.sdk;

/** Stand-in for the VPN SDK's UnifiedSDKConfig (defaults only). */
public class UnifiedSDKConfig {
    public UnifiedSDKConfig(h0_2 builder) {
    }

    public static h0_2 newBuilder() {
        return new h0_2();
    }
}
