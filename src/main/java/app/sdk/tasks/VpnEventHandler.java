/*
 * ValueCallback that reacts to two event types. A VpnErrorEvent whose nested p.p is a
 * CnlBlockedException passes the current time to sdk.e, and a ScanResultsUpdated calls
 * listener.a(). All other values are ignored.
 */
package app.sdk.tasks;

import com.anchorfree.sdk.VpnErrorEvent;
import com.anchorfree.sdk.exceptions.CnlBlockedException;
import com.anchorfree.sdk.h_2;
import com.anchorfree.sdk.i0_2;
import com.anchorfree.sdk.network.ScanResultsUpdated;

import java.util.Objects;

public final class VpnEventHandler implements ValueCallback {
    public final i0_2 sdk;
    public final h_2 listener;

    public VpnEventHandler(h_2 listener, i0_2 sdk) {
        this.listener = listener;
        this.sdk = sdk;
    }

    @Override
    public final void onValue(Object obj) {
        h_2 listener = this.listener;
        final i0_2 sdk = this.sdk;
        // A null listener throws here for every value, even for values that neither branch
        // handles.
        Objects.requireNonNull(listener);
        // Remember when a CNL block error was reported
        if ((obj instanceof VpnErrorEvent) && (((VpnErrorEvent) obj).p.p instanceof CnlBlockedException)) {
            sdk.e(System.currentTimeMillis());
        }

        if ((obj instanceof ScanResultsUpdated)) {
            listener.a();
        }

    }
}
