/*
 * Contract for an object that creates a value and reports its VersionInfo.
 */
package app.ads;

public interface ValueSupplier2 {
    public abstract Object create();

    public abstract VersionInfo getVersion();
}
