/*
 * Callable that looks up the log file in the AFVpnService's cache directory through the static
 * Logger.storage and returns that file's absolute path.
 */
package vpn.session;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.g_2;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Callable;

import vpn.logging.Logger;

public final class CacheDirCallable
        implements Callable {
    public CacheDirCallable(g_2 serviceController) {
        this.service = serviceController;
    }

    public final Object call() {
        AFVpnService aFVpnService = this.service.q;
        Logger logger = aFVpnService.p;
        File cacheDir = aFVpnService.getCacheDir();
        Objects.requireNonNull(logger);
        File file = Logger.storage.findLogFile(cacheDir);
        // An empty string, not null, is returned when no log file is found, so callers must test
        // for emptiness.
        return file != null ? file.getAbsolutePath() : "";
    }

    public final g_2 service;
}
