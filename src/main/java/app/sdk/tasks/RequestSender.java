/*
 * Continuation that takes the RequestClient produced by its task and forwards the stored method,
 * url, headers and callback to its get method, returning null.
 */
package app.sdk.tasks;

import app.async.ResultFunction;
import app.async.Task;
import app.response.ResponseCallback;
import app.rtc.RequestClient;

import java.util.Map;
import java.util.Objects;

public final class RequestSender implements ResultFunction {
    public final ResponseCallback callback;
    public final Map headers;
    public final String method;
    public final String url;

    public RequestSender(String method, String url, Map headers, ResponseCallback callback) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public final Object apply(Task task) {
        String method = this.method;
        String url = this.url;
        Map headers = this.headers;
        ResponseCallback callback = this.callback;
        // In RemoteServiceClient the task is clientTask, whose result is the ApiClient from
        // SessionFactory. A null result throws NullPointerException here.
        RequestClient client = (RequestClient) task.getResult();
        Objects.requireNonNull(client, (String) null);
        client.get(method, url, headers, callback);
        return null;
    }
}
