/*
 * Runs one of three callbacks in a(task), chosen by kind, each casting source to the type its
 * branch expects. Kind 0 chains a VpnStateFilterTask over IDLE and ERROR onto the runtime's
 * vpnState value. Kind 1 forwards start arguments taken from the task to the service's start
 * worker. Any other kind detaches a VpnSession from its transport controller and event bus.
 */
package app.sdk.tasks;

import com.anchorfree.sdk.SdkRuntime;
import com.anchorfree.vpnsdk.reconnect.VpnStartArguments;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.VpnSession;

import events.EventBus;

import vpn.session.ReconnectStartTask;
import vpn.session.TransportController;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AsyncAction implements v2.h_2 {
    public final int kind;
    /**
     * Must match kind, as SdkRuntime, AFVpnService or VpnSession, or the cast in a() throws
     * ClassCastException.
     */
    public final Object source;

    public AsyncAction(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object a(v2.j_2 task) {
        int i = this.kind;
        if (i == 0) {
            SdkRuntime sdkRuntime = (SdkRuntime) this.source;
            Objects.requireNonNull(sdkRuntime);
            VPNState[] states = {VPNState.IDLE, VPNState.ERROR};
            return sdkRuntime.vpnState.get().g(new VpnStateFilterTask(states, 0), v2.j_2.i, null);
        } else if (i != 1) {
            VpnSession vpnSession = (VpnSession) this.source;
            vpnSession.log.info(null, "unsubscribeFromTransport");
            TransportController transportController = vpnSession.session;
            Objects.requireNonNull(transportController);
            transportController.removeListener(vpnSession.transportListener);
            EventBus eventBus = vpnSession.eventBus;
            Objects.requireNonNull(eventBus);
            eventBus.listeners.remove(vpnSession.eventSubscriber);
            // Returns the incoming task unchanged, so the chain carries on with it.
            return task;
        } else {
            AFVpnService aFVpnService = (AFVpnService) this.source;
            Executor executor = AFVpnService.EXECUTOR;
            Objects.requireNonNull(aFVpnService);
            // Any failure while reading or dispatching, including a failed cast of task.l(), is
            // only logged, so this branch always returns null.
            try {
                VpnStartArguments vpnStartArguments = (VpnStartArguments) task.l();
                if (vpnStartArguments != null) {
                    aFVpnService.log.info(null, "Got start arguments " + vpnStartArguments);
                    ((v2.j_2) aFVpnService.startWorker.q).e(new ReconnectStartTask(vpnStartArguments), v2.j_2.i, null);
                } else {
                    aFVpnService.log.info(null, "No start arguments for vpn always on");
                }
            } catch (Throwable th) {
                aFVpnService.log.error(th, "");
            }
            return null;
        }
    }
}
