package com.anchorfree.sdk;

/** Stand-in for the VPN SDK's UnifiedSDKConfig builder. */
public class h0_2 {
}
