/*
 * Fetches the device's public IP address from a public JSON lookup service and tags it with a type
 * code. detect builds a GET request through the ApiClient. The callback reads the "ip" field and
 * passes an IpResult to completion.i or an exception to completion.k. The returned value is
 * completion.q chained with a VpnStateFilterTask of kind 1 on this detector.
 */
package app.sdk.tasks;

import app.rtc.ApiClient;

import callback.ResponseCallback;

import com.anchorfree.partner.api.ApiRequest;

import exceptions.HttpException;
import exceptions.NoConnectionException;

import http.HttpResponse;

import java.util.HashMap;

import org.json.JSONObject;

public class IpDetector {
    /**
     * Read by IpLookupFunction, and null until something assigns it.
     */
    public IpResult result = null;
    public final ApiClient client;

    public IpDetector(ApiClient client2) {
        this.client = client2;
    }

    public v2.j_2<IpResult> detect() {
        v2.n_2 completion = new v2.n_2(0);
        ApiClient apiClient = this.client;
        HashMap<String, String> hashMap = new HashMap<>();
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(ApiRequest apiRequest, Object o) {
                HttpResponse httpResponse = (HttpResponse) o;
                try {
                    String body = httpResponse.body;
                    // A body that is not JSON or has no "ip" string throws here and ends up in the
                    // catch below.
                    String string = new JSONObject(body).getString("ip");
                    y9.f0_2 ipParser = new y9.f0_2(string, y9.f0_2.t);
                    ipParser.l();
                    y9.s_2 address = ipParser.s.x();
                    // The type is 4 when address.f0() holds, 6 when address.j0() holds, and 0 when
                    // neither does.
                    if (address.f0()) {
                        completion.i(new IpResult(string, 4));
                    } else if (address.j0()) {
                        completion.i(new IpResult(string, 6));
                    } else {
                        completion.i(new IpResult(string, 0));
                    }
                } catch (Throwable th) {
                    // Parse failures of any kind are wrapped in IllegalArgumentException, while
                    // HTTP failures are passed through unchanged in onFailure.
                    completion.k(new IllegalArgumentException(th));
                }
            }

            @Override
            public void onFailure(HttpException httpException) {
                completion.k(httpException);
            }
        };
        ib.u_2 httpUrl = apiClient.toHttpUrl("https://api64.ipify.org/?format=json", "", hashMap);
        // A null URL means no request is sent, and the result fails at once with
        // NoConnectionException.
        if (httpUrl != null) {
            ib.a0_2.a_2 builder = new ib.a0_2.a_2();
            builder.e(httpUrl);
            builder.c("GET", null);
            apiClient.execute(builder.a(), callback);
        } else {
            completion.k(new NoConnectionException());
        }
        return ((v2.j_2) completion.q).e(new VpnStateFilterTask(this, 1), v2.j_2.i, null);
    }

    public static class IpResult {
        /**
         * Holds 4, 6 or 0, as chosen in detect.
         */
        public final int type;

        public IpResult(String str, int i) {
            this.type = i;
        }
    }
}
