package com.anchorfree.sdk;

/** Stand-in for the VPN SDK's key-value store: b() opens an editor. */
public interface r_2 {
    a_2 b();

    interface a_2 {
    }
}
