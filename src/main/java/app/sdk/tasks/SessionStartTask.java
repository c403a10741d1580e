/*
 * Continuation chosen by kind. Kind 0 takes the session config from the prior task, asks the
 * credentials source for credentials, runs ConnectTask kind 0 with them, and reports the outcome
 * to CompletionCallback.INSTANCE through connectionUseCase.e. Any other kind wraps the prior
 * task's ServiceData in a new RemoteServiceConnection with the client's context and handler.
 */
package app.sdk.tasks;

import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.sdk.SessionConfig;
import callbacks.CompletionCallback;
import models.ServiceData;
import v2.h_2;
import v2.j_2;

import java.util.Objects;

public final class SessionStartTask implements h_2 {
    public final int kind; public final Object payload;

    public SessionStartTask(Object payload, int kind) { this.kind = kind; this.payload = payload; }

    @Override
    public final Object a(j_2 task) {
        switch (this.kind) {
            case 0:
                com.anchorfree.sdk.f_2 connectionUseCase = (com.anchorfree.sdk.f_2) this.payload;
        Objects.requireNonNull(connectionUseCase);
        SessionConfig config = (SessionConfig) task.l();
        // A null config starts nothing; the step returns null in both cases.
        if (config != null) {
            CompletionCallback stateCallback = CompletionCallback.INSTANCE;
            com.anchorfree.sdk.b_2 credentialsSource = connectionUseCase.c;
            com.anchorfree.sdk.c_2.a_2<Credentials> credentialsCallback = new com.anchorfree.sdk.c_2.a_2<>();
            credentialsSource.a.b(credentialsCallback);
            // This chain is started but not returned, so the current step finishes before the
            // connection attempt does, and its outcome reaches only the completion callback.
            credentialsCallback.c()
                    .q(new ConnectTask(connectionUseCase, config, 0), j_2.i, null)
                    .e(com.anchorfree.sdk.c_2.b(stateCallback),
                            connectionUseCase.e,
                            null)
            ;
        }
        return null;

            default:
                RemoteServiceClient serviceClient = (RemoteServiceClient) this.payload;
                return new RemoteServiceConnection(
                        serviceClient.context,
                        (ServiceData) task.l(),
                        serviceClient.handler,
                        null);
        }
    }
}
