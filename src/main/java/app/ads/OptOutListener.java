package app.ads;

import java.util.Map;

/**
 * Passes the {@code content_url_opted_out} value of a message on to the consent store.
 */
public final class OptOutListener implements MapConsumer {

    public final internal.ConsentStore consentSink;

    @Override
    public void accept(Map signals) {
        // A missing key gives null, which parseBoolean turns into false, so absent means not opted
        // out.
        consentSink.setContentUrlOptedOut(Boolean.parseBoolean((String) signals.get("content_url_opted_out")));
    }

    public OptOutListener(internal.ConsentStore consentSink) {
        this.consentSink = consentSink;
    }
}
