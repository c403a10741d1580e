package app.ads2;

/** Called when an app-open ad is closed or was not shown. */
public interface AdCloseListener {
    /**
     * Callers continue from here whether or not an ad was shown.
     */
    void onClose();
}
