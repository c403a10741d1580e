package app.ui;

/**
 * A single callback with no arguments. MiscUtils implements it with an empty body.
 */
public interface DoneCallback {
    void onDone();
}
