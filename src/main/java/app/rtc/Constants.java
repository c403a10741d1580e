/*
 * Holds the default mode value, fixed at zero in a static initializer.
 */
package app.rtc;

public final class Constants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        int listenerMode = AuthService.Listener.MODE;
    }
}
