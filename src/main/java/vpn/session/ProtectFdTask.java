/*
 * Asks the service to protect the socket behind the descriptor's raw fd, then closes the
 * descriptor and returns the protect result.
 */
package vpn.session;

import android.os.ParcelFileDescriptor;

import com.anchorfree.vpnsdk.vpnservice.g_2;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ProtectFdTask implements Callable {

    public final g_2 service;
    public final ParcelFileDescriptor fileDescriptor;

    public ProtectFdTask(g_2 service, ParcelFileDescriptor fileDescriptor) {
        this.service = service;
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    public final Object call() throws IOException {
        boolean success = service.q.protect(fileDescriptor.getFd());
        // If close throws IOException, the call fails and the protect result is lost.
        fileDescriptor.close();
        return success;
    }
}
