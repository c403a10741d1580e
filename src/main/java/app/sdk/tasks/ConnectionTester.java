/*
 * Holds the ApiClient and the list of URLs used for connection checks, with one JSON file URL
 * added by the constructor; HttpResultCallback logs through the shared logger.
 */
package app.sdk.tasks;

import java.util.ArrayList;
import java.util.List;

import app.rtc.ApiClient;
import logging.Logger;

public class ConnectionTester {

    public final static Logger logger = new Logger("ConnectionTest");
    public final ApiClient client;
    public final List<String> urls = new ArrayList<>();

    public ConnectionTester(ApiClient client) {
        this.client = client;
        urls.add("https://file-examples-com.github.io/uploads/2017/02/file_example_JSON_1kb.json");
    }

}
