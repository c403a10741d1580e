package app.ads;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the video decoder properties into a {@link JSONObject} under the key
 * {@code "video_decoders"}; encoding failures are logged.
 */
public final class VideoDecoderPropertiesWriter implements ValueConsumer {

    public final Map decoderProperties;

    @Override
    public void accept(Object jsonObj) {
        JSONObject json = (JSONObject) jsonObj;
        try {
            // Only JSONException is caught and logged; the object is then left without the key.
            json.put("video_decoders", client.ClientServices.instance.util.toJson(decoderProperties));
        } catch (JSONException e) {
            internal.AdLog.warn("Could not encode video decoder properties: " + e.getMessage());
        }
    }

    public VideoDecoderPropertiesWriter(Map decoderProperties) {
        this.decoderProperties = decoderProperties;
    }
}
