/*
 * Turns a span of text on the data-gathering screen into a link that opens the privacy policy url
 * held in AdManager in whatever app handles ACTION_VIEW.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ads2.AdManager;
import com.caltevia.livevideocall.Night_Video_GettingDataActivity;

public class WebsiteLinkSpan extends ClickableSpan {
    public final Night_Video_GettingDataActivity activity;

    public WebsiteLinkSpan(Night_Video_GettingDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A null or empty url makes the tap do nothing, and the url is read fresh on each click.
        if (AdManager.privacyPolicyUrl != null && !AdManager.privacyPolicyUrl.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(AdManager.privacyPolicyUrl));
            activity.startActivity(intent);
        }
    }
}
