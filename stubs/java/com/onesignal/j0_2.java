// Stand-in for OneSignal: com.onesignal.j0_2 (its renamed connectivity helper).
package com.onesignal;

import android.content.Context;

public class j0_2 {
    /** Whether the device has a connected network. */
    public static boolean a(Context context) {
        return NetworkUtils.isConnected(context);
    }
}
