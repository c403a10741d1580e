/*
 * Reports the current connection type as a completed v2 task. The result is "no" when the provider
 * returns -1, and otherwise "mobile", "wifi", "ethernet" or "other".
 */
package app.dns;

import android.net.ConnectivityManager;

public class NetworkInfoProvider implements NetworkInfoSource {

    public final b4.NetworkStateProvider manager;

    public NetworkInfoProvider(b4.NetworkStateProvider manager) {
        this.manager = manager;
    }

    @Override
    public v2.Task<ProbeResult> getNetworkInfo() {
        ProbeResult result;

        // -1 is the provider's value for no network, which produces a result with a false flag.
        boolean isNetworkType = manager.getNetworkType(null) != -1;
        if (!isNetworkType) {
            result = new ProbeResult("network interface", "no", "", false);
        } else {
            String networkType = "other";
            // The five mobile variants collapse to "mobile". Types not listed, such as Bluetooth
            // or VPN, stay "other".
            switch (manager.getNetworkType(null)) {
                case ConnectivityManager.TYPE_MOBILE:
                case ConnectivityManager.TYPE_MOBILE_MMS:
                case ConnectivityManager.TYPE_MOBILE_SUPL:
                case ConnectivityManager.TYPE_MOBILE_DUN:
                case ConnectivityManager.TYPE_MOBILE_HIPRI:
                    networkType = "mobile";
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    networkType = "wifi";
                    break;
                case ConnectivityManager.TYPE_ETHERNET:
                    networkType = "ethernet";
                    break;
                default:
                    break;
            }
            result = new ProbeResult("network interface", networkType, "", true);
        }

        // forResult hands back a task that is already complete, so no work is scheduled.
        return v2.Task.forResult(result);
    }

}
