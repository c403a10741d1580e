package app.ads2;

/**
 * Called once an interstitial is dismissed or skipped, so the screen can move on. Screens override
 * either name; onAdDismissed, which AdManager calls, runs onDismiss unless overridden.
 */
public interface AdDismissCallback {
    /**
     * Overriding this skips onDismiss entirely unless the override calls it, which the row
     * listeners do not.
     */
    default void onAdDismissed() {
        onDismiss();
    }

    default void onDismiss() {
    }
}
