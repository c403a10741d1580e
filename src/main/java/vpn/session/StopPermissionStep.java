/*
 * Stop continuation used while permissions are still being requested. It opens
 * StartVPNServiceShadowActivity with extra:stop set to true, using the context in the session's O
 * member. It then logs and passes moveToPause on as its result.
 */
package vpn.session;

import android.content.Context;
import android.content.Intent;

import com.anchorfree.vpnsdk.vpnservice.StartVPNServiceShadowActivity;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import vpn.async.ResultFunction;
import vpn.async.Task;
import vpn.async.Worker;

public final class StopPermissionStep
implements ResultFunction {
    public final h_2 service;
    public final boolean moveToPause;

    public StopPermissionStep(h_2 vpnSession, boolean moveToPause) {
        this.service = vpnSession;
        this.moveToPause = moveToPause;
    }

    @Override
    public final Object then(Task task) {
        h_2 vpnSession = this.service;
        boolean moveToPause = this.moveToPause;
        Context context = vpnSession.O.p;
        Worker worker = StartVPNServiceShadowActivity.p;
        // The incoming task is not inspected, so the activity starts whatever the previous step
        // produced.
        context.startActivity(new Intent(context, StartVPNServiceShadowActivity.class).addFlags(268435456).putExtra("extra:stop", true));
        vpnSession.p.debug(null, "Stop permission dialog");
        return moveToPause;
    }
}
