package org.webrtc;

/** Stand-in for WebRTC's SurfaceTextureHelper: holds its thread name and EGL context. */
public class SurfaceTextureHelper {
    public final String threadName;
    public final EglBase.Context sharedContext;

    SurfaceTextureHelper(String threadName, EglBase.Context sharedContext) {
        this.threadName = threadName;
        this.sharedContext = sharedContext;
    }

    public boolean disposed;

    public void dispose() {
        disposed = true;
    }

    /**
     * No thread starts here; WebRTC's helper runs one named threadName.
     */
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName, sharedContext);
    }
}
