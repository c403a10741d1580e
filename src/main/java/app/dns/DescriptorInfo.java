/*
 * Holds a protected socket's descriptor so the DNS library can release it later; errors from close
 * are logged, not rethrown.
 */
package app.dns;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

import org.xbill.DNS.DecorateInfo;

public final class DescriptorInfo implements DecorateInfo {

    public final ParcelFileDescriptor descriptor;

    public DescriptorInfo(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public void close() {
        ParcelFileDescriptor currentFd = descriptor;

        try {
            currentFd.close();
        } catch (IOException e) {
            ProtectedDnsResolver.LOG.error(e, "");
        }
    }
}
