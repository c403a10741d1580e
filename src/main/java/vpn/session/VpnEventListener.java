/*
 * Callbacks that VpnSession sends to every registered listener: state changes, transport errors,
 * byte counts and parcelable events.
 */
package vpn.session;

import android.os.Parcelable;

import errors.TransportError;

public interface VpnEventListener {
    void onStateChanged();

    void onError(TransportError error);

    void onTrafficUpdate(long bytesReceived, long bytesSent);

    void onEvent(Parcelable event);
}
