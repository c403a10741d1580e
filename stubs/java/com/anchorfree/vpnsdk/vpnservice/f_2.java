package com.anchorfree.vpnsdk.vpnservice;

/** Stand-in for the VPN SDK's VPN service: G0() is getTrafficStats(), bytes {received, sent}. */
public interface f_2 {
    Object G0();
}
