/*
 * Turns a span of text on the main screen into a link that opens the terms screen on tap, through
 * an explicit intent started from the main activity.
 */
package app.ui;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.caltevia.livevideocall.Night_Video_MainActivity;
import com.caltevia.livevideocall.Night_Video_Terms;

public class MainTermsLinkSpan extends ClickableSpan {
    public final Night_Video_MainActivity activity;

    public MainTermsLinkSpan(Night_Video_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Night_Video_Terms.class));
    }
}
