package app.sdk.tasks;

import com.anchorfree.sdk.TransportConfig;
import com.anchorfree.sdk.i0_2;
import com.anchorfree.sdk.r_2;
import com.anchorfree.sdk.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Stand-in for the VPN SDK's transport registration: stores the transport names in the config. */
public class RegisterTransportsTask implements Callable<Object> {
    final i0_2 sdk;
    final List<TransportConfig> transports;

    public RegisterTransportsTask(i0_2 sdk, List<TransportConfig> transports) {
        this.sdk = sdk;
        this.transports = transports;
    }

    @Override
    public Object call() {
        List<String> names = new ArrayList<>();
        for (TransportConfig transport : transports) {
            names.add(transport.getName());
        }
        r_2.a_2 editor = sdk.d.b();
        ((s_2.b_2) editor).c("sdk:config:transports", String.join(",", names));
        ((s_2.b_2) editor).a();
        sdk.d();
        return null;
    }
}
