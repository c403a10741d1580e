/*
 * Contract for parsing text into CnlEntry items; implementations share LOG.
 */
package app.sdk.tasks;

import app.logging.Logger;

import java.util.List;

public interface CnlListSource {
    public static final Logger LOG = new Logger("CnlRepository");
    List<CnlEntry> load(final String text);
}
