/*
 * Callback interface with one method, which receives a single untyped value.
 */
package app.sdk.tasks;

public interface ValueCallback {

    void onValue(Object value);

}
