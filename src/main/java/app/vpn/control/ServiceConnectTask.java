/*
 * Continuation that takes the control object produced by the previous task and issues w0 with the
 * stored package name, session id and extras. It returns a new task, which ConnectCallback settles
 * when the service answers.
 */
package app.vpn.control;

import android.os.Bundle;

import com.anchorfree.vpnsdk.vpnservice.f_2;

import java.util.Objects;

import tasks.CompletionSource;
import tasks.Continuation;
import tasks.Task;

public final class ServiceConnectTask implements Continuation {
    public final ConnectStateListener connection;
    public final String packageName;
    public final String sessionId;
    public final Bundle extras;

    @Override
    public final Object then(Task task) {
        ConnectStateListener connection$this = this.connection;
        String packageName = this.packageName;
        String sessionId = this.sessionId;

        Bundle extras = this.extras;

        VpnSession service = connection$this.service;
        Objects.requireNonNull(service);
        CompletionSource source = new CompletionSource(0);

        Object obj = task.getResult();
        // A null control object throws NullPointerException with this message, failing this step
        // before w0 is called.
        Objects.requireNonNull(obj, "task must have not null result");
        f_2 control = (f_2)obj;

        ConnectCallback callback = new ConnectCallback(service, source);
        control.w0(packageName, sessionId, extras, callback);

        // The returned task stays pending until ConnectCallback's C or a3 runs on the completion
        // source.
        return source.task;
    }

    public ServiceConnectTask(ConnectStateListener onj, String packageName, String sessionId, Bundle extras) {
        this.connection = onj;
        this.packageName = packageName;
        this.sessionId = sessionId;
        this.extras = extras;
    }
}
