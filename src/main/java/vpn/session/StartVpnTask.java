/*
 * Starts a VPN session. Unless a start is refused, it resets session state with a new cancellation
 * source, builds VpnStartArguments from country, protocol, policy, extras and session.q.d, and
 * applies the argument flags. When the k flag on service.A is set and the arguments' t is false,
 * it promotes the service to the foreground. It then clears the stored errors, passes the
 * arguments to session.M and asks transport F to start. Its return value is the new token.
 */
package vpn.session;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;

import async.CancellationTokenSource;

import com.anchorfree.vpnsdk.reconnect.NotificationData;
import com.anchorfree.vpnsdk.reconnect.VpnStartArguments;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.h_2;
import com.anchorfree.vpnsdk.vpnservice.i_2;

import errors.WrongStateException;

import res.Strings;

import service.NotificationHelper;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class StartVpnTask implements Callable {
    public final h_2 session;
    public final String country;
    public final String protocol;
    public final AppPolicy appPolicy;
    public final Bundle extras;

    public StartVpnTask(h_2 session, String country, String protocol, AppPolicy appPolicy, Bundle extras) {
        this.session = session;
        this.country = country;
        this.protocol = protocol;
        this.appPolicy = appPolicy;
        this.extras = extras;
    }

    @Override
    public final Object call() throws WrongStateException {
        session.p.a(null, "Start vpn call");
        // Either q.c() or q.b() being true refuses the start. The log line only reports whether H
        // is set and takes no part in the decision.
        if (session.q.c() || session.q.b()) {
            session.p.a(null, "Fail to start VPN. startVpnTaskRef " + (session.H == null ? "is null" : "is not null") + ", isStarting: " + session.q.c() + ", isStarted: " + session.q.b());
            throw new WrongStateException("Wrong state to call start");
        }

        // This source's token is returned at the end, so later steps bind to this start attempt.
        CancellationTokenSource tokenSource = new CancellationTokenSource();
        session.i(tokenSource);
        session.j(null);
        session.q.d();

        VpnStartArguments vpnStartArguments = session.E.a(country, protocol, appPolicy, extras, session.q.d);
        // Both flags are inverted: t true disables B, and u true sets C.a to false.
        session.B.enabled = !vpnStartArguments.t;
        session.C.a = !vpnStartArguments.u;
        session.E.c(vpnStartArguments);

        AFVpnService service = (AFVpnService) session.D;
        boolean killSwitchEnabled = Objects.requireNonNull(service.A).k;
        // Cases: k and t both true only logs that the tunnel survives; k true and t false goes to
        // the foreground; k false does neither.
        boolean tunnelSurvivesOnReconnect = killSwitchEnabled && vpnStartArguments.t;
        if (tunnelSurvivesOnReconnect) {
            service.p.d("tunnel will survive on reconnect");
        }

        if (killSwitchEnabled && !tunnelSurvivesOnReconnect) {
            NotificationData notificationData = Objects.requireNonNull(service.A).i;
            service.p.a(null, "startForeground");
            NotificationHelper notificationHelper = service.s;
            Objects.requireNonNull(notificationHelper);
            String channelId = notificationData.p;
            int sdkInt = Build.VERSION.SDK_INT;
            // On API 26 and later a channel is created first. Importance 3 is
            // NotificationManager.IMPORTANCE_DEFAULT.
            if (sdkInt >= 26) {
                String title = notificationHelper.context.getResources().getString(Strings.default_connect_channel_title);
                String description = notificationHelper.context.getResources().getString(Strings.default_connect_channel_description);
                NotificationChannel channel = new NotificationChannel(channelId, title, 3);
                channel.setDescription(description);
                NotificationManager notificationManager = notificationHelper.context.getSystemService(NotificationManager.class);
                // A missing NotificationManager skips channel creation, but the builder still uses
                // the channel id.
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
            Notification.Builder builder;
            if (sdkInt >= 26) {
                builder = new Notification.Builder(notificationHelper.context, notificationData.p);
            } else {
                builder = new Notification.Builder(notificationHelper.context);
            }
            builder.setContentTitle(notificationData.q).setContentText(notificationData.r).setSmallIcon(notificationData.s);
            service.startForeground(3333, builder.build());
            service.d();
        }
        i_2 errors = session.r;
        // The error store's monitor is held while its list b is cleared.
        synchronized (errors) {
            i_2.f.a(null, "clear errors");
            errors.b.clear();
        }
        Objects.requireNonNull(session.M).j(vpnStartArguments);

        session.p.a(null, "Initiate start VPN commands sequence");
        Objects.requireNonNull(session.F).startVpn(extras);
        // The token is returned right after startVpn is requested, not when the connection is up.
        return tokenSource.getToken();
    }

}
