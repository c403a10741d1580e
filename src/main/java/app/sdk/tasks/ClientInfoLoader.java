/*
 * Callable that reads the keys listed under the client entry of sdkState.d, fetches each key's
 * stored string, and parses it with sdkState.e into a ClientInfo. It returns the parsed objects as
 * a list.
 */
package app.sdk.tasks;

import com.anchorfree.partner.api.ClientInfo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ClientInfoLoader implements Callable {
    public final com.anchorfree.sdk.i0_2 sdkState;

    public ClientInfoLoader(com.anchorfree.sdk.i0_2 sdkState) {
        this.sdkState = sdkState;
    }

    @Override
    public final Object call() {
        com.anchorfree.sdk.i0_2 sdkState = this.sdkState;
        ArrayList arrayList = new ArrayList();
        for (String str : sdkState.d.c("sdk:config:extra:client")) {
            String json = sdkState.d.d(str, "");
            ClientInfo clientInfo = sdkState.e.c(json, ClientInfo.class);
            // Entries that parse to null are skipped, so the list may be shorter than the key
            // list, or empty.
            if (clientInfo != null) {
                arrayList.add(clientInfo);
            }
        }
        return arrayList;
    }
}
