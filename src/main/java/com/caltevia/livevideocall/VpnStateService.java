/*
 * Runs as a started service that cannot be bound. When the app's task is removed, it asks
 * UnifiedSdk for the VPN state and stops the VPN if it reports CONNECTED. onStartCommand only
 * passes through to Service's own behaviour.
 */
package com.caltevia.livevideocall;

import errors.ErrorResult;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.anchorfree.sdk.UnifiedSdk;
import com.anchorfree.sdk.VPN;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import callbacks.ResultCallback;

public class VpnStateService extends Service {
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to this service.
        return null;
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        // Stop a connected VPN when the app task is swiped away
        UnifiedSdk.getVpnState(new VpnStateListenerHolder() {
            @Override
            public void onSuccess(Object obj) {
                // Only a CONNECTED state leads to a stop; errors are ignored in onError.
                if (((VPNState) obj) == VPNState.CONNECTED) {
                    VPN vpn = UnifiedSdk.getInstance().getVpn();
                    VpnStateCallback callback = new VpnStateCallback(this);
                    vpn.stop("m_ui", callback);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
            }
        });
    }

    /**
     * Adds no methods to ResultCallback; it names the type for the anonymous listener in
     * onTaskRemoved.
     */
    public interface VpnStateListenerHolder extends ResultCallback {
    }
}
