/*
 * Counts down on the data-gathering screen, showing the whole seconds left, then posts a meeting
 * request when time runs out. Each tick rewrites the activity's waiting text. On finish, unless
 * the activity is finishing, it stores the device's Android ID in SignalingManager.deviceId,
 * builds a MeetingRequest to the saved ROOM_URL preference and queues it on a new Volley queue.
 * MeetingResponseListener and MeetingErrorListener receive the outcome, and both act on the same
 * activity.
 */
package app.ui;

import android.os.CountDownTimer;
import android.provider.Settings;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.caltevia.livevideocall.Night_Video_GettingDataActivity;
import com.caltevia.livevideocall.videocall.SignalingManager;

public class ConnectCountdownTimer extends CountDownTimer {
    public final Night_Video_GettingDataActivity activity;

    public ConnectCountdownTimer(Night_Video_GettingDataActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 4999 ms left shows as 4.
        activity.waitingTimeView.setText("Starting in " + millisUntilFinished / 1000 + " Second...");
    }

    @Override
    public void onFinish() {
        activity.waitingTimeView.setText("Connecting...");

        // A finishing activity gets no request, so no network work starts for a screen that is
        // closing.
        if (!activity.activity.isFinishing()) {



            SignalingManager.deviceId = Settings.Secure.getString(activity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            RequestQueue volleyQueue = Volley.newRequestQueue(activity.activity);
            // A missing ROOM_URL preference falls back to an empty string as the url; the request
            // is also kept on the activity, not only queued.
            activity.volleyRequest = new MeetingRequest(
                    activity,
                    Request.Method.POST,
                    activity.preferences.prefs.getString("ROOM_URL", ""),
                    new MeetingResponseListener(activity),
                    new MeetingErrorListener(activity),
                    "re",
                    SignalingManager.deviceId);
            // The policy is a 1000 ms first timeout, one retry and a backoff multiplier of 1, so
            // Volley gives the retry 1000 + 1000 × 1 = 2000 ms.
            activity.volleyRequest.setRetryPolicy(new DefaultRetryPolicy(1000, 1, 1));
            volleyQueue.add(activity.volleyRequest);

        }
    }
}
