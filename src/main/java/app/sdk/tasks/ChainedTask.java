/*
 * Continuation chosen by kind. Kind 0 takes a SessionInfo.Builder from task.l() and chains a
 * PingResultTask on it through the runtime's tasks on UnifiedSdk.IO_EXECUTOR, returning that
 * chained value. Any nonzero kind treats source as a PingSession, logs task.k() when task.o() is
 * true, and returns null.
 */
package app.sdk.tasks;

import app.dns.PingSession;

import com.anchorfree.sdk.SessionInfo;
import com.anchorfree.sdk.UnifiedSdk;

import java.util.Objects;

public final class ChainedTask implements v2.h_2 {
    public final int kind;
    public final Object source;

    public ChainedTask(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object a(v2.j_2 task) {
        if (this.kind != 0) {
            PingSession pingSession = (PingSession) this.source;
            int i = PingSession.pingId;
            Objects.requireNonNull(pingSession);
            if (task.o()) {
                pingSession.log.error(null, "Error by starting ping command", task.k());
            }
            return null;
        }
        UnifiedSdk unifiedSdk = (UnifiedSdk) this.source;
        Objects.requireNonNull(unifiedSdk);
        SessionInfo.Builder builder = (SessionInfo.Builder) task.l();
        Objects.requireNonNull(builder);
        return unifiedSdk.runtime.getTasks().e(new PingResultTask(builder), UnifiedSdk.IO_EXECUTOR, null);
    }
}
