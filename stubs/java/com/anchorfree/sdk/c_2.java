package com.anchorfree.sdk;

import bolts.Task;
import bolts.TaskCompletionSource;

/** Stand-in for the VPN SDK's task helpers: a_2 is a callback that completes a task. */
public class c_2 {
    public static class a_2<T> {
        public final TaskCompletionSource<T> source = new TaskCompletionSource<>();

        public Task<T> c() {
            return source.getTask();
        }
    }
}
