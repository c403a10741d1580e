/*
 * Runs after a host lookup. It starts a ping on the resolved IPv4 address and stores the ping id
 * in the shared PingSession, where CallableTask id 0 later stops it.
 */
package app.dns;

import java.net.Inet4Address;
import java.net.InetAddress;

public final class PingTask implements v2.ResultFunction {

    public final PingSession pinger;
    public final v2.CancellationToken cancellation;
    public final String host;

    public PingTask(PingSession pinger, v2.CancellationToken cancellation, String host) {
        this.pinger = pinger;
        this.cancellation = cancellation;
        this.host = host;
    }

    @Override
    public Object run(v2.Task task) {
        PingSession finalPinger = pinger;
        v2.CancellationToken ct = cancellation;
        String finalHost = host;
        // Locks the same monitor as CallableTask, so a ping cannot start while a result is being
        // collected.
        synchronized (finalPinger) {
            // Cancellation is checked under the lock, so a cancelled probe never starts a ping.
            if (!ct.isCancellationRequested()) {
                InetAddress ipAddress = (InetAddress) task.getResult();
                if (ipAddress != null) {
                    // Only IPv4 addresses are pinged. An IPv6 address returns null without
                    // logging.
                    if (ipAddress instanceof Inet4Address) {
                        String ip = ipAddress.getHostAddress();
                        finalPinger.pingId = finalPinger.pingTool.startPing(ip);
                        return null;
                    }
                } else {
                    // A null result means resolution failed. The failure is logged, and pingId
                    // stays unchanged.
                    finalPinger.logger.error(null, "Error by resolving domain: " + finalHost + ". Ping command was skipped.");
                    return null;
                }
                return null;
            } else {
                return null;
            }
        }
    }
}
