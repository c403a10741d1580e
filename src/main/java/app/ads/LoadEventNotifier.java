/*
 * Captures a load error's source, data spec, media data, exception and cancel flag at
 * construction. When notifyListener is called, it hands all five to the given listener.
 */
package app.ads;

import java.io.IOException;

/**
 * Delivers a load error with its captured details to a listener.
 */
public final class LoadEventNotifier implements ListenerCallback {

    public final EventContext mediaSource;
    public final LoadInfo dataSpec;
    public final media.LoadData mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadEventNotifier(
            EventContext mediaSource,
            LoadInfo dataSpec,
            media.LoadData mediaLoadData,
            IOException error,
            boolean wasCanceled) {
        this.mediaSource = mediaSource;
        this.dataSpec = dataSpec;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void notifyListener(Object listenerObj) {
        // The listener object must be a LoadErrorListener; any other type throws
        // ClassCastException here.
        LoadErrorListener listener = (LoadErrorListener) listenerObj;
        listener.onLoadError(mediaSource, dataSpec, mediaLoadData, error, wasCanceled);
    }
}
