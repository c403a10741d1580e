// Stand-in for Google Mobile Ads: com.google.android.gms.ads.AdRequest (members the app calls).
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    /** The stand-in ads load at once, so the request's timeout is kept but never reached. */
    protected final int httpTimeoutMillis;

    protected AdRequest(Builder builder) {
        httpTimeoutMillis = builder.httpTimeoutMillis;
    }

    public static class Builder {
        int httpTimeoutMillis = 60000;

        public Builder setHttpTimeoutMillis(int millis) {
            httpTimeoutMillis = millis;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
