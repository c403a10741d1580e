package org.webrtc;

/** Stand-in for WebRTC's VideoCapturer, with the members the app calls. */
public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, android.content.Context applicationContext, CapturerObserver capturerObserver);

    /**
     * WebRTC's interface also declares stopCapture and changeCaptureFormat; this stub has neither.
     */
    void startCapture(int width, int height, int framerate);

    void dispose();

    boolean isScreencast();
}
