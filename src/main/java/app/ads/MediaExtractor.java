package app.ads;

import java.io.EOFException;

import media.ParsingException;

/**
 * Extracts media data from a {@link StreamInput}.
 */
public interface MediaExtractor {

  /**
   * Returns whether this extractor can read the given input.
   *
   * @param input The {@link StreamInput} to inspect.
   * @return Whether this extractor can read the input.
   * @throws InterruptedException If the thread is interrupted during execution.
   * @throws EOFException         If the input ends while it is being read.
   */
  boolean sniff(StreamInput input) throws EOFException, InterruptedException;

  /**
   * Sets the {@link TrackSink} that receives the extracted output.
   *
   * @param output The sink to write to.
   */
  void init(TrackSink output);

  /**
   * Reads the next block of data from the provided {@link StreamInput}.
   *
   * @param seekPosition Holder for a seek position.
   * @return A result code.
   * @throws InterruptedException If the thread is interrupted during execution.
   * @throws EOFException         If the input ends while it is being read.
   */
  int read(StreamInput input, SeekHolder seekPosition) throws EOFException, InterruptedException, ParsingException;

  /**
   * Seeks in the stream.
   *
   * @param position The byte position of the seek.
   * @param timeUs   The seek time.
   */
  void seek(long position, long timeUs);

}
