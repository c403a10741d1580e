/*
 * Chooses a stream extractor by asking each candidate in turn whether it recognizes the input. The
 * first match is remembered in selected, initialized with the output and reused on every later
 * call. If no candidate matches, a ParserException naming all candidates is thrown.
 */
package app.ads;

import android.net.Uri;

import java.io.EOFException;

/**
 * Picks the first of several extractors that can read a stream.
 */
public final class ExtractorSelector {

    public final Extractor[] extractors;
    public final ExtractorOutput output;

    public Extractor selected;

    public ExtractorSelector(Extractor[] extractorFactories, ExtractorOutput output) {
        this.extractors = extractorFactories;
        this.output = output;
    }

    /**
     * Selects an extractor for the stream, trying each one in turn, and initializes it.
     */
    public Extractor selectExtractor(ExtractorInput input, Uri uri) throws ParserException, InterruptedException {
        // Once a choice is made, later calls return it at once without sniffing or calling init
        // again.
        Extractor selected = this.selected;
        if (selected != null) {
            return selected;
        }
        Extractor[] extractors = this.extractors;
        // Candidates are tried in array order; the first whose sniff returns true wins, and the
        // rest are not tried.
        for (Extractor extractor : extractors) {
            try {
                if (extractor.sniff(input)) {
                    selected = extractor;
                    this.selected = selected;
                    break;
                }
            } catch (EOFException e) {
                // Try the next extractor.
            } finally {
                // Resets the peek position after every attempt, whether sniff returned true,
                // returned false or threw, so each candidate and the chosen one start peeking from
                // the beginning.
                input.peekPosition = 0;
            }
        }

        // Reached when no candidate matched, including an empty array. The message then lists
        // simple class names, e.g. "Mp4Extractor, TsExtractor".
        if (selected == null) {
            Extractor[] available = this.extractors;
            int level = Platform.LEVEL;
            StringBuilder extractorList = new StringBuilder();
            for (int index = 0; index < available.length; index++) {
                extractorList.append(available[index].getClass().getSimpleName());
                // Adds the separator only between names, never after the last one.
                if (index < available.length - 1) {
                    extractorList.append(", ");
                }
            }
            String message = com.onesignal.i5_2.a("None of the available extractors (", extractorList.toString(),
                    ") could read the stream.");
            throw new ParserException(message, uri);
        }

        // init runs only on this first selection, because later calls return earlier.
        selected.init(output);
        return this.selected;
    }
}
