/*
 * Implements v2.h_2: its a(task) casts the task's l() value to a RequestClient, checks that it is
 * not null, and forwards the stored key, value, params and callback to post, then returns null. A
 * null client stops at requireNonNull, before any post is made.
 */
package app.sdk.tasks;

import app.http.ResponseCallback;
import app.rtc.RequestClient;

import java.util.Map;
import java.util.Objects;

public final class ActionContinuation implements v2.h_2 {
    public final String key;
    public final String value;
    public final Map params;
    public final ResponseCallback callback;

    public ActionContinuation(String key, String value, Map params, ResponseCallback callback) {
        this.key = key;
        this.value = value;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final Object a(v2.j_2 task) {
        String str = key;
        String str2 = value;
        Map map = params;
        ResponseCallback responseCallback = callback;
        RequestClient requestClient = (RequestClient) task.l();
        Objects.requireNonNull((Object) requestClient, (String) null);
        requestClient.post(str, str2, map, responseCallback);
        return null;
    }
}
