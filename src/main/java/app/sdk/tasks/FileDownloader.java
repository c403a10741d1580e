/*
 * Holds a logger and one HTTP client built in the constructor: builder flag f is set to true, and
 * two 10-second values go to builder methods b and f. SwitchTask kind 0 uses both.
 */
package app.sdk.tasks;

import app.logging.Logger;

import java.util.concurrent.TimeUnit;

public class FileDownloader {
    public static final Logger log = new Logger("FileDownloader");
    public final ib.y_2 httpClient;

    public FileDownloader() {
        ib.y_2.a_2 builder = new ib.y_2.a_2();
        builder.f = true;
        builder.b(10L, TimeUnit.SECONDS);
        builder.f(10L, TimeUnit.SECONDS);
        this.httpClient = new ib.y_2(builder);
    }
}
