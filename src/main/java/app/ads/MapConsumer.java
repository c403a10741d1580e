/*
 * Callback interface that takes a single Map through accept.
 */
package app.ads;

import java.util.Map;

public interface MapConsumer {
    public abstract void accept(Map map);
}
