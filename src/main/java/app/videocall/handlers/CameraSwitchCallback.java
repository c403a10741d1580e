package app.videocall.handlers;

import com.caltevia.livevideocall.R;
import com.caltevia.livevideocall.videocall.ActivityVideoCall;

import org.webrtc.CameraVideoCapturer;

/**
 * Receives the result of a camera switch and changes the switch button's icon to show the front or
 * rear camera; switch errors are ignored.
 */
public class CameraSwitchCallback implements CameraVideoCapturer.CameraSwitchHandler {
   public final ActivityVideoCall activity;

   public CameraSwitchCallback(ActivityVideoCall activity) {
      this.activity = activity;
   }

   @Override
   public void onCameraSwitchDone(final boolean isFront) {
      // The capturer reports on its own thread, so the image change is posted to the UI thread;
      // isFront is final so the inner Runnable can capture it.
      activity.runOnUiThread (new Runnable() {
         @Override
         public void run() {
            if(isFront)
               activity.switchCameraButton.setImageResource(R.drawable.ic_camera_front);
            else
               activity.switchCameraButton.setImageResource(R.drawable.ic_camera_rear);
         }
      });
   }

   @Override
   public void onCameraSwitchError(String errorDescription) {
   }
}
