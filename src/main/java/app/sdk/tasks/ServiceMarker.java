/*
 * An empty interface; implementing it adds no methods or behavior.
 */
package app.sdk.tasks;

public interface ServiceMarker {
}
