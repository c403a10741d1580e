/*
 * Supplies a signal by submitting a SignalTask to an executor and reports version 37. A static
 * helper copies selected SharedPreferences values into a Bundle. buildBundle walks a JSON array
 * whose entries name a bundle key, a preference key and a type. It looks each preference up and
 * stores the value only when its runtime class fits the requested type.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

public final class PrefsBundleProvider implements SignalProvider {
    public final AsyncExecutor executor;
    public final Context context;

    public PrefsBundleProvider(AsyncExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final AsyncResult create() {
        // Returns the executor's AsyncResult for a SignalTask over this provider, built with the
        // argument 1.
        return executor.submit(new SignalTask(this, 1));
    }

    @Override
    public final int getVersion() {
        return 37;
    }

    public static Bundle buildBundle(Context context, JSONArray config) {
        Bundle result = new Bundle();
        for (int i = 0; i < config.length(); i++) {
            JSONObject entry = config.optJSONObject(i);
            String bundleKey = entry.optString("bk");
            String sharedKey = entry.optString("sk");
            // A missing type defaults to -1, which maps to typeCode 0, and the entry is then
            // skipped.
            int type = entry.optInt("type", -1);

            int typeCode;
            // Maps type 0 to string, 1 to numeric and 2 to boolean. For example, type 1 gives
            // typeCode 2, which reaches the numeric branch below as typeCode - 1 = 1.
            switch (type) {
                case 0:
                    typeCode = 1;
                    break;
                case 1:
                    typeCode = 2;
                    break;
                case 2:
                    typeCode = 3;
                    break;
                default:
                    typeCode = 0;
                    break;
            }

            if (TextUtils.isEmpty(bundleKey)
                    || TextUtils.isEmpty(sharedKey)
                    || typeCode == 0) {
                continue;
            }

            // A key such as "a/b/c" splits into three parts and is skipped. A key made only of
            // slashes, such as "/", splits into zero parts, because split drops trailing empty
            // strings, so its value also stays null.
            String[] parts = sharedKey.split("/");
            int numParts = parts.length;
            Object value = null;

            if (numParts <= 2 && numParts != 0) {
                SharedPreferences prefs = null;
                String key = null;

                if (numParts == 1) {
                    // Single part: key in default preferences
                    prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    key = parts[0];
                } else {
                    // Two parts: prefs_file_name/key
                    prefs = context.getSharedPreferences(parts[0], 0);
                    key = parts[1];
                }

                // A key absent from the file yields null, and the entry is dropped by the check
                // below.
                Map<String, ?> allValues = prefs.getAll();
                value = allValues.get(key);
            }

            if (value == null) {
                continue;
            }

            // Bundle values are typed. We must match the stored value to
            // the requested type to avoid ClassCastException.
            switch (typeCode - 1) {
                case 0:
                    if (value instanceof String) {
                        result.putString(bundleKey, (String) value);
                    }
                    break;
                case 1:
                    // Integer, Long and Float are tried in that order; a String stored for a
                    // numeric entry puts nothing in the bundle.
                    if (value instanceof Integer) {
                        result.putInt(bundleKey, (Integer) value);
                    } else if (value instanceof Long) {
                        result.putLong(bundleKey, (Long) value);
                    } else if (value instanceof Float) {
                        result.putFloat(bundleKey, (Float) value);
                    }
                    break;
                // Reached only for typeCode 3, since entries with typeCode 0 were already skipped.
                default:
                    if (value instanceof Boolean) {
                        result.putBoolean(bundleKey, (Boolean) value);
                    }
                    break;
            }
        }
        return result;
    }
}
