package app.ads;

import android.os.Handler;

/**
 * Reports audio sink errors: logs them and posts them to the renderer's event dispatcher.
 */
public final class AudioSinkErrorHandler {

    public final AudioRenderer sink;

    public AudioSinkErrorHandler(AudioRenderer sink) {
        this.sink = sink;
    }

    public void onAudioSinkError(Exception e) {
        Logs.error("Audio sink error", e);
        EventDispatcher dispatcher = sink.eventDispatcher;
        // A dispatcher with no listener has a null handler; then the error is only logged.
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new ErrorTask(dispatcher, e, 2));
        }
    }
}
