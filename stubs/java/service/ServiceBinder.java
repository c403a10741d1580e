package service;

import com.anchorfree.sdk.k0;
import com.anchorfree.vpnsdk.vpnservice.f_2;

import java.util.concurrent.Executor;

import bolts.Task;

/** Stand-in for the VPN SDK's binding to its VPN service, which here is the fake VPN itself. */
public class ServiceBinder {
    public final Executor workExecutor = Task.BACKGROUND_EXECUTOR;
    public final Executor resultExecutor = k0.k;
    final f_2 service;

    public ServiceBinder(f_2 service) {
        this.service = service;
    }

    public Task<f_2> getService() {
        return Task.forResult(service);
    }
}
