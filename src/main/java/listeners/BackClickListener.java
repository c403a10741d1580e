package listeners;

import android.view.View;

import com.caltevia.livevideocall.Activity.ChatRoomActivity;

/**
 * The on-screen back arrow of ChatRoomActivity: it takes the same path as the system back key.
 */
public final class BackClickListener implements View.OnClickListener {
    public final ChatRoomActivity activity;

    public BackClickListener(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any override of onBackPressed in ChatRoomActivity applies to this arrow as well.
        activity.onBackPressed();
    }
}
