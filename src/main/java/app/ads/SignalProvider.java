/*
 * Contract for a signal source: an asynchronous result plus a numeric signal id.
 */
package app.ads;

public interface SignalProvider {

    AsyncResult get();

    int signalId();
}
