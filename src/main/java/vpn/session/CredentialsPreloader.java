/*
 * Continuation that asks the credentials content provider to preload credentials for a virtual
 * location, then passes the incoming task through unchanged.
 */
package vpn.session;

import android.os.Bundle;

import com.anchorfree.vpnsdk.vpnservice.VpnController;
import com.anchorfree.vpnsdk.vpnservice.credentials.CredentialsContentProvider;

import credentials.CredentialsSource;

import java.util.Objects;

public final class CredentialsPreloader implements v2.h_2 {
    public final VpnController service;
    public final String virtualLocation;
    public final Bundle extras;

    public CredentialsPreloader(VpnController service, String virtualLocation, Bundle extras) {
        this.service = service;
        this.virtualLocation = virtualLocation;
        this.extras = extras;
    }

    @Override
    public final Object a(v2.j_2 task) {
        VpnController service = this.service;
        String virtualLocation = this.virtualLocation;
        Bundle extras = this.extras;
        CredentialsSource credentialsDataSource = service.credentialsSource;
        Objects.requireNonNull(credentialsDataSource);
        // Copies the extras into a new Bundle before adding virtualLocation, so the caller's
        // bundle stays unmodified; the new key overrides any virtualLocation already in extras.
        Bundle bundle = new Bundle(extras);
        bundle.putString("virtualLocation", virtualLocation);
        // The call goes through the ContentResolver with the method name preload_credentials and
        // no string argument; the Bundle it returns is discarded.
        credentialsDataSource.context.getContentResolver().call(CredentialsContentProvider.contentUri(credentialsDataSource.context), "preload_credentials", (String) null, bundle);
        return task;
    }
}
