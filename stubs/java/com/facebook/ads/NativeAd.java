// Stand-in for Facebook Audience Network: com.facebook.ads.NativeAd.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** A loaded ad is a plain test ad whose texts name its placement. */
public class NativeAd implements Ad {
    private final String placementId;
    private AdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * Nothing is fetched: on the main thread, a non-empty placement id counts as loaded and an
     * empty one gets no fill.
     */
    public void loadAd(LoadConfig config) {
        AdError.post(() -> {
            loaded = placementId != null && !placementId.isEmpty();
            if (listener == null) return;
            if (loaded) listener.onAdLoaded(this);
            else listener.onError(this, AdError.NO_FILL);
        });
    }

    /**
     * These are fixed test texts, and null before a load, where the real ad gives its served
     * content.
     */
    public String getAdvertiserName() { return loaded ? "Test ad" : null; }
    public String getAdBodyText() { return loaded ? placementId : null; }
    public String getAdSocialContext() { return loaded ? "Test" : null; }
    public boolean hasCallToAction() { return loaded; }
    public String getAdCallToAction() { return loaded ? "Open" : null; }
    public String getSponsoredTranslation() { return "Sponsored"; }

    /** The stand-in ad takes no clicks, so there is nothing to wire up or release. */
    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    public class LoadConfigBuilder {
        public LoadConfigBuilder withAdListener(AdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig();
        }
    }

    public static class LoadConfig {
    }
}
