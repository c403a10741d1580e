package com.anchorfree.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the VPN SDK's key-value store, in memory; b_2 is its editor (c = put, a = apply). */
public class s_2 implements r_2 {
    public final Map<String, String> values = new ConcurrentHashMap<>();

    @Override
    public r_2.a_2 b() {
        return new b_2();
    }

    public class b_2 implements r_2.a_2 {
        final Map<String, String> pending = new HashMap<>();

        public void c(String key, String value) {
            pending.put(key, value);
        }

        public void a() {
            values.putAll(pending);
        }
    }
}
