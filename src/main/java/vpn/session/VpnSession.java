/*
 * Base class for a VPN transport session: subclasses must supply connection status, protocol,
 * connect and disconnect, and may override the optional hooks. Listeners are kept in a
 * CopyOnWriteArrayList, so each notify method iterates a snapshot, and a listener may add or
 * remove listeners while being notified. getIntOption, getIntState, applyCredentials, reset and
 * handleMessage throw UnsupportedOperationException unless overridden, while init, onRestore and
 * onProperty do nothing by default.
 */
package vpn.session;

import android.os.Bundle;
import android.os.Parcelable;

import com.anchorfree.sdk.exceptions.InvalidTransportException;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;

import errors.ConnectionError;
import errors.TransportError;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import model.Route;

import transport.NonReconnectableSession;

public abstract class VpnSession {

    /**
     * Duplicates are allowed: adding the same listener twice delivers each event to it twice, and
     * one removeListener call drops only one copy.
     */
    public List<VpnEventListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(VpnEventListener listener) {
        listeners.add(listener);
    }

    public int getIntOption(String key) {
        throw new UnsupportedOperationException();
    }

    public int getIntState() {
        throw new UnsupportedOperationException();
    }

    public List<Route> getRoutes() {
        return Collections.emptyList();
    }

    /**
     * Not final, unlike the other notify methods, so subclasses may change how state changes are
     * broadcast.
     */
    public void notifyStateChanged() {
        for (VpnEventListener listener : listeners) {
            listener.onStateChanged();
        }
    }

    public final void notifyError(TransportError error) {
        for (VpnEventListener listener : listeners) {
            listener.onError(error);
        }
    }

    public final void notifyTraffic(long bytesReceived, long bytesSent) {
        for (VpnEventListener listener : listeners) {
            listener.onTrafficUpdate(bytesReceived, bytesSent);
        }
    }

    public final void notifyEvent(Parcelable event) {
        for (VpnEventListener listener : listeners) {
            listener.onEvent(event);
        }
    }

    public abstract ConnectionStatus getConnectionStatus();

    public abstract String getProtocol();

    public abstract void connect(Credentials credentials, ConnectionCallback callback) throws ConnectionError, InvalidTransportException;

    public abstract void disconnect();

    public void applyCredentials(Credentials credentials) {
        throw new UnsupportedOperationException();
    }

    public void init() {
    }

    public void reset() {
        throw new UnsupportedOperationException();
    }

    /**
     * Sessions that implement NonReconnectableSession report false, and all others report true
     * unless they override this.
     */
    public boolean supportsReconnect() {
        return !(this instanceof NonReconnectableSession);
    }

    public void onRestore(Bundle bundle) {
    }

    public void onProperty(String key, String value) {
    }

    public void handleMessage(int what, Bundle bundle) {
        throw new UnsupportedOperationException();
    }

    public void removeListener(VpnEventListener listener) {
        listeners.remove(listener);
    }
}
