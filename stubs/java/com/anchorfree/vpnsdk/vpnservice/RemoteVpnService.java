package com.anchorfree.vpnsdk.vpnservice;

/** Stand-in for the VPN SDK's VPN service as it is bound: getTrafficStats() is bytes {received, sent}. */
public interface RemoteVpnService {
    Object getTrafficStats();
}
