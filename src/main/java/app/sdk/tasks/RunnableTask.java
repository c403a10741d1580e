/*
 * Runnable picked by kind: kind 0 calls j() on an n_2 target, and any other kind passes the target
 * to the static SurfaceTextureHelper.d.
 */
package app.sdk.tasks;

import org.webrtc.SurfaceTextureHelper;
import v2.n_2;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((n_2) this.target).j();
                return;
            default:
                SurfaceTextureHelper.d((SurfaceTextureHelper) this.target);
                return;
        }
    }
}
