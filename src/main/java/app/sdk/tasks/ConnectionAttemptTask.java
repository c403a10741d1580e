/*
 * Continuation that builds a ConnectionAttemptReport from the list, attempt id, category and VPN
 * state captured at construction plus the IP result produced by the prior task. It hands the
 * report to the shared TaskDispatcher and returns null, so later steps get no value.
 */
package app.sdk.tasks;

import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.List;

import threading.TaskDispatcher;
import v2.h_2;
import v2.j_2;

public final class ConnectionAttemptTask implements h_2 {
    public final List list;

    public final ConnectionAttemptId attemptId;

    public final ConnectionCategory category;

    public final VPNState state;

    public ConnectionAttemptTask(List list, ConnectionAttemptId attemptId, ConnectionCategory category, VPNState state) {
        this.list = list;
        this.attemptId = attemptId;
        this.category = category;
        this.state = state;
    }

    @Override
    public final Object a(j_2 task) {
        ConnectionAttemptReport report =
                new ConnectionAttemptReport(
                        list,
                        attemptId, category,
                        (IpDetector.IpResult) task.l(), state);
        TaskDispatcher.SHARED.dispatch(report);
        return null;
    }
}
