/*
 * Reacts to SDK events for the carrier whose id is held in clientInfo. A login event for that
 * carrier makes the config loader reload, and a state switch for that carrier starts an
 * asynchronous read of the current VPN state that is handed, with the event, to ReconnectWatcher.
 */
package app.sdk.tasks;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.CarrierLoginEvent;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.StateSwitchEvent;

public final class CarrierEventHandler implements ValueCallback {
    public final com.anchorfree.sdk.g0_2 sdk;
    public final ClientInfo clientInfo;
    public final RemoteConfigLoader configLoader;

    public CarrierEventHandler(
            com.anchorfree.sdk.g0_2 sdk,
            ClientInfo clientInfo,
            RemoteConfigLoader configLoader) {
        this.sdk = sdk;
        this.clientInfo = clientInfo;
        this.configLoader = configLoader;
    }

    @Override
    public final void onValue(Object event) {
        // Reload the remote config when this carrier logs in
        if (event instanceof CarrierLoginEvent && ((CarrierLoginEvent) event).p.equals(this.clientInfo.getCarrierId())) {
            this.configLoader.a(0L);
        }
        // Watch this carrier's state switches for a dropped connection
        if (event instanceof StateSwitchEvent) {
            StateSwitchEvent switchEvent = (StateSwitchEvent) event;
            if (switchEvent.p.second.getCarrierId().equals(this.clientInfo.getCarrierId())) {
                // ReconnectWatcher compares the state read here with the first state recorded in
                // the switch event, so the event is passed along with it.
                VpnStateReader.getState(new ReconnectWatcher(this.sdk, switchEvent));
            }
        }
    }
}
