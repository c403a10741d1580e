package com.caltevia.livevideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltevia.livevideocall.Activity.AdviceThreeActivity;
import com.caltevia.livevideocall.Activity.AdviceTwoActivity;
import com.caltevia.livevideocall.Activity.ChatRoomActivity;
import com.caltevia.livevideocall.Activity.DetailsActivity;
import com.caltevia.livevideocall.Activity.DetailsOneActivity;
import com.caltevia.livevideocall.Activity.GroupChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContentScreensTest {

    @Before
    public void reset() {
        prefs.PreferencesManager.instance = null;
        app.ads2.AdManager.instance = null;
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks the view and returns the screen started next (no ad config: the dismiss comes at once). */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> next, Intent intent) {
        assertEquals(next.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void contentScreensOpenTheirNextScreens() {
        assertOpens(AdviceThreeActivity.class, click(open(AdviceTwoActivity.class), R.id.row_two));
        assertOpens(ChatRoomActivity.class, click(open(AdviceThreeActivity.class), R.id.row_three));
        assertOpens(AdviceThreeActivity.class, click(open(DetailsActivity.class), R.id.row_six));
        assertOpens(ChatRoomActivity.class, click(open(DetailsOneActivity.class), R.id.row_three));
    }

    @Test
    public void chatRoomListsTheCategoriesAndOpensTheGroupChat() {
        ChatRoomActivity chatRoom = open(ChatRoomActivity.class);
        String[] categories = chatRoom.getResources().getStringArray(R.array.chat_room_category);
        RecyclerView list = chatRoom.recyclerView;
        assertEquals(categories.length, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals(categories[0], ((TextView) first.itemView.findViewById(R.id.tv_category)).getText().toString());

        first.itemView.performClick();
        assertOpens(GroupChatActivity.class, shadowOf(chatRoom).getNextStartedActivity());
    }

    @Test
    public void backFromContentScreensFinishesThem() {
        Context context = RuntimeEnvironment.getApplication();
        prefs.PreferencesManager.getInstance(context).preferences.edit().putBoolean("IS_BACK_ADS", true).commit();
        prefs.PreferencesManager.instance = null;
        AdviceThreeActivity adviceThree = open(AdviceThreeActivity.class);
        adviceThree.backButton.performClick();
        assertTrue(adviceThree.isFinishing());

        ChatRoomActivity chatRoom = open(ChatRoomActivity.class);
        chatRoom.findViewById(R.id.acr_back).performClick();
        assertTrue(chatRoom.isFinishing());
    }
}
