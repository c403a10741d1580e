package tasks;

/**
 * Stand-in for the VPN SDK's Worker type (a job run by execute()), which app.rtc.DelayedCallRunnable
 * casts to for its kinds 0 and 1; the call only uses its kind 2.
 */
public interface Worker {
    void execute();
}
