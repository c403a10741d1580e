/*
 * Reports one pair of traffic counters to every traffic listener of a VpnSession, passing sent
 * before received in each call; both values are fixed when the runnable is built.
 */
package app.vpn.control;

import listeners.TrafficListener;

public final class TrafficStatsNotifier implements Runnable {
    public final VpnSession service;
    public final long sent;
    public final long received;

    @Override
    public final void run() {
        VpnSession service$this = this.service;
        long sent$value = this.sent;
        long received$value = this.received;

        for (TrafficListener listener : service$this.trafficListeners) {
            listener.onTrafficStats(sent$value, received$value);
        }
    }

    public TrafficStatsNotifier(VpnSession ob, long sent, long received) {
        this.service = ob;
        this.sent = sent;
        this.received = received;
    }
}
