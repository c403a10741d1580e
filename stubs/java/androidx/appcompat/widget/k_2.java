package androidx.appcompat.widget;

import app.sdk.tasks.TransportSpec;

/** Stand-in for the VPN SDK's OpenVPN transport configs (tcp, udp); not part of AppCompat. */
public class k_2 {
    public static TransportSpec i() {
        return new TransportSpec("openvpn_tcp", null, null);
    }

    public static TransportSpec l() {
        return new TransportSpec("openvpn_udp", null, null);
    }
}
