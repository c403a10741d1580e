package com.anchorfree.vpnsdk.vpnservice;

/** Stand-in for the VPN SDK's VPNState. */
public enum VPNState {
    IDLE, CONNECTING_CREDENTIALS, CONNECTING_PERMISSIONS, CONNECTING_VPN, CONNECTED, PAUSED, DISCONNECTING, ERROR
}
