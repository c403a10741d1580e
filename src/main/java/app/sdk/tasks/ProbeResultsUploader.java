/*
 * Logs the VPN state, then calls detect() on the IpDetector. Through e with executor v2.j_2.i, it
 * chains an IpLookupFunction bound to the same service, then a ConnectionAttemptTask that carries
 * the probe results, attempt id, VPN params and state. The method returns void, so callers cannot
 * see the chain.
 */
package app.sdk.tasks;

import app.logging.Logger;
import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.List;

public class ProbeResultsUploader {
    public static final Logger log = com.anchorfree.sdk.i_2.e;

    public final IpDetector service;

    public ProbeResultsUploader(IpDetector service) {
        this.service = service;
    }

    public void uploadProbeResults(VPNState state, ConnectionAttemptId id, VpnParams vpnParams, List<ProbeResult> results) {
        log.debug(null, "ProbeTestResultsUpload in state %s", state);

        service.detect()
                .e(new IpLookupFunction(service), v2.j_2.i, null)
                .e(new ConnectionAttemptTask(results, id, vpnParams, state), v2.j_2.i, null);
    }
}
