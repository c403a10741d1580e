package app.ui;

/**
 * A single callback with no arguments. MiscUtils implements it with an empty body.
 */
public interface DoneCallback {
    void onDone();

    /** The step failed; unless the implementer says otherwise it is done all the same. */
    default void onFailed() {
        onDone();
    }
}
