/*
 * Carries one traffic update from ExecutorCallbackProxy onto its executor. When run, it passes
 * both counts to the proxy's delegate in the order the constructor received them.
 */
package vpn.session;

public final class TrafficStatsRunnable implements Runnable {
    public final ExecutorCallbackProxy dispatcher;
    public final long received;
    public final long sent;
    public TrafficStatsRunnable(ExecutorCallbackProxy dispatcher, long received, long sent) {
        this.dispatcher = dispatcher;
        this.received = received;
        this.sent = sent;
    }

    public final void run() {
        ExecutorCallbackProxy dispatcher = this.dispatcher;
        long received = this.received;
        long sent = this.sent;
        dispatcher.delegate.onTrafficUpdate(received, sent);
        }
}
