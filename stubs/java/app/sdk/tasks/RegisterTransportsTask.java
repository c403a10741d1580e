package app.sdk.tasks;

import com.anchorfree.sdk.TransportConfig;
import com.anchorfree.sdk.ConfigStore;
import com.anchorfree.sdk.KeyValueStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Stand-in for the VPN SDK's transport registration: stores the transport names in the config. */
public class RegisterTransportsTask implements Callable<Object> {
    final ConfigStore store;
    final List<TransportConfig> transports;

    public RegisterTransportsTask(ConfigStore store, List<TransportConfig> transports) {
        this.store = store;
        this.transports = transports;
    }

    @Override
    public Object call() {
        List<String> names = new ArrayList<>();
        for (TransportConfig transport : transports) {
            names.add(transport.getName());
        }
        KeyValueStore.Editor editor = store.values.edit();
        editor.putString("sdk:config:transports", String.join(",", names));
        editor.apply();
        store.notifyChanged();
        return null;
    }
}
