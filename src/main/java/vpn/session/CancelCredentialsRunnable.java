/*
 * Runnable that asks the credentials content provider, at the Uri returned by
 * CredentialsContentProvider.a, to run its cancel_credentials method with no string argument and
 * an empty Bundle, using the holder's context.
 */
package vpn.session;

import android.os.Bundle;

import com.anchorfree.vpnsdk.vpnservice.credentials.CredentialsContentProvider;

import vpn.core.CredentialsClient;

public final class CancelCredentialsRunnable
        implements Runnable {
    public CancelCredentialsRunnable(CredentialsClient client) {
        this.holder = client;
    }

    public final void run() {
        CredentialsClient client = this.holder;
        client.context.getContentResolver().call(CredentialsContentProvider.a(client.context), "cancel_credentials", null, Bundle.EMPTY);
    }

    public final CredentialsClient holder;
}
