/*
 * A continuation that ignores its task and returns the detector's current result field, which may
 * be null.
 */
package app.sdk.tasks;

public final class IpLookupFunction implements v2.h_2 {
    public final IpDetector detector;

    public IpLookupFunction(IpDetector ipDetector) {
        this.detector = ipDetector;
    }

    @Override
    public final Object a(v2.j_2 task) {
        return this.detector.result;
    }
}
