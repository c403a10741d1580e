/*
 * Provides one shared listener whose handle method reads the default mode and does nothing else.
 */
package app.rtc;

import messaging.Message;

public final class DefaultEventListener implements AuthService.Listener {
    public static final DefaultEventListener INSTANCE = new DefaultEventListener();

    @Override
    public final void handle(Message.Sender sender) {
        int mode = Constants.DEFAULT_MODE;
    }
}
