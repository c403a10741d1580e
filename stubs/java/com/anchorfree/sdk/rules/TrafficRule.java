package com.anchorfree.sdk.rules;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for the VPN SDK's TrafficRule: an action for a list of domains. */
public class TrafficRule {
    public final String action;
    public final List<String> domains;

    TrafficRule(String action, List<String> domains) {
        this.action = action;
        this.domains = domains;
    }

    public static class b_2 {
        final String action;

        public b_2(String action, Map<String, Object> options) {
            this.action = action;
        }

        public TrafficRule a(List<String> domains) {
            return new TrafficRule(action, new ArrayList<>(domains));
        }
    }
}
