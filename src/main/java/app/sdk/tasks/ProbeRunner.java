/*
 * Holds what a probe attempt needs: the ConnectionTester whose client and URLs
 * ProbeTestContinuation uses, a resolver whose fetch() ProbeTestCancelContinuation calls, and the
 * probe settings.
 */
package app.sdk.tasks;

import app.dns.DecoratedResolver;
import app.logging.Logger;

public class ProbeRunner {
    public static final Logger log = com.anchorfree.sdk.i_2.e;
    public final ProbeSettings config;
    /**
     * Unlike the other fields, this one is not final, so it can be reassigned after construction.
     */
    public DecoratedResolver listener;
    public final ConnectionTester connector;

    public ProbeRunner(ConnectionTester connector, DecoratedResolver listener, ProbeSettings config) {
        this.connector = connector;
        this.listener = listener;
        this.config = config;
    }
}
