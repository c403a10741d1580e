/*
 * Two Robolectric checks: the group chat screen colours the status bar, shows its nickname and
 * gender form, and kills the process on back; the terms screen loads the bundled termsofuse.html
 * into its WebView.
 */
package com.caltevia.livevideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Process;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.caltevia.livevideocall.Activity.GroupChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class FirstScreensTest {

    @Test
    public void groupChatShowsItsFormAndBackLeavesTheApp() {
        GroupChatActivity activity = Robolectric.buildActivity(GroupChatActivity.class).setup().get();
        // The window's status bar colour must equal the colorStatusBar resource.
        assertEquals(ContextCompat.getColor(activity, R.color.colorStatusBar), activity.getWindow().getStatusBarColor());
        assertNotNull((EditText) activity.findViewById(R.id.et_nick_name));
        assertNotNull((RadioGroup) activity.findViewById(R.id.gender_group));
        assertNotNull(activity.enterRoomLayout);

        activity.backButton.performClick();
        // ShadowProcess records the kill of the app's own pid instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void termsScreenLoadsTheTermsAsset() throws Exception {
        Night_Video_Terms activity = Robolectric.buildActivity(Night_Video_Terms.class).setup().get();
        WebView webView = activity.termsWebView;
        assertEquals("file:///android_asset/termsofuse.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream page = activity.getAssets().open("termsofuse.html")) {
            // Reading one byte proves the asset is packaged and not empty.
            assertTrue(page.read() != -1);
        }
    }
}
