/*
 * Stores notification data in the reconnect configuration held at service.q.A, throwing
 * NullPointerException when that object is null.
 */
package vpn.session;

import com.anchorfree.vpnsdk.reconnect.NotificationData;
import com.anchorfree.vpnsdk.reconnect.a_2;
import com.anchorfree.vpnsdk.vpnservice.g_2;

import java.util.Objects;

public final class SetNotificationDataTask implements Runnable {
    public final g_2 service;
    public final NotificationData notificationData;

    public SetNotificationDataTask(g_2 service, NotificationData notificationData) {
        this.service = service;
        this.notificationData = notificationData;
    }

    @Override
    public final void run() {
        g_2 serviceController = service;
        NotificationData notificationData = this.notificationData;
        a_2 reconnectConfig = serviceController.q.A;
        Objects.requireNonNull(reconnectConfig);
        // Overwrites any earlier value, and a null argument is stored as it is.
        reconnectConfig.i = notificationData;
    }
}
