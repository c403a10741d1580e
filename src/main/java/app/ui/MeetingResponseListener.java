/*
 * On a successful meeting response, opens the video call screen for a result. It passes the
 * activity's meeting name and the raw response string as the extras meeting_name and response.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.android.volley.Response;
import com.caltevia.livevideocall.Night_Video_GettingDataActivity;
import com.caltevia.livevideocall.videocall.ActivityVideoCall;

public class MeetingResponseListener implements Response.Listener<String> {
    public final Night_Video_GettingDataActivity activity;

    public MeetingResponseListener(Night_Video_GettingDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // A response that arrives after the screen has begun finishing is dropped, so no call
        // screen starts from a closing activity.
        if (activity.activity.isFinishing()) {
            return;
        }
        // Hiding the connecting animation before launching means it is already gone if the user
        // returns to this screen.
        activity.connectAnimation.setVisibility(View.INVISIBLE);

        Intent connectActivity = new Intent(activity.activity, ActivityVideoCall.class);

        connectActivity.putExtra("meeting_name", activity.meetingName);

        connectActivity.putExtra("response", response);

        // The call screen's result comes back to the activity's onActivityResult under the
        // activity's requestCode.
        activity.startActivityForResult(connectActivity, activity.requestCode);
    }
}
