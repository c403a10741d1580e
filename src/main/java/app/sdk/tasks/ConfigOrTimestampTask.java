/*
 * Callable picked by kind: kind 0 reads the value stored under the manual connected-timestamp key,
 * passing 0L as the second argument, and any other kind returns the result of the static
 * TextureBufferImpl.b applied to the target.
 */
package app.sdk.tasks;

import java.util.concurrent.Callable;

import org.webrtc.TextureBufferImpl;

public final class ConfigOrTimestampTask implements Callable {
    public final int kind;
    public final Object target;

    public ConfigOrTimestampTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return ((com.anchorfree.sdk.i0_2) this.target).d.a("sdk:config:manual:connected-ts", 0L);
            default:
                return TextureBufferImpl.b((TextureBufferImpl) this.target);
        }
    }
}
