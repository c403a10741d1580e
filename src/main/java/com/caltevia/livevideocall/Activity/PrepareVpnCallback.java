package com.caltevia.livevideocall.Activity;

import a4.n_2;

import android.widget.Toast;

import app.sdk.tasks.r3_2;

/// Starts the connection once the VPN is prepared
public class PrepareVpnCallback implements y3.a_2 {
    public final ActivityBaseConnectVPN.ConnectTask connectTask;

    public PrepareVpnCallback(ActivityBaseConnectVPN.ConnectTask connectTask) {
        this.connectTask = connectTask;
    }


    @Override
    public void a(n_2 errorResult) {
        this.connectTask.onConnectFailed();
        Toast.makeText(this.connectTask.host.hostActivity, "Problem while connecting to VPN", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(Object result) {
        // The result must be a Boolean or this cast throws; a null value reaches
        // ConnectVpnCallback and fails there when unboxed.
        final Boolean connectNow = (Boolean) result;

        // Chains the next SDK call. This callback is handed on so ConnectVpnCallback can reach
        // connectTask.
        r3_2.b().b().c(new ConnectVpnCallback(PrepareVpnCallback.this, connectNow));
    }
}
