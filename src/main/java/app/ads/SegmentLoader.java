/*
 * Streams one URI from a ByteSource through an extractor chosen per pass, reopening the source at
 * the saved position each time, until cancelled or the extractor returns a result other than 0 or
 * 1. A LoadGate monitor pauses reading: the loop waits while the gate is closed, and after each
 * checkInterval bytes it closes the gate itself and posts the host's progressTask to the host's
 * handler, so reading resumes only once something sets open back to true. PositionHolder is shared
 * with the extractor, which can store a seek target in it.
 */
package app.ads;

import android.net.Uri;

import app.media.LoadException;

import java.io.EOFException;
import java.io.IOException;
import java.util.Objects;

public final class SegmentLoader {
   public final LoaderHost loaderHost;
   public final Uri uri;
   public final ByteSource dataSource;
   public final ExtractorSelector extractors;
   public final LoadGate lock;
   public final PositionHolder positionHolder;
   /**
    * Used only as the second seek argument on the first pass; stays 0 unless set from outside.
    */
   public long resumeOffset;
   /**
    * Volatile so a cancel set on another thread is seen by both loop checks without locking.
    */
   public volatile boolean cancelled;
   /**
    * Makes the extractor seek once, on the first opened pass only.
    */
   public boolean firstRequest;
   /**
    * Holds -1 when the source reports an unknown length; otherwise the absolute end offset.
    */
   public long contentLength;

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so any Throwable, including a checked one, escapes without
      // being wrapped or declared.
      throw (T)thrown;
   }

   public SegmentLoader(LoaderHost loaderHost, Uri uri, ByteSource dataSource, ExtractorSelector extractors, LoadGate lock) {
      this.loaderHost = loaderHost;
      Objects.requireNonNull(uri);
      this.uri = uri;
      Objects.requireNonNull(dataSource);
      this.dataSource = dataSource;
      Objects.requireNonNull(extractors);
      this.extractors = extractors;
      this.lock = lock;
      this.positionHolder = new PositionHolder();
      this.firstRequest = true;
      this.contentLength = -1L;
   }

   public final void download() throws EOFException, InterruptedException, LoadException {
      try {
         while(!this.cancelled) {
            int result = 0;
            ByteInput input = null;

            try {
               long start = this.positionHolder.position;
               ByteSource source = this.dataSource;
               Uri segmentUri = this.uri;
               // Opens from the stored position with length -1 (to the end); the return value is
               // the length from that point, or -1.
               long requestedLength = source.open(new SourceSpec(segmentUri, null, start, start, -1L));
               this.contentLength = requestedLength;
               if(requestedLength != -1L) {
                  // Converts the relative length into an absolute end offset, e.g. start 1000 with
                  // 500 bytes gives 1500.
                  requestedLength += start;
                  this.contentLength = requestedLength;
               }

               ByteSource currentSource = this.dataSource;
               input = new ByteInput(currentSource, start, requestedLength);
               SampleExtractor sampleExtractor = this.extractors.selectExtractor(input, currentSource.getUri());
               if(this.firstRequest) {
                  sampleExtractor.seek(start, this.resumeOffset);
                  this.firstRequest = false;
               }

               while(result == 0 && !this.cancelled) {
                  LoadGate monitor = this.lock;
                  synchronized(monitor) {
                     // Looping on the flag handles spurious wakeups; wait() releases the monitor
                     // so another thread can reopen the gate.
                     while(!monitor.open) {
                        monitor.wait();
                     }
                  }

                  result = sampleExtractor.read(input, this.positionHolder);
                  long position = input.position;
                  // Checked against the last reported position, e.g. with checkInterval 1000 and
                  // start 0, position 1001 closes the gate and moves start to 1001, so the next
                  // pause comes after 2001.
                  if(position > this.loaderHost.checkInterval + start) {
                     LoadGate gate = this.lock;
                     synchronized(gate) {
                        gate.open = false;
                     }

                     LoaderHost host = this.loaderHost;
                     host.handler.post(host.progressTask);
                     start = position;
                  }
               }
            } finally {
               // a seek request keeps the position already stored by the extractor
               if(result == 1) {
                  // Zeroing lets the outer loop run again and reopen at the position the extractor
                  // left in positionHolder.
                  result = 0;
               } else if(input != null) {
                  // Saves how far this pass read so the next open resumes there instead of at the
                  // old start.
                  this.positionHolder.position = input.position;
               }

               ByteSource source = this.dataSource;
               int sdkLevel = DeviceInfo.SDK_LEVEL;
               if(source != null) {
                  try {
                     // Close failures are swallowed so they cannot replace an exception already
                     // leaving the try block.
                     source.close();
                  } catch (IOException ignored) {
                  }
               }
            }

            // Result 0 means the pass ended by cancellation or needs another open; any other value
            // ends the download.
            if(result != 0) {
               return;
            }
         }
      } catch (Throwable thrown) {
         // Passes every failure through unchanged, including InterruptedException thrown from
         // wait().
         throw rethrow(thrown);
      }
   }

}
