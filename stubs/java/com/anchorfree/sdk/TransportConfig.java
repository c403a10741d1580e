package com.anchorfree.sdk;

import com.anchorfree.vpnsdk.vpnservice.config.ClassSpec;

/** Stand-in for the VPN SDK's TransportConfig: a transport's name, factory and credentials source. */
public class TransportConfig {
    public final String name;
    public final ClassSpec factory;
    public final ClassSpec credentials;

    public TransportConfig(String name, ClassSpec factory, ClassSpec credentials) {
        this.name = name;
        this.factory = factory;
        this.credentials = credentials;
    }

    public String getName() {
        return name;
    }
}
