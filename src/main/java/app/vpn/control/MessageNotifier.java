/*
 * Delivers one text message to every message listener of a VpnSession, in the list's iteration
 * order, on whatever thread runs it; the session and message are fixed at construction.
 */
package app.vpn.control;

import messaging.MessageListener;

public final class MessageNotifier implements Runnable {
    public final VpnSession service;
    public final String message;

    @Override
    public final void run() {
        VpnSession service$this = this.service;
        String message$value = this.message;

        for (MessageListener listener : service$this.messageListeners) {
            listener.onMessage(message$value);
        }
    }

    public MessageNotifier(VpnSession ob, String message) {
        this.service = ob;
        this.message = message;
    }
}
