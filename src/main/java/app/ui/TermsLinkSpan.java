/*
 * Turns a span of text on the data-gathering screen into a link to the terms screen. It starts the
 * terms screen by explicit intent from that activity, which stays beneath it.
 */
package app.ui;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.caltevia.livevideocall.Night_Video_GettingDataActivity;
import com.caltevia.livevideocall.Night_Video_Terms;

public class TermsLinkSpan extends ClickableSpan {
    public final Night_Video_GettingDataActivity activity;

    public TermsLinkSpan(Night_Video_GettingDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.startActivity(new Intent(activity, Night_Video_Terms.class));
    }
}
