package com.anchorfree.sdk;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.Executor;

import bolts.Task;

/** Stand-in for the VPN SDK's config store: a key-value store, its JSON writer and its executor. */
public class i0_2 {
    public final Executor b = Task.BACKGROUND_EXECUTOR;
    public final r_2 d = new s_2();
    public final Json e = new Json();

    /** Tells the SDK its stored config changed; nothing in this stand-in reloads it. */
    public void d() {
    }

    /** Writes an object's fields as JSON. */
    public static class Json {
        public String i(Object value) {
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
