/*
 * Immutable holder for a single VpnService.Builder reference.
 */
package vpn.session;

import android.net.VpnService;

public class VpnBuilderHolder {
    public final VpnService.Builder builder;

    public VpnBuilderHolder(VpnService.Builder builder) {
        this.builder = builder;
    }
}
