package com.anchorfree.vpnsdk.vpnservice.config;

/** Stand-in for the VPN SDK's ClassSpec: a class named for the VPN service to load. */
public class ClassSpec {
    public final String className;

    ClassSpec(String className) {
        this.className = className;
    }

    public static ClassSpec of(Class<?> type) {
        return new ClassSpec(type.getName());
    }
}
