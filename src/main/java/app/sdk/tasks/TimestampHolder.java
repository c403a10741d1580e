/*
 * Immutable value holding one timestamp; the constructor's id argument is not kept.
 */
package app.sdk.tasks;

public class TimestampHolder {
    public final long timestamp;

    public TimestampHolder(long id, long timestamp) {
        this.timestamp = timestamp;
    }
}
