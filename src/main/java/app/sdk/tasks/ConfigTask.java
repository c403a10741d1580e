/*
 * Two shared continuations selected by kind. CLEAR_LISTENERS notifies and empties the loader
 * entries waiting in RemoteConfigLoader.h and passes the task's HttpResponse through.
 * UNWRAP_RESULT calls E1() on the task's result, which must be non-null.
 */
package app.sdk.tasks;

import app.async.ResultFunction;
import app.async.Task;
import app.http.HttpResponse;
import app.logging.Logger;
import com.anchorfree.sdk.RemoteConfigLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ConfigTask  implements ResultFunction {
    public static final ConfigTask CLEAR_LISTENERS = new ConfigTask(0);
    public static final ConfigTask UNWRAP_RESULT = new ConfigTask(1);
    public final int kind;

    public ConfigTask(int kind) {
        this.kind = kind;
    }

    @Override // app.async.ResultFunction
    public final Object apply(Task ts) {
        switch (kind) {
            case 0:

                Logger logger = RemoteConfigLoader.g;
                // Notify every registered loader entry once, then clear it, before passing the config on
                synchronized (RemoteConfigLoader.class) {
                    // Holding the lock on RemoteConfigLoader.class keeps other code that locks
                    // that class from changing the list mid-loop, and removing through the
                    // iterator avoids ConcurrentModificationException.
                    Iterator<RemoteConfigLoader.a_2> it = ((ArrayList<RemoteConfigLoader.a_2>) (ArrayList) RemoteConfigLoader.h).iterator();
                    while (it.hasNext()) {
                        (it.next()).a();
                        it.remove();
                    }

                }
                return (HttpResponse) ts.getResult();


            // Any kind other than 0 lands here, and a null result throws NullPointerException with
            // the given message.
            default:
                Object result = ts.getResult();
                Objects.requireNonNull(result, "task must have not null result");
                return ((com.anchorfree.vpnsdk.vpnservice.f_2) result).E1();
        }
    }
}
