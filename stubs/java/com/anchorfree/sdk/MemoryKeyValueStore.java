package com.anchorfree.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the VPN SDK's key-value store, in memory. */
public class MemoryKeyValueStore implements KeyValueStore {
    public final Map<String, String> values = new ConcurrentHashMap<>();

    @Override
    public KeyValueStore.Editor edit() {
        return new Editor();
    }

    public class Editor implements KeyValueStore.Editor {
        final Map<String, String> pending = new HashMap<>();

        @Override
        public void putString(String key, String value) {
            pending.put(key, value);
        }

        @Override
        public void apply() {
            values.putAll(pending);
        }
    }
}
