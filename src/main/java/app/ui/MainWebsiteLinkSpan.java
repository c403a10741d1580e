/*
 * Turns a span of text on the main screen into a link that opens the privacy policy url held in
 * AdManager in whatever app handles ACTION_VIEW for it.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ads2.AdManager;
import com.caltevia.livevideocall.Night_Video_MainActivity;

/**
 * A span that opens the configured url, if one is set.
 */
public class MainWebsiteLinkSpan extends ClickableSpan {
    public final Night_Video_MainActivity activity;

    public MainWebsiteLinkSpan(Night_Video_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A null or empty url makes the tap do nothing. The url is read at click time, so a value
        // set after the span was created still takes effect.
        if (AdManager.privacyPolicyUrl != null && !AdManager.privacyPolicyUrl.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(AdManager.privacyPolicyUrl));
            activity.startActivity(intent);
        }
    }
}
