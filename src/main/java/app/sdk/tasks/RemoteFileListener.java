/*
 * Refreshes SDK state when a matching remote file changes. Work starts only for a
 * RemoteFileUpdatedEvent whose carrier ID equals the client's and whose file name is "bpl". A job
 * built from the store then runs on the store's executor. CarrierMatchTask follows it, and
 * RuntimeTask of kind 0 finishes on the runtime.
 */
package app.sdk.tasks;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.RemoteFileStore;
import com.anchorfree.sdk.RemoteFileUpdatedEvent;
import com.anchorfree.sdk.SdkRuntime;

import java.util.Objects;

public final class RemoteFileListener implements ValueCallback {
    public final ClientInfo clientInfo;
    public final RemoteFileStore store;
    public final SdkRuntime sdk;

    public RemoteFileListener(SdkRuntime sdkRuntime, ClientInfo clientInfo, RemoteFileStore remoteFileStore) {
        this.sdk = sdkRuntime;
        this.clientInfo = clientInfo;
        this.store = remoteFileStore;
    }

    @Override
    public final void onValue(Object obj) {
        SdkRuntime sdkRuntime = this.sdk;
        ClientInfo clientInfo = this.clientInfo;
        RemoteFileStore remoteFileStore = this.store;
        Objects.requireNonNull(sdkRuntime);
        if (obj instanceof RemoteFileUpdatedEvent) {
            RemoteFileUpdatedEvent remoteFileUpdatedEvent = (RemoteFileUpdatedEvent) obj;
            // Values of other types, other carriers or other file names are ignored. For example,
            // another carrier's "bpl" update does nothing.
            if (remoteFileUpdatedEvent.carrierId.equals(clientInfo.getCarrierId()) && "bpl".equals(remoteFileUpdatedEvent.fileName)) {
                Objects.requireNonNull(remoteFileStore);
                v2.j_2.a(new com.airbnb.lottie.k_2(remoteFileStore, 2), remoteFileStore.executor).g(new CarrierMatchTask(clientInfo, remoteFileStore), v2.j_2.i, null).e(new RuntimeTask(sdkRuntime, 0), v2.j_2.i, null);
            }
        }
    }
}
