/*
 * Runs one probe attempt once the status task is done. If the task's l() value, cast to
 * ConnectionStatus, is null, it logs the error from k() and returns, through v2.j_2.j, a failed
 * ProbeResult with the elapsed time and the error's tracker name. Otherwise it sends a request to
 * a randomly chosen URL of the tester, with a ProbeCallback bound to a new worker. It then chains
 * a ProbeTestCancelContinuation onto the worker's q task.
 */
package app.sdk.tasks;

import app.vpn.errors.ErrorResult;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;

import java.util.Random;

public final class ProbeTestContinuation implements v2.h_2 {
    public final ProbeRunner probe;
    public final long startTime;
    public final int attempt;
    public final v2.d_2 callback;

    public ProbeTestContinuation(ProbeRunner probe, long startTime, int attempt, v2.d_2 callback) {
        this.probe = probe;
        this.startTime = startTime;
        this.attempt = attempt;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object a(v2.j_2 task) {
        ProbeRunner probe = this.probe;
        long startTime = this.startTime;
        int attempt = this.attempt;
        v2.d_2 callback = this.callback;

        ConnectionStatus status = (ConnectionStatus) task.l();
        ErrorResult errorResult = ErrorResult.cast(task.k());
        if (status == null) {
            com.anchorfree.sdk.i_2.e.error(errorResult, "Failed to get connection status");
            // Elapsed time is measured from startTime. For example, a startTime of 1000 and a
            // current time of 1350 put 350 in the result, along with startTime itself.
            long currentTimeMillis = System.currentTimeMillis();
            return v2.j_2.j(
                    new ProbeResult(
                            false,
                            currentTimeMillis - startTime,
                            attempt,
                            startTime,
                            errorResult.toTrackerName(),
                            null
                    )
            );
        } else {
            ProbeRunner.log.debug(null, "Perform test for state: %s attempt: %d", status.u, attempt);
            ConnectionTester connector = probe.connector;
            v2.n_2 worker = new v2.n_2(0);
            callback.b(new CancelAction(worker, 0));
            ib.y_2 client = connector.clientProvider.d();
            // The index comes from nextInt(urls.size()), so it runs from 0 to size-1; three URLs
            // give 0, 1 or 2. An empty list makes nextInt throw IllegalArgumentException before
            // any request is made.
            ib.a0_2.a_2 requestBuilder = new ib.a0_2.a_2();
            // probe a randomly chosen url
            requestBuilder.f(connector.urls.get(new Random().nextInt(connector.urls.size())));
            ib.d_2 call = client.a(requestBuilder.a());
            ProbeCallback probeCallback = new ProbeCallback(connector, worker);
            ((mb.e_2) call).E(probeCallback);
            // The return value is the chain built on the worker's q task, not a ProbeResult. The
            // ProbeCallback holds this same worker.
            return ((v2.j_2) worker.q)
                    .g(new ProbeTestCancelContinuation(
                            probe,
                            status,
                            attempt,
                            startTime
                    ), v2.j_2.i, null);
        }
    }
}
