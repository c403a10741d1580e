package vpn.session;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.g_2;

import java.util.concurrent.Callable;

public final class AlwaysOnStateCallable
implements Callable {
    public AlwaysOnStateCallable(g_2 serviceController) {
        this.service = serviceController;
    }

    /**
     * Only logs and returns G as read, and no start happens inside this call.
     */
    public final Object call() {
        AFVpnService aFVpnService = this.service.q;
        aFVpnService.p.debug(null, "Start on VPN always on onCreate");
        return aFVpnService.I.G;
    }

    public final g_2 service;
}
