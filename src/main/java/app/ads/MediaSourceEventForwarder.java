/*
 * Relays load and DRM events from one child source to the parent's dispatchers. Before each event,
 * updateMediaPeriod turns the child's window index and period id into the parent's coordinates.
 * Events whose period the child does not know are dropped. The two dispatcher fields are rebuilt
 * from the parent only when the target window or period changes, so repeated events for the same
 * period reuse them.
 */
package app.ads;

import android.util.Pair;

import java.io.IOException;

/** Forwards media source events to the parent source's dispatchers, mapped to the parent's window. */
public final class MediaSourceEventForwarder implements SourceEventListener, DrmEventListener {

    public final CompositeSource parent;
    /**
     * Mutable: replaced by updateMediaPeriod whenever the mapped window index or period id differs
     * from the current one.
     */
    public SourceEventDispatcher windowListener;
    public DrmEventDispatcher loadEventListener;
    public final ChildSource mediaSourceConfig;

    public MediaSourceEventForwarder(CompositeSource parent, ChildSource mediaSourceConfig) {
        this.parent = parent;
        this.windowListener = parent.eventDispatcher;
        this.loadEventListener = parent.drmEventDispatcher;
        this.mediaSourceConfig = mediaSourceConfig;
    }

    @Override
    public void onDrmEvent(int windowIndex, PeriodId mediaPeriodId, media.LoadData drmEvent) {
        // Events are dropped whenever updateMediaPeriod returns false.
        if (updateMediaPeriod(windowIndex, mediaPeriodId)) {
            windowListener.mediaData(drmEvent);
        }
    }

    @Override
    public void onLoadStarted(int windowIndex, PeriodId mediaPeriodId, LoadInfo dataSpec, media.LoadData event) {
        if (updateMediaPeriod(windowIndex, mediaPeriodId)) {
            windowListener.loadStarted(dataSpec, event);
        }
    }

    @Override
    public void onLoadCompleted(int windowIndex, PeriodId mediaPeriodId, LoadInfo dataSpec, media.LoadData event) {
        if (updateMediaPeriod(windowIndex, mediaPeriodId)) {
            windowListener.loadCompleted(dataSpec, event);
        }
    }

    @Override
    public void onLoadCanceled(int windowIndex, PeriodId mediaPeriodId, LoadInfo dataSpec, media.LoadData event) {
        if (updateMediaPeriod(windowIndex, mediaPeriodId)) {
            windowListener.loadCanceled(dataSpec, event);
        }
    }

    @Override
    public void onLoadError(int windowIndex, PeriodId mediaPeriodId, LoadInfo dataSpec, media.LoadData event, IOException error, boolean wasCanceled) {
        if (updateMediaPeriod(windowIndex, mediaPeriodId)) {
            windowListener.loadError(dataSpec, event, error, wasCanceled);
        }
    }

    /**
     * @return {@code false} when {@code mediaPeriodId} matches no period of this source; otherwise the
     * dispatchers are updated for the mapped window and period and {@code true} is returned.
     */
    public boolean updateMediaPeriod(int windowId, PeriodId mediaPeriodId) {
        // A null mediaPeriodId skips the search, so the dispatchers are aimed at the window with a
        // null period.
        PeriodId localMediaPeriodId = null;
        if (mediaPeriodId != null) {
            for (int i = 0; i < mediaSourceConfig.periodIds.size(); i++) {
                PeriodId mediaPeriod = (PeriodId) mediaSourceConfig.periodIds.get(i);
                // Periods are matched by sequence alone. The mapped id replaces periodUid with a
                // Pair of the child's uid and the original periodUid.
                if (mediaPeriod.sequence == mediaPeriodId.sequence) {
                    localMediaPeriodId = mediaPeriodId.withPeriodUid(
                            Pair.create(mediaSourceConfig.uid, mediaPeriodId.periodUid));
                    break;
                }
            }

            // A non-null id matching no listed period stops here, before either dispatcher is
            // touched.
            if (localMediaPeriodId == null) {
                return false;
            }
        }

        // Example: windowId 2 in a child with windowOffset 5 maps to parent window 7.
        int actualWindowIndex = windowId + mediaSourceConfig.windowOffset;
        // Creates a new dispatcher only when the index or period differs; otherwise the existing
        // one is reused.
        if (windowListener.windowIndex != actualWindowIndex || !CompatUtil.areEqual(windowListener.mediaPeriodId, localMediaPeriodId)) {
            windowListener = parent.eventDispatcher.withWindow(actualWindowIndex, localMediaPeriodId);
        }

        // Same check for the DRM dispatcher, kept separately because it may point elsewhere.
        if (loadEventListener.windowIndex != actualWindowIndex || !CompatUtil.areEqual(loadEventListener.mediaPeriodId, localMediaPeriodId)) {
            loadEventListener = parent.drmEventDispatcher.withWindow(actualWindowIndex, localMediaPeriodId);
        }

        return true;
    }
}
