package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for WebRTC's SurfaceViewRenderer. No renderer runs here: it is a plain SurfaceView that
 * holds the EGL context, events and mirror setting it is given.
 */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    public EglBase.Context sharedContext;
    public RendererCommon.RendererEvents rendererEvents;
    public boolean mirror;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.sharedContext = sharedContext;
        this.rendererEvents = rendererEvents;
    }

    public boolean released;

    public void release() {
        released = true;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }
}
