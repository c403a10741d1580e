package app.sdk.tasks;

import com.anchorfree.vpnsdk.vpnservice.config.ClassSpec;

/** Stand-in for the VPN SDK's TransportConfig: a transport's name, factory and credentials source. */
public class TransportSpec {
    public final String name;
    public final ClassSpec factory;
    public final ClassSpec credentials;

    public TransportSpec(String name, ClassSpec factory, ClassSpec credentials) {
        this.name = name;
        this.factory = factory;
        this.credentials = credentials;
    }

    public String b() {
        return name;
    }
}
