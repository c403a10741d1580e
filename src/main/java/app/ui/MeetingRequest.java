/*
 * Builds a Volley string request for the meeting room that sends form parameters. Volley calls
 * getParams to build the POST body, which carries the fixed _d value and the device id stored at
 * construction. A new map is built on each call.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.caltevia.livevideocall.Night_Video_GettingDataActivity;

import java.util.HashMap;
import java.util.Map;

public class MeetingRequest extends StringRequest {
    public final String deviceId;

    public MeetingRequest(Night_Video_GettingDataActivity activity,
                          int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String _d, String deviceId) {
        super(method, url, listener, errorListener);

        this.deviceId = deviceId;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("_d", "re");
        params.put("user_device_id", deviceId);
        return params;
    }

}
