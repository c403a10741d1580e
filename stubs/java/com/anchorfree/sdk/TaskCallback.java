package com.anchorfree.sdk;

import bolts.Task;
import bolts.TaskCompletionSource;

/** Stand-in for the VPN SDK's callback that completes a task: getTask() is that task. */
public class TaskCallback<T> {
    public final TaskCompletionSource<T> source = new TaskCompletionSource<>();

    public Task<T> getTask() {
        return source.getTask();
    }
}
