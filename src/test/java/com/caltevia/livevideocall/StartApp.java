/*
 * Starts local room, signaling and config servers on fixed ports, has Robolectric launch the
 * manifest's launcher, prints the visible view tree and any toast, then polls up to about 10
 * seconds for the next started screen. The servers are stopped in a finally block, so their ports
 * are freed even if the launch throws.
 */
package com.caltevia.livevideocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.ConfigServer;
import standin.RoomServer;
import standin.SignalingServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): with the stand-in servers up on 127.0.0.1, Robolectric creates the
 * application and launches the manifest's launcher activity; this prints what the screen shows and
 * which screen comes next. Not a test: run it alone with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // on the ports that the config's ROOM_URL and WS_URL name
        RoomServer rooms = new RoomServer(8720);
        SignalingServer signaling = new SignalingServer(8730);
        // A fixed port this time, not 0, so the addresses in the stored config reach these
        // servers.
        ConfigServer config = new ConfigServer(ConfigServer.PORT, ConfigServer.dataFile());
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("application: " + app.getClass().getName());
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            System.out.println("launcher: " + launch.getComponent().getClassName());
            // asSubclass throws if the launcher class is not an Activity.
            Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get();
            print(screen.getWindow().getDecorView(), "  ");
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            Intent next = null;
            // Up to 100 rounds of idle plus a 100 ms sleep; the loop ends at the first started
            // screen.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(app).getNextStartedActivity();
                if (next == null) Thread.sleep(100);
            }
            System.out.println("next screen: " + (next == null ? "none" : next.getComponent().getClassName()));
        } finally {
            config.stop();
            rooms.stop();
            signaling.stop();
        }
    }

    private static void print(View view, String indent) {
        // INVISIBLE and GONE views return here, so their whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        // The id prints as its resource entry name, for example " #startbtn"; views with no id
        // print none.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0 ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view with neither id nor text is not printed, but its children are still visited.
        if (!id.isEmpty() || !text.isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            // Children get the same indent, so the output is a flat list in tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
