/*
 * Runnable that ListenerDispatcher posts to its executor to deliver one ReconnectSettings value to
 * the wrapped listener's onReconnectSettings on the executor's thread.
 */
package vpn.session;

import com.anchorfree.vpnsdk.reconnect.ReconnectSettings;

public final class SettingsRunnable implements Runnable {
    public final ListenerDispatcher dispatcher;
    public final ReconnectSettings settings;

    public SettingsRunnable(ListenerDispatcher dispatcher, ReconnectSettings settings) {
        this.dispatcher = dispatcher;
        this.settings = settings;
    }

    @Override
    public final void run() {
        ListenerDispatcher dispatcher = this.dispatcher;
        ReconnectSettings settings = this.settings;
        dispatcher.listener.onReconnectSettings(settings);
    }
}
