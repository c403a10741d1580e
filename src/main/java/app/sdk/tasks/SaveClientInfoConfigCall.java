package app.sdk.tasks;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.sdk.ConfigStore;
import com.anchorfree.sdk.KeyValueStore;

import java.util.concurrent.Callable;

public final class SaveClientInfoConfigCall implements Callable {
    public final ClientInfo clientInfo;
    public final UnifiedSDKConfig config;
    public final String name;
    public final ConfigStore store;

    @Override
    public final Object call() {
        // Both entries go through one editor before apply(). Their keys are the ones
        // SaveExtraConfigCall removes.
        KeyValueStore.Editor editor = store.values.edit();
        StringBuilder clientKeyBuilder = new StringBuilder();

        clientKeyBuilder.append("sdk:config:extra:client:");
        clientKeyBuilder.append(name);
        String clientKey = clientKeyBuilder.toString();
        // clientInfo and config are stored as the strings store.json.toJson makes from them, not
        // as objects.
        String clientJson = store.json.toJson(this.clientInfo);
        editor.putString(clientKey, clientJson);


        StringBuilder sdkKeyBuilder = new StringBuilder();
        sdkKeyBuilder.append("sdk:config:extra:sdk:");
        sdkKeyBuilder.append(name);
        String sdkKey = sdkKeyBuilder.toString();
        String configJson = store.json.toJson(this.config);
        editor.putString(sdkKey, configJson);

        editor.apply();
        // store.notifyChanged() runs only after the editor's apply(), the same order the other extra
        // config calls use.
        store.notifyChanged();
        return null;
    }

    public SaveClientInfoConfigCall(ConfigStore store, String name, ClientInfo clientInfo, UnifiedSDKConfig config) {
        this.store = store;
        this.name = name;
        this.clientInfo = clientInfo;
        this.config = config;
    }
}
