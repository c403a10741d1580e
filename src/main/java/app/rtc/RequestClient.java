/*
 * Declares an HTTP client contract: tagged GET and POST requests with headers, whose HttpResponse
 * comes back through a callback, plus cancel.
 */
package app.rtc;

import java.util.Map;

import callback.ResponseCallback;
import http.HttpResponse;

public interface RequestClient {
    void get(String url, String tag, Map<String, String> headers, ResponseCallback<HttpResponse> callback);

    void post(String url, String tag, Map<String, String> headers, ResponseCallback<HttpResponse> callback);

    void cancel();
}
