package service;

import com.anchorfree.sdk.SdkCore;
import com.anchorfree.vpnsdk.vpnservice.RemoteVpnService;

import java.util.concurrent.Executor;

import bolts.Task;

/** Stand-in for the VPN SDK's binding to its VPN service, which here is the fake VPN itself. */
public class ServiceBinder {
    public final Executor workExecutor = Task.BACKGROUND_EXECUTOR;
    public final Executor resultExecutor = SdkCore.CALLBACK_EXECUTOR;
    final RemoteVpnService service;

    public ServiceBinder(RemoteVpnService service) {
        this.service = service;
    }

    public Task<RemoteVpnService> getService() {
        return Task.forResult(service);
    }
}
