package com.northghost.caketube;

import com.anchorfree.sdk.TransportConfig;

/** Stand-in for the VPN SDK's OpenVPN transport configs: tcp() and udp(). */
public class OpenVpnTransportConfig {
    public static TransportConfig tcp() {
        return new TransportConfig("openvpn_tcp", null, null);
    }

    public static TransportConfig udp() {
        return new TransportConfig("openvpn_udp", null, null);
    }
}
