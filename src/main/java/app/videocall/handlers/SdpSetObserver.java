package app.videocall.handlers;

import android.util.Log;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * SdpObserver that only logs under its tag: enough where setting a description needs no follow-up,
 * and the base of the offer and answer observers, which override onCreateSuccess.
 */
public class SdpSetObserver implements SdpObserver {
    /**
     * Each observer's log lines are told apart by this tag.
     */
    public final String tag;

    public SdpSetObserver(String tag) {
        this.tag = tag;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        Log.d(tag, "onCreateSuccess " + sessionDescription.type);
    }

    @Override
    public void onSetSuccess() {
        Log.d(tag, "onSetSuccess");
    }

    @Override
    public void onCreateFailure(String error) {
        // Failures are only logged. Nothing here retries or tells the call screen.
        Log.e(tag, "onCreateFailure " + error);
    }

    @Override
    public void onSetFailure(String error) {
        Log.e(tag, "onSetFailure " + error);
    }
}
