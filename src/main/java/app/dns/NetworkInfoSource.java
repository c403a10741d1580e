/*
 * Supplies a description of the current network as a ProbeResult inside a v2 task.
 */
package app.dns;

public interface NetworkInfoSource {

    v2.Task<ProbeResult> getNetworkInfo();

}
