package vpn.session;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

import java.util.Objects;

/**
 * Resets the object in service.B, throwing NullPointerException when it is null.
 */
public final class TransportResetTask implements Runnable {
    public final AFVpnService service;

    public TransportResetTask(AFVpnService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(service.B).reset();
    }
}
