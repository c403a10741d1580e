package com.anchorfree.sdk;

/** Stand-in for the VPN SDK's key-value store: edit() opens an editor. */
public interface KeyValueStore {
    Editor edit();

    interface Editor {
        void putString(String key, String value);

        void apply();
    }
}
