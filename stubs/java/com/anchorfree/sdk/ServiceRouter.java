package com.anchorfree.sdk;

import com.anchorfree.vpnsdk.vpnservice.RemoteVpnService;

import service.ServiceBinder;

/** Stand-in for the VPN SDK's router to the VPN service. */
public class ServiceRouter {
    public final ServiceBinder binder;

    public ServiceRouter(RemoteVpnService service) {
        binder = new ServiceBinder(service);
    }
}
