/*
 * Handles the state answer to an update request. A connected state starts a chained connect call
 * through the control service, and its outcome goes to the result listener. Any other state, and
 * any error, goes to that listener directly.
 */
package app.vpn.control;

import android.os.Bundle;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import app.vpn.session.DispatchingTask;
import errors.StateException;
import errors.VpnException;
import listeners.ConnectListener;
import listeners.ConnectResultListener;
import tasks.Task;

public class ConnectStateListener implements ConnectListener {
    public final VpnSession service;
    public final ConnectResultListener listener;
    /**
     * Package name, session id and extras are kept only to be forwarded to ServiceConnectTask.
     */
    public final String packageName;
    public final String sessionId;
    public final Bundle extras;

    public ConnectStateListener(VpnSession ob,
                                ConnectResultListener l, String p,
                                String vpnSession, Bundle bundle) {
        this.service = ob;
        this.listener = l;
        this.packageName = p;
        this.sessionId = vpnSession;
        this.extras = bundle;
    }

    @Override
    public void onError(VpnException error) {
        this.listener.onError(error);
    }

    @Override
    public void onStateChanged(Object state) {
        VPNState state$value = (VPNState)state;

        // An update is only allowed while connected.
        if (state$value != VPNState.CONNECTED) {
            VpnException error = new StateException("Wrong state to call update");
            this.listener.onError(error);
        } else {
            // The session's connect task yields the control object, and ServiceConnectTask runs on
            // Task.EXECUTOR to call w0 on it. DispatchingTask with code 3 then reports the result
            // on the session's executor.
            Task task = this.service.connectTask();
            ServiceConnectTask task_call = new ServiceConnectTask(
                this, this.packageName, this.sessionId, this.extras);

            Task subtask = task.continueWith(task_call, Task.EXECUTOR, null);
            ConnectResultListener listener$this = this.listener;

            DispatchingTask dispatch = new DispatchingTask(listener$this, 3);
            subtask.continueWithCallback(dispatch, this.service.executor, null);
        }
    }
}
