/*
 * Closes the data-gathering screen on any Volley failure of the meeting request, a timeout
 * included once the single retry is spent; the error object itself is not read.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltevia.livevideocall.Night_Video_GettingDataActivity;

public class MeetingErrorListener implements Response.ErrorListener {
    public final Night_Video_GettingDataActivity activity;

    public MeetingErrorListener(Night_Video_GettingDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        activity.finish();
    }
}
