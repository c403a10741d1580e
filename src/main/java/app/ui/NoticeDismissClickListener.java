/*
 * Closes the main screen's notice dialog and records that the notice was seen, by storing the
 * string "true" under notice in the private preferences file sp.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.caltevia.livevideocall.Night_Video_MainActivity;

/**
 * Listen for the notice dialog dismiss click.
 */
public class NoticeDismissClickListener implements View.OnClickListener {
    public final Night_Video_MainActivity activity;

    public NoticeDismissClickListener(Night_Video_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.noticeDialog.dismiss();
        SharedPreferences sharedPref = activity.context.getSharedPreferences("sp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("notice", "true");
        // commit writes to disk synchronously before returning, so the flag is stored by the time
        // the click handler ends.
        editor.commit();
    }
}
