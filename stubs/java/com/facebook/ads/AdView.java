// Stand-in for Facebook Audience Network: com.facebook.ads.AdView (banner).
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A loaded banner is one line of text naming its placement. */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * Nothing is fetched: on the main thread, an empty placement id gives no fill and any other
     * placement id shows its own one-line banner, where the real SDK loads a served ad.
     */
    public void loadAd(LoadConfig config) {
        AdError.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) listener.onError(this, AdError.NO_FILL);
                return;
            }
            TextView text = new TextView(getContext());
            text.setText("Test ad: " + placementId);
            // dark text on white, readable on any screen
            text.setTextColor(Color.BLACK);
            setBackgroundColor(Color.WHITE);
            removeAllViews();
            addView(text);
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public class LoadConfigBuilder {
        /**
         * The listener takes effect here at once, even if the config is never built or loaded.
         */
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
