/*
 * Declares one method that hands callers an array of MediaExtractor objects.
 */
package app.ads;

public interface ExtractorsFactory {

  MediaExtractor[] createExtractors();
}
