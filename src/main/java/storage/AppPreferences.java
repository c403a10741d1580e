package storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's own choices, such as the accepted terms (key tncapplied). */
public class AppPreferences {
    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        // This file is kept apart from livevideocall_prefs, which holds the downloaded config.
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }
}
