/*
 * Continuation that reads a ClientInfo from the prior task and, when its carrier id equals the one
 * held here, returns sdk.b(); a null result or a different carrier gives j_2.j(null) instead.
 */
package app.sdk.tasks;

import com.anchorfree.partner.api.ClientInfo;
import v2.h_2;
import v2.j_2;

public final class CarrierMatchTask implements h_2 {
    public final ClientInfo clientInfo;
    public final com.anchorfree.sdk.i0_2 sdk;

    public CarrierMatchTask(ClientInfo clientInfo, com.anchorfree.sdk.i0_2 sdk) {
        this.clientInfo = clientInfo;
        this.sdk = sdk;
    }

    @Override
    public final Object a(j_2 task) {
        ClientInfo clientInfo = (ClientInfo) task.l();
        if (clientInfo != null && this.clientInfo.getCarrierId().equals(clientInfo.getCarrierId())) {
            return sdk.b();
        }
        return j_2.j(null);
    }
}
