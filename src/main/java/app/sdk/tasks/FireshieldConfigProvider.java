/*
 * Wraps a JSON object and reads its services array as a list of strings; the outer class holds
 * only a logger.
 */
package app.sdk.tasks;

import app.logging.Logger;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FireshieldConfigProvider {
    public static final Logger log = new Logger("FireshieldConfigProvider");

    public static class ServicesConfig {
        public final JSONObject json;

        public ServicesConfig(JSONObject json) {
            this.json = json;
        }

        public List<String> getServices() {
            List<String> services = new LinkedList<>();
            JSONArray servicesArray = json.optJSONArray("services");
            // If the services entry is missing or is not an array, the loop never runs and the
            // result is an empty list, never null.
            for (int i = 0; servicesArray != null && i < servicesArray.length(); i++) {
                services.add(servicesArray.optString(i));
            }
            return services;
        }
    }
}
