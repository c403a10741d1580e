package com.anchorfree.sdk;

/** Stand-in for the VPN SDK's UnifiedSDKConfig and its Builder (defaults only). */
public class UnifiedSDKConfig {
    public UnifiedSDKConfig(Builder builder) {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
    }
}
