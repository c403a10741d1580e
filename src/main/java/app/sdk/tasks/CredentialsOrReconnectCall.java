package app.sdk.tasks;

import com.anchorfree.sdk.HydraCredentialsSource;

import java.io.File;
import java.util.concurrent.Callable;

public final class CredentialsOrReconnectCall implements Callable {

    public final Object arg;
    public final int kind;

    // kind 0 reads credentials from a file, any other kind checks the stored reconnect flag
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return HydraCredentialsSource.b((File) arg);
            default:
                // Only a stored value of exactly 1 gives true. Any other number gives false.
                return ((com.anchorfree.sdk.i0_2) arg).d.a("sdk:config:extra:reconnect", 1L) == 1L;
        }
    }

    /**
     * For kind 0, obj must be a File. For any other kind it must be an i0_2, or the cast in call
     * throws.
     */
    public CredentialsOrReconnectCall(Object obj, int kind) {
        this.kind = kind;
        this.arg = obj;
    }
}
