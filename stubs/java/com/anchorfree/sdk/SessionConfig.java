package com.anchorfree.sdk;

import com.anchorfree.sdk.rules.TrafficRule;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the VPN SDK's SessionConfig and its builder b_2. */
public class SessionConfig {
    public final String reason;
    public final String transport;
    public final String location;
    public final List<String> fallback;
    public final List<TrafficRule> rules;

    SessionConfig(b_2 builder) {
        reason = builder.d;
        transport = builder.i;
        location = builder.location;
        fallback = new ArrayList<>(builder.o);
        rules = new ArrayList<>(builder.b);
    }

    public static class b_2 {
        public String d = "";
        public final List<String> o = new ArrayList<>();
        public String i = "";
        public final List<TrafficRule> b = new ArrayList<>();
        String location = "";

        public b_2 b(String location) {
            this.location = location;
            return this;
        }

        public SessionConfig a() {
            return new SessionConfig(this);
        }
    }
}
