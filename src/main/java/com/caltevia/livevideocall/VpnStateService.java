package com.caltevia.livevideocall;

import errors.ErrorResult;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.anchorfree.sdk.SdkVpnControl;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import app.sdk.tasks.BackgroundExecutor;
import tasks.VpnControl;

import callbacks.ResultCallback;

/**
 * Unbound service, since onBind returns null. Its work is in onTaskRemoved.
 */
public class VpnStateService extends Service {
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Returns the superclass's default start mode for restarts.
     */
    public int onStartCommand(Intent intent, int i, int i2) {
        return super.onStartCommand(intent, i, i2);
    }

    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        // Stop a connected VPN when the app task is swiped away
        BackgroundExecutor.requestVpnState(new VpnStateListenerHolder() {
            @Override
            public void onSuccess(Object obj) {
                if (((VPNState) obj) == VPNState.CONNECTED) {
                    VpnControl vpn = BackgroundExecutor.getInstance().getVpn();
                    VpnStateCallback callback = new VpnStateCallback(this);
                    ((SdkVpnControl) vpn).stop("m_ui", callback);
                }
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
            }
        });
    }

    public interface VpnStateListenerHolder extends ResultCallback {
    }
}
