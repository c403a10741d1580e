/*
 * Implements v2.h_2 and runs on the task of a probe request. When task.m() is false, it calls
 * fetch() on the runner's resolver, chains a ProbeResultContinuation holding the status, attempt,
 * this same task and the start time on executor v2.j_2.i, and returns that chain. When m() is
 * true, it only logs the status's u field and the attempt, then returns null.
 */
package app.sdk.tasks;

import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;

public final class ProbeTestCancelContinuation implements v2.h_2 {
    public final ProbeRunner probe;
    public final ConnectionStatus status;
    public final int attempt;
    public final long startTime;

    public ProbeTestCancelContinuation(ProbeRunner probe, ConnectionStatus status, int attempt, long startTime) {
        this.probe = probe;
        this.status = status;
        this.attempt = attempt;
        this.startTime = startTime;
    }

    @Override
    public final Object a(v2.j_2 task) {
        ProbeRunner probe = this.probe;
        ConnectionStatus status = this.status;
        int attempt = this.attempt;
        long startTime = this.startTime;
        if (!task.m()) {
            return probe.listener.fetch()
                    .e(new ProbeResultContinuation(status, attempt, task, startTime), v2.j_2.i, null);
        } else {
            com.anchorfree.sdk.i_2.e.debug(null, "Test cancelled for state: %s attempt: %d", status.u, attempt);
            return null;
        }
    }
}
