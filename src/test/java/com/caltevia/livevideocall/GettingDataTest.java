/*
 * Tests the search screen against a local room server whose address is stored as ROOM_URL before
 * the screen starts. A search click hides the button and runs a countdown on the main looper,
 * which the test advances in looper time. After "Connecting...", a room request answers on
 * background threads. Success starts ActivityVideoCall for a result with the room as JSON; failure
 * finishes the screen.
 */
package com.caltevia.livevideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.caltevia.livevideocall.videocall.ActivityVideoCall;
import com.caltevia.livevideocall.videocall.CallResponse;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ads2.AdManager;
import prefs.PreferencesManager;
import standin.RoomServer;

@RunWith(RobolectricTestRunner.class)
public class GettingDataTest {
    /**
     * A new room server each test, stopped in tearDown so its socket is released.
     */
    private RoomServer rooms;

    @Before
    public void setUp() throws Exception {
        PreferencesManager.instance = null;
        AdManager.instance = null;
        rooms = new RoomServer();
        // The room URL must be stored before the activity is built, since the screen reads it from
        // preferences.
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).prefs.edit()
                .putString("ROOM_URL", rooms.url()).commit();
        // Gives the screen a fixed ANDROID_ID to read from the Robolectric settings provider.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-a");
    }

    @After
    public void tearDown() {
        rooms.stop();
    }

    /** Volley answers on its own threads and delivers on the UI thread: idle it until done. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A 10-second wall-clock deadline; real network threads do not follow Robolectric's looper
        // clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Responses are posted to the main looper, so idling delivers them. The sleep gives
            // the network threads time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static ActivityController<Night_Video_GettingDataActivity> searchAndCountDown() {
        ActivityController<Night_Video_GettingDataActivity> controller = Robolectric.buildActivity(Night_Video_GettingDataActivity.class).setup();
        Night_Video_GettingDataActivity activity = controller.get();
        activity.searchButton.performClick();
        assertEquals(View.GONE, activity.searchButton.getVisibility());
        // Looper time: 1500 ms after the click the text reads "Starting in 4 Second...", and 4
        // seconds later (5.5 s in all) it reads "Connecting...".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("Starting in 4 Second...", activity.waitingTimeView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("Connecting...", activity.waitingTimeView.getText().toString());
        return controller;
    }

    @Test
    public void afterTheCountdownTheRoomOpensTheCallAndBackFromItSearchesAgain() throws Exception {
        ActivityController<Night_Video_GettingDataActivity> controller = searchAndCountDown();
        Night_Video_GettingDataActivity activity = controller.get();
        // peek leaves the intent in place; the following get consumes it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent call = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ActivityVideoCall.class.getName(), call.getComponent().getClassName());
        // The "response" extra is the room JSON, parsed into CallResponse; "room1" is what the
        // room server returns.
        CallResponse response = new Gson().fromJson(call.getStringExtra("response"), CallResponse.class);
        assertEquals("room1", response.roomId);
        assertNotNull(response.stunServers);
        assertEquals(View.INVISIBLE, activity.connectAnimation.getVisibility());

        // Coming back from the call restarts the screen, which resets it: the search button is
        // visible and the countdown text is gone.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, activity.searchButton.getVisibility());
        assertEquals(View.GONE, activity.waitingTimeView.getVisibility());
    }

    @Test
    public void aFailedRoomRequestClosesTheSearch() throws Exception {
        // The server is stopped before searching, so the room request fails and the screen is
        // expected to finish.
        rooms.stop();
        Night_Video_GettingDataActivity activity = searchAndCountDown().get();
        waitFor(activity::isFinishing);
    }
}
