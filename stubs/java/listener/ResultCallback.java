package listener;

import errors.ErrorResult;

/** Stand-in for the VPN SDK's Callback&lt;VPNState&gt;: onStateChanged with the value, onConnect on failure. */
public interface ResultCallback {
    void onConnect(ErrorResult error);

    void onStateChanged(Object state);
}
