/*
 * A Runnable that performs one of three deferred actions, chosen by kind. Kind 0 reports a media
 * loader's IOException to the player's event sink. Kind 1 sends a video format's details to a
 * metadata listener when a flag allows. Any other kind applies a ContextAction to a Context. owner
 * and payload are cast according to kind, so the creator must pair them with the matching kind.
 */
package app.ads;

import android.content.Context;

import client.ClientRuntime;

import com.google.android.gms.internal.ads.zzars;

import java.io.IOException;
import java.util.HashMap;

public final class LoadEventTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public LoadEventTask(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Fixes kind at 2, which falls into the default branch and calls action.apply(context).
     */
    public LoadEventTask(ContextAction action, Context context) {
        this.kind = 2;
        this.payload = action;
        this.owner = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LoadListener loadListener = ((MediaLoader) this.owner).listener;
                IOException exception = (IOException) this.payload;
                VideoPlayer player = (VideoPlayer) loadListener;
                EventSink sink = player.eventSink;
                // Nothing is reported when the player has no sink. Otherwise the exceptionEvents
                // setting decides between reportException and reportError for the same exception.
                if (sink != null) {
                    if (player.settings.exceptionEvents) {
                        sink.reportException("onLoadException", exception);
                    } else {
                        sink.reportError("onLoadError", exception);
                    }
                }
                break;
            case 1:
                PlaybackListener playbackListener = (PlaybackListener) ((PlaybackListenerHolder) this.owner).listener;
                zzars format = (zzars) this.payload;
                EventListener eventListener = (VideoEventListener) ((VideoPlayer) playbackListener).metadataListenerRef.get();
                Flag metadataFlag = Flags.metadataEvents;
                // Requires the flag to be true, a listener to be present and a non-null format; if
                // any one is missing, no event is sent.
                if ((Boolean) ClientRuntime.instance.flags.get(metadataFlag) && eventListener != null && format != null) {
                    HashMap map = new HashMap();
                    map.put("frameRate", String.valueOf(format.A));
                    map.put("bitRate", String.valueOf(format.q));
                    // Joins y and z with an x; for example, 1280 and 720 give "1280x720".
                    map.put("resolution", format.y + "x" + format.z);
                    map.put("videoMime", format.t);
                    map.put("videoSampleMime", format.u);
                    map.put("videoCodec", format.r);
                    eventListener.onEvent("onMetadataEvent", map);
                }
                break;
            // Handles kind 2 from the two-argument constructor, and any other unmatched value.
            default:
                ContextAction action = (ContextAction) this.payload;
                Context context = (Context) this.owner;
                action.apply(context);
                break;
        }
    }
}
