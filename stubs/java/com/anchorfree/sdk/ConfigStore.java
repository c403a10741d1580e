package com.anchorfree.sdk;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.Executor;

import bolts.Task;

/** Stand-in for the VPN SDK's config store: a key-value store, its JSON writer and its executor. */
public class ConfigStore {
    public final Executor executor = Task.BACKGROUND_EXECUTOR;
    public final KeyValueStore values = new MemoryKeyValueStore();
    public final Json json = new Json();

    /** Tells the SDK its stored config changed; nothing in this stand-in reloads it. */
    public void notifyChanged() {
    }

    /** Writes an object's fields as JSON. */
    public static class Json {
        public String toJson(Object value) {
            JSONObject json = new JSONObject();
            try {
                for (Field field : value.getClass().getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        json.put(field.getName(), JSONObject.wrap(field.get(value)));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return json.toString();
        }
    }
}
