package com.anchorfree.partner.api;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the VPN SDK's ClientInfo (carrier id and backend urls) and its Builder. */
public class ClientInfo {
    public final String carrierId;
    public final List<String> urls;

    ClientInfo(Builder builder) {
        carrierId = builder.carrierId;
        urls = new ArrayList<>(builder.urls);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public String carrierId;
        public final List<String> urls = new ArrayList<>();

        public ClientInfo build() {
            return new ClientInfo(this);
        }
    }
}
