/*
 * Runs one of three actions chosen by kind. A kind of 0 fans a parcel out to the type-matched
 * subscribers of a VpnSession. A kind of 1 runs a task under a TaskRunner that logs anything it
 * throws. Any other value passes a ServiceResult to a ReplyDispatcher's handler.
 */
package app.vpn.control;

import android.os.Parcelable;

import java.util.Objects;

import errors.ServiceResult;
import listeners.ParcelableSubscriber;
import receivers.ParcelableReceiver;
import session.ReplyDispatcher;
import session.TaskRunner;

public final class MultiDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiDispatchRunnable(Object obj, Object other, int kind) {
        this.kind = kind;
        target = obj;
        payload = other;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                VpnSession thiz = (VpnSession)target;
                Parcelable parcel = (Parcelable)payload;

                // Deliver the parcel only to subscribers registered for its type.
                for (ParcelableSubscriber sub : thiz.parcelableListeners) {
                    Class<?> clazz = sub.type;
                    if (clazz.isInstance(parcel)) {
                        // A subscriber whose type matches must also be a ParcelableReceiver, or
                        // this cast throws. A null parcel matches no type, so it reaches nobody.
                        ParcelableReceiver receiver = (ParcelableReceiver)sub;
                        receiver.onReceive(parcel);
                    }
                }
                return;
            }
            case 1: {
                TaskRunner thiz = (TaskRunner)target;
                Runnable task = (Runnable)payload;

                Objects.requireNonNull(thiz);
                // Catching Throwable keeps a failing task from escaping to the thread that runs
                // this; the error is logged with an empty message.
                try {
                    task.run();
                } catch (Throwable e) {
                    thiz.logger.error(e, "");
                }
                return;
            }
            default: {
                ReplyDispatcher thiz = (ReplyDispatcher)target;
                ServiceResult result = (ServiceResult)payload;

                thiz.handler.handleResult(result);
            }
        }
    }
}
