/*
 * Robolectric navigation tests over the app's content screens. Each test opens an activity, clicks
 * a view by id, and checks the class of the next started activity. No ads config is stored, so ad
 * gating calls its dismiss at once, and the next intent is already recorded when performClick
 * returns. Further tests cover the two-checkbox terms gate, gender selection with its name check,
 * the chat room category list, and back buttons that finish their screens.
 */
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltevia.livevideocall.Activity.AdviceOneActivity;
import com.caltevia.livevideocall.Activity.AdviceThreeActivity;
import com.caltevia.livevideocall.Activity.AdviceTwoActivity;
import com.caltevia.livevideocall.Activity.AdviseActivity;
import com.caltevia.livevideocall.Activity.ChatRoomActivity;
import com.caltevia.livevideocall.Activity.DatingActivity;
import com.caltevia.livevideocall.Activity.DetailsActivity;
import com.caltevia.livevideocall.Activity.DetailsOneActivity;
import com.caltevia.livevideocall.Activity.GroupChatActivity;
import com.caltevia.livevideocall.Activity.MainActivity;
import com.caltevia.livevideocall.Activity.roomactivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    @Before
    public void reset() {
        // No ADS_RES is written, so screens see no ad config and move on without waiting for the
        // looper.
        prefs.PreferencesManager.instance = null;
        app.ads2.AdManager.instance = null;
    }

    /**
     * setup() takes the activity through create, start and resume, so views and listeners exist
     * before clicks.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks the view and returns the screen started next (no ad config: the dismiss comes at once). */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns and gives null when nothing
        // started, so each click is paired with exactly one screen and assertNull proves a click
        // was blocked.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> next, Intent intent) {
        // A null intent throws here, which fails the test as well.
        assertEquals(next.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void termsAcceptanceNeedsBothBoxes() {
        Night_Video_TermsAcceptanceActivity terms = open(Night_Video_TermsAcceptanceActivity.class);
        ((CheckBox) terms.findViewById(R.id.first_check)).setChecked(true);
        // With only the first box ticked, the click starts nothing and shows a toast instead.
        assertNull(click(terms, R.id.randomvc));
        assertEquals("Select Above Options to Continue", ShadowToast.getTextOfLatestToast());
        assertFalse(terms.isFinishing());

        ((CheckBox) terms.findViewById(R.id.second_check)).setChecked(true);
        // With both boxes ticked, the Continue screen opens, the terms screen finishes, and
        // tncapplied is stored.
        assertOpens(Night_Video_ContinueActivity.class, click(terms, R.id.randomvc));
        assertTrue(terms.isFinishing());
        // The flag lives in storage.AppPreferences, a store separate from PreferencesManager.
        assertTrue(new storage.AppPreferences(terms).preferences.getBoolean("tncapplied", false));
    }

    @Test
    public void continueAndStartLeadToTheHubWhichOpensEachKindOfScreen() {
        Night_Video_ContinueActivity continueScreen = open(Night_Video_ContinueActivity.class);
        // Back on the continue and start screens is swallowed: neither finishes.
        continueScreen.onBackPressed();
        assertFalse(continueScreen.isFinishing());
        assertOpens(Night_Video_StartActivity.class, click(continueScreen, R.id.continueApp));
        Night_Video_StartActivity start = open(Night_Video_StartActivity.class);
        start.onBackPressed();
        assertFalse(start.isFinishing());
        assertOpens(MainActivity.class, click(start, R.id.startApp));

        MainActivity hub = open(MainActivity.class);
        assertOpens(AdviseActivity.class, click(hub, R.id.am_ll_advise));
        Intent dating = click(hub, R.id.am_ll_dating);
        assertOpens(DatingActivity.class, dating);
        // The dating entry carries IntentCode 12 as an extra.
        assertEquals(12, dating.getIntExtra("IntentCode", 0));
        assertOpens(roomactivity.class, click(hub, R.id.am_ll_go_app));
        assertOpens(AdviceOneActivity.class, click(hub, R.id.row_one));
        assertOpens(AdviceThreeActivity.class, click(hub, R.id.row_two));
        assertOpens(DetailsActivity.class, click(hub, R.id.row_three));
        assertOpens(AdviceTwoActivity.class, click(hub, R.id.row_four));
        // Back on the hub does not just finish; it opens the last screen.
        hub.onBackPressed();
        assertOpens(Night_Video_LastActivity.class, shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void contentScreensOpenTheirNextScreens() {
        AdviceOneActivity adviceOne = open(AdviceOneActivity.class);
        assertOpens(DetailsOneActivity.class, click(adviceOne, R.id.row_one));
        assertOpens(Night_Video_SelectGenderActivity.class, click(adviceOne, R.id.row_two_1));
        assertOpens(ChatRoomActivity.class, click(adviceOne, R.id.row_three));
        assertOpens(Night_Video_GettingDataActivity.class, click(open(AdviseActivity.class), R.id.row_two));
        assertOpens(AdviceThreeActivity.class, click(open(AdviceTwoActivity.class), R.id.row_two));
        assertOpens(ChatRoomActivity.class, click(open(AdviceThreeActivity.class), R.id.row_three));
        assertOpens(AdviceThreeActivity.class, click(open(DetailsActivity.class), R.id.row_six));
        assertOpens(ChatRoomActivity.class, click(open(DetailsOneActivity.class), R.id.row_three));
        assertOpens(ChatRoomActivity.class, click(open(DatingActivity.class), R.id.dating_cat_2));
        assertOpens(Night_Video_GettingDataActivity.class, click(open(roomactivity.class), R.id.room3));
    }

    @Test
    public void theAgeScreenOpens() {
        Night_Video_UseAgeActivity age = open(Night_Video_UseAgeActivity.class);
        assertFalse(age.isFinishing());
        // The screen's activity field refers to the screen itself once it is created.
        assertEquals(age, age.activity);
    }

    @Test
    public void selectGenderTicksOneAndNeedsAName() {
        Night_Video_SelectGenderActivity gender = open(Night_Video_SelectGenderActivity.class);
        gender.findViewById(R.id.avtarfemale).performClick();
        // getCreatedFromResId identifies which drawable each tick view holds: the female tick is
        // checked and the male tick unchecked.
        assertEquals(R.drawable.round_check, shadowOf(gender.femaleTickView.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.round_uncheck, shadowOf(gender.maleTickView.getDrawable()).getCreatedFromResId());

        // With an empty name, nothing starts and an error dialog shows; its ok button dismisses
        // it.
        assertNull(click(gender, R.id.nextgo));
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        error.findViewById(R.id.ok).performClick();
        assertFalse(error.isShowing());

        ((EditText) gender.findViewById(R.id.avtarname)).setText("Sam");
        // Once a name is entered, the same button opens the data-gathering screen.
        assertOpens(Night_Video_GettingDataActivity.class, click(gender, R.id.nextgo));
    }

    @Test
    public void chatRoomListsTheCategoriesAndOpensTheGroupChat() {
        ChatRoomActivity chatRoom = open(ChatRoomActivity.class);
        String[] categories = chatRoom.getResources().getStringArray(R.array.chat_room_category);
        RecyclerView list = chatRoom.recyclerView;
        // The adapter holds one item per entry in the chat_room_category string array.
        assertEquals(categories.length, list.getAdapter().getItemCount());
        // The holder exists because setup() laid out the list; position 0 shows the first
        // category.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals(categories[0], ((TextView) first.itemView.findViewById(R.id.tv_category)).getText().toString());

        first.itemView.performClick();
        assertOpens(GroupChatActivity.class, shadowOf(chatRoom).getNextStartedActivity());
    }

    @Test
    public void backFromContentScreensFinishesThem() {
        Context context = RuntimeEnvironment.getApplication();
        // IS_BACK_ADS is committed through one instance, and the instance is then dropped so each
        // screen's getInstance reads the stored flag afresh.
        prefs.PreferencesManager.getInstance(context).prefs.edit().putBoolean("IS_BACK_ADS", true).commit();
        prefs.PreferencesManager.instance = null;
        AdviceThreeActivity adviceThree = open(AdviceThreeActivity.class);
        // With back ads on and no config, each back button still finishes its screen.
        adviceThree.backButton.performClick();
        assertTrue(adviceThree.isFinishing());

        ChatRoomActivity chatRoom = open(ChatRoomActivity.class);
        chatRoom.findViewById(R.id.acr_back).performClick();
        assertTrue(chatRoom.isFinishing());
        DatingActivity dating = open(DatingActivity.class);
        dating.findViewById(R.id.adn_back).performClick();
        assertTrue(dating.isFinishing());
    }
}
