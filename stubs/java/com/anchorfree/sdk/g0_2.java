package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;

/** Stand-in for the VPN SDK's instance made from a client info: it points the backend at it. */
public class g0_2 extends f0_2 {
    public g0_2(ClientInfo clientInfo, UnifiedSDKConfig config) {
        k0.c().backend.clientInfo = clientInfo;
    }
}
