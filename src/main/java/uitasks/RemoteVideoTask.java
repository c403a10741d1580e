package uitasks;

import android.view.View;

import com.caltevia.livevideocall.videocall.ActivityVideoCall;

import org.webrtc.VideoTrack;

/**
 * Shows the other side's video: posted to the UI thread when the peer connection hands over the
 * remote stream. The kind is always 2 (the remote video).
 */
public final class RemoteVideoTask implements Runnable {
    public final ActivityVideoCall activity;
    public final VideoTrack videoTrack;
    public final int kind;

    public RemoteVideoTask(ActivityVideoCall activity, VideoTrack videoTrack, int kind) {
        this.activity = activity;
        this.videoTrack = videoTrack;
        this.kind = kind;
    }

    /**
     * Runs on the UI thread because it changes the renderer's visibility. The view is shown before
     * the track is attached, so frames go to a visible view.
     */
    @Override
    public final void run() {
        activity.remoteRenderer.setVisibility(View.VISIBLE);
        videoTrack.addSink(activity.remoteRenderer);
    }
}
