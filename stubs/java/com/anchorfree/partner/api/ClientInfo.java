package com.anchorfree.partner.api;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the VPN SDK's ClientInfo (carrier id and backend urls) and its builder b_2. */
public class ClientInfo {
    public final String carrierId;
    public final List<String> urls;

    ClientInfo(b_2 builder) {
        carrierId = builder.a;
        urls = new ArrayList<>(builder.b);
    }

    public static b_2 newBuilder() {
        return new b_2();
    }

    public static class b_2 {
        public String a;
        public final List<String> b = new ArrayList<>();

        public ClientInfo a() {
            return new ClientInfo(this);
        }
    }
}
