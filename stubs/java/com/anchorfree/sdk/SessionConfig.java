package com.anchorfree.sdk;

import com.anchorfree.sdk.rules.TrafficRule;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the VPN SDK's SessionConfig and its Builder. */
public class SessionConfig {
    public final String reason;
    public final String transport;
    public final String location;
    public final List<String> fallback;
    public final List<TrafficRule> rules;

    SessionConfig(Builder builder) {
        reason = builder.reason;
        transport = builder.transport;
        location = builder.location;
        fallback = new ArrayList<>(builder.transportFallback);
        rules = new ArrayList<>(builder.dnsRules);
    }

    /**
     * The SDK's Builder sets reason, transport, fallback and DNS rules through methods; this stub
     * exposes them as fields.
     */
    public static class Builder {
        public String reason = "";
        public final List<String> transportFallback = new ArrayList<>();
        public String transport = "";
        public final List<TrafficRule> dnsRules = new ArrayList<>();
        String location = "";

        public Builder withVirtualLocation(String location) {
            this.location = location;
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
