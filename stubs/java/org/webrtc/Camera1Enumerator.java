package org.webrtc;

import android.content.Context;
import android.hardware.Camera;

/**
 * Stand-in for WebRTC's Camera1Enumerator. No camera runs here: it lists the cameras Android reports,
 * and their capturer keeps its state (which camera, capturing or not) without delivering frames.
 */
public class Camera1Enumerator implements CameraEnumerator {
    public final boolean captureToTexture;

    public Camera1Enumerator(boolean captureToTexture) {
        this.captureToTexture = captureToTexture;
    }

    /** The cameras Android lists, named as the library names them. */
    @Override
    public String[] getDeviceNames() {
        String[] names = new String[Camera.getNumberOfCameras()];
        for (int i = 0; i < names.length; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            names[i] = "Camera " + i + ", Facing " + (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back");
        }
        return names;
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        // A name counts as front-facing when it contains "front"; WebRTC reads the camera's info
        // instead.
        return deviceName.contains("front");
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        // The events handler and captureToTexture go unused here; WebRTC hands both to the
        // capturer it builds.
        return new Capturer(isFrontFacing(deviceName));
    }

    static class Capturer implements CameraVideoCapturer {
        boolean front;
        boolean capturing;
        CapturerObserver observer;

        Capturer(boolean front) {
            this.front = front;
        }

        @Override
        public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
            observer = capturerObserver;
        }

        @Override
        public void startCapture(int width, int height, int framerate) {
            capturing = true;
        }

        @Override
        public void dispose() {
            capturing = false;
        }

        @Override
        public boolean isScreencast() {
            return false;
        }

        @Override
        public void switchCamera(CameraSwitchHandler switchEventsHandler) {
            // Flips at once and reports success, even with one camera; WebRTC calls
            // onCameraSwitchError when there is no other camera.
            front = !front;
            if (switchEventsHandler != null) switchEventsHandler.onCameraSwitchDone(front);
        }
    }
}
