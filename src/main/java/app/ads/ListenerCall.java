/*
 * Holds a session, a level, a timestamp and a duration so they can be delivered later: accept
 * casts its argument to SessionListener and passes the four stored values to onSessionEvent.
 */
package app.ads;

public final class ListenerCall implements Consumer {
    public final Session session;
    public final int level;
    public final long timestamp;
    public final long duration;

    public ListenerCall(Session session, int level, long timestamp, long duration) {
        this.session = session;
        this.level = level;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    /**
     * The listener must be a SessionListener, or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object listener) {
        Session session = this.session;
        int level = this.level;
        long timestamp = this.timestamp;
        long duration = this.duration;
        ((SessionListener) listener).onSessionEvent(session, level, timestamp, duration);
    }
}
