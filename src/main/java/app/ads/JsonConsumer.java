/*
 * Single-method callback that receives one JSONObject.
 */
package app.ads;

import org.json.JSONObject;

public interface JsonConsumer {
   void accept(JSONObject json);
}
