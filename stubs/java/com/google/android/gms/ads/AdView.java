// Stand-in for Google Mobile Ads: com.google.android.gms.ads.AdView (banner).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A loaded banner is one line of text naming its ad unit. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        setMinimumHeight(Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads at once on the main thread, and a missing ad unit id gets no fill. An unset ad size is
     * not checked, whereas the SDK throws if the size or the ad unit id is missing.
     */
    public void loadAd(AdRequest request) {
        StandInAds.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) adListener.onAdFailedToLoad(StandInAds.noFill());
                return;
            }
            TextView text = new TextView(getContext());
            text.setText("Test ad: " + adUnitId);
            // dark text on white, readable on any screen
            text.setTextColor(Color.BLACK);
            setBackgroundColor(Color.WHITE);
            removeAllViews();
            addView(text);
            if (adListener != null) adListener.onAdLoaded();
        });
    }
}
