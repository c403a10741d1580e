package app.ads;

import java.util.Map;

/**
 * Runs a deferred task on the consent manager's executor when the manager accepts the message.
 */
public final class ConsentListener implements MessageHandler {

    public final ConsentManager consentManager;

    public ConsentListener(ConsentManager consentManager) {
        this.consentManager = consentManager;
    }

    @Override
    public void onConsentChanged(Object timerObj, Map payload) {
        // Messages the manager rejects are dropped without scheduling anything.
        if (!ConsentManager.shouldHandle(consentManager, payload)) {
            return;
        }
        // The work runs later on the manager's executor, not on the calling thread.
        consentManager.executor.execute(new internal.DeferredTask(this, 4));
    }
}
