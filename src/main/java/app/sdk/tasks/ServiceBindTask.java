/*
 * Continuation with three behaviours chosen by kind. Kind 0 marks the session config from the
 * prior task with reason a_network and hands it to the watcher's SDK together with
 * CompletionCallback.INSTANCE. Kind 1 binds the notification service once, keeps the bind task in
 * the NotificationServiceBinder, and chains NotificationUiTask on it with the UI from the prior
 * task. Any other kind reports the prior task's result or error to a ResultCallback and passes
 * both on.
 */
package app.sdk.tasks;

import android.content.Intent;

import com.anchorfree.sdk.SdkNotificationService;
import com.anchorfree.sdk.SessionConfig;
import callbacks.CompletionCallback;
import callbacks.ResultCallback;
import errors.ErrorResult;
import errors.ServiceBindException;
import logging.Logger;
import v2.h_2;
import v2.j_2;
import v2.n_2;

import java.util.Objects;

public final class ServiceBindTask implements h_2 {
    public final int kind;
    public final Object payload;

    public ServiceBindTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object a(j_2 task) {
        switch (this.kind) {
            case 0:
                ReconnectWatcher watcher = (ReconnectWatcher) this.payload;
        Objects.requireNonNull(watcher);
        SessionConfig sessionConfig = (SessionConfig) task.l();
        // With a null config nothing is started, and this step returns null either way.
        if (sessionConfig != null) {
            sessionConfig.updateReason("a_network");
            watcher.sdk.b.a(sessionConfig, CompletionCallback.INSTANCE);
        }
        return null;

            case 1:
                com.anchorfree.sdk.l0_2 service = (com.anchorfree.sdk.l0_2) this.payload;
        Objects.requireNonNull(service);
        com.anchorfree.sdk.l0_2.a_2 notificationUI = (com.anchorfree.sdk.l0_2.a_2) task.l();

        service.a.debug(null, "Got notification UI: %s", notificationUI);

        NotificationServiceBinder binder = service.e;
        j_2 serviceTask;
        bind: {
            // Bind the notification service on first use
            if (binder.serviceSource == null) {
                Logger logger = NotificationServiceBinder.LOGGER;
                logger.debug(null, "bindService is null");
                binder.serviceSource = new n_2(0);
                binder.connection = binder.new Connection(null);
                Intent intent = new Intent(binder.context, SdkNotificationService.class);
                // Flag 1 is Context.BIND_AUTO_CREATE. When bindService returns false the source is
                // cleared so a later call tries again, and this call gets j_2.i(new
                // ServiceBindException()) as its task.
                if (!binder.context.bindService(intent, binder.connection, 1)) {
                    binder.serviceSource = null;
                    logger.debug(null, "return task with error");
                    serviceTask = j_2.i(new ServiceBindException());
                    break bind;
                }
            }
            Logger logger = NotificationServiceBinder.LOGGER;
            j_2 pending = (j_2) binder.serviceSource.q;
            logger.debug(null, "return service task %s result: %s error: %s",
                    pending, pending.l(), ((j_2) binder.serviceSource.q).k());
            serviceTask = (j_2) binder.serviceSource.q;
        }

        // NotificationUiTask kind 1 is chained whichever task was chosen above, so it also runs
        // after a failed bind.
        serviceTask
                .e(new NotificationUiTask(service, notificationUI, 1),
                        j_2.i, null);

        return null;

            default:
                ResultCallback callback = (ResultCallback) this.payload;
                try {
                    // The callback sees the error first, then the same throwable is thrown again
                    // so the steps after this one fail as well.
                    if (task.o()) {
                        Throwable error = task.k();
                        throw error;
                    } else {
                        // If onResult itself throws, the catch below also calls onError with that
                        // exception and lets it propagate.
                        callback.onResult(task.l());
                    }
                } catch (Throwable t) {
                    callback.onError(ErrorResult.cast(t));
                    throw rethrow(t);
                }
                // Returns the prior result so later steps see the same value the callback saw.
                return task.l();
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred RuntimeException is unchecked, so a checked throwable leaves
        // here undeclared and nothing is returned.
        throw (T) thrown;
    }
}
