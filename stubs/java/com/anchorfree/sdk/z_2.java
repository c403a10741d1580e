package com.anchorfree.sdk;

import service.ServiceBinder;

/** Stand-in for the VPN SDK's router to the VPN service. */
public class z_2 {
    public final ServiceBinder a;

    public z_2(com.anchorfree.vpnsdk.vpnservice.f_2 service) {
        a = new ServiceBinder(service);
    }
}
