/*
 * Continuation chosen by kind. Kind 0 rethrows a failed prior task's error, and otherwise streams
 * the response body from the prior task into a new temp file and returns that File. Any other kind
 * stores a non-null VPN state from the prior task in the c0_2.a_2 holder and returns the holder.
 * Every throwable leaves unchanged through rethrow.
 */
package app.sdk.tasks;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Objects;

import logging.Logger;
import v2.h_2;
import v2.j_2;

public final class DownloadOrStateTask implements h_2 {
    public final int kind;
    public final Object target;

    public DownloadOrStateTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(j_2 task) {
        try {
            switch (this.kind) {
                case 0:
                    // Only checks that the target is non-null; nothing else of it is used in this
                    // branch.
                    Objects.requireNonNull((FileDownloader) this.target);
            if (task.o()) {
                Throwable error = task.k();
                //noinspection ProhibitedExceptionThrown
                throw error;
            }

            ib.d0_2 response = (ib.d0_2) task.l();

            InputStream inputStream = response.v.l().U();

            // Each call creates a distinct file in the default temp directory, and nothing here
            // deletes it, so whoever receives the File owns it.
            File target = File.createTempFile("remote", "file");
            FileOutputStream outputStream = new FileOutputStream(target);
            try {
                byte[] buff = new byte[10 * 1024];
                int read;
                // Copies in 10 KiB chunks until read returns -1 at end of stream.
                while ((read = inputStream.read(buff)) > 0) {
                    String content = new String(buff, 0, read, Charset.defaultCharset());
                    outputStream.write(buff, 0, read);
                }
            } finally {
                // Both streams close on every path; closing the body lets its connection go.
                outputStream.close();
                inputStream.close();
            }

            return target;

                default:
                    com.anchorfree.sdk.c0_2.a_2 holder = (com.anchorfree.sdk.c0_2.a_2) this.target;
                    Logger logger = com.anchorfree.sdk.k0.i;
                    VPNState vpnState = (VPNState) task.l();
                    if (vpnState != null) {
                        // A null state leaves the holder's earlier value in place.
                        holder.d = vpnState;
                    }
                    return holder;

            }
        } catch (Throwable t) {
            // Passing the throwable on as is keeps its original type, so later steps see the same
            // error rather than a wrapper.
            throw rethrow(t);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets any
        // throwable escape without a throws clause; this method never returns normally.
        throw (T) thrown;
    }
}
