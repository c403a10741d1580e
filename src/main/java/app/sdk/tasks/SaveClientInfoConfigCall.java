package app.sdk.tasks;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.sdk.i0_2;
import com.anchorfree.sdk.r_2;
import com.anchorfree.sdk.s_2;

import java.util.concurrent.Callable;

public final class SaveClientInfoConfigCall implements Callable {
    public final ClientInfo clientInfo;
    public final UnifiedSDKConfig config;
    public final String name;
    public final i0_2 sdk;

    @Override
    public final Object call() {
        i0_2 store;
        store = this.sdk;
        String name = this.name;

        // Both entries go through one editor before a(). Their keys are the ones
        // SaveExtraConfigCall removes.
        r_2.a_2 editor = store.d.b();
        StringBuilder clientKeyBuilder = new StringBuilder();

        clientKeyBuilder.append("sdk:config:extra:client:");
        clientKeyBuilder.append(name);
        String clientKey = clientKeyBuilder.toString();
        // clientInfo and config are stored as the strings store.e.i makes from them, not as
        // objects.
        String clientJson = store.e.i(this.clientInfo);
        ((s_2.b_2) editor).c(clientKey, clientJson);


        StringBuilder sdkKeyBuilder = new StringBuilder();
        sdkKeyBuilder.append("sdk:config:extra:sdk:");
        sdkKeyBuilder.append(name);
        String sdkKey = sdkKeyBuilder.toString();
        String configJson = store.e.i(this.config);
        ((s_2.b_2) editor).c(sdkKey, configJson);

        ((s_2.b_2) editor).a();
        // store.d() runs only after the editor's a(), the same order the other extra config calls
        // use.
        store.d();
        return null;
    }

    public SaveClientInfoConfigCall(i0_2 sdk, String name, ClientInfo clientInfo, UnifiedSDKConfig config) {
        this.sdk = sdk;
        this.name = name;
        this.clientInfo = clientInfo;
        this.config = config;
    }
}
