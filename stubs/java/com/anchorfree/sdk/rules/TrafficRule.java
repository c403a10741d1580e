package com.anchorfree.sdk.rules;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for the VPN SDK's TrafficRule and its Builder: an action for a list of domains. */
public class TrafficRule {
    public final String action;
    public final List<String> domains;

    TrafficRule(String action, List<String> domains) {
        this.action = action;
        this.domains = domains;
    }

    public static class Builder {
        final String action;

        public Builder(String action, Map<String, Object> options) {
            this.action = action;
        }

        public TrafficRule fromDomains(List<String> domains) {
            return new TrafficRule(action, new ArrayList<>(domains));
        }
    }
}
