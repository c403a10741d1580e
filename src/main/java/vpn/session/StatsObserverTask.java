/*
 * Runs MonitorCall on the service monitor as a task and, if it succeeds, runs ServiceStep against
 * the service; a null monitor throws before anything is scheduled.
 */
package vpn.session;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

import app.sdk.tasks.MonitorCall;
import app.sdk.tasks.ServiceStep;

import async.Task;

import service.ServiceMonitor;

import java.util.Objects;

public final class StatsObserverTask implements Runnable {
    public final AFVpnService service;

    public StatsObserverTask(AFVpnService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        ServiceMonitor stats = service.q;
        Objects.requireNonNull(stats);
        Task.call(new MonitorCall(stats, 1)).onSuccess(new ServiceStep(service, 1), Task.DEFAULT_EXECUTOR, null);
    }
}
