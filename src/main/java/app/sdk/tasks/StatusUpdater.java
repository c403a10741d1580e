/*
 * Continuation that copies a non-null ConnectionStatus from the prior task into the c0_2.a_2
 * holder and returns the holder; a null status leaves the earlier value in place.
 */
package app.sdk.tasks;

import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;
import v2.h_2;
import v2.j_2;

public final class StatusUpdater implements h_2 {
    public final com.anchorfree.sdk.c0_2.a_2 holder;

    public StatusUpdater(com.anchorfree.sdk.c0_2.a_2 holder) {
        this.holder = holder;
    }

    @Override
    public final Object a(j_2 task) {
        com.anchorfree.sdk.c0_2.a_2 holder = this.holder;
        ConnectionStatus status = (ConnectionStatus) task.l();
        if (status != null) {
            holder.c = status;
        }
        return holder;
    }
}
