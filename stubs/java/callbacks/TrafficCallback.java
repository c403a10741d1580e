package callbacks;

/** Stand-in for the VPN SDK's TrafficListener. */
public interface TrafficCallback {
    void onTrafficUpdate(long bytesRx, long bytesTx);
}
