/*
 * Callable that returns the stored config for the loader's carrier only while it is younger than
 * maxAge milliseconds, judged from the save time kept beside it; otherwise it returns null.
 */
package app.sdk.tasks;

import app.http.HttpResponse;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;

import java.util.concurrent.Callable;

public final class LoadCachedConfigCall implements Callable {
    public final RemoteConfigLoader loader;
    public final long maxAge;

    @Override
    public final Object call() {
        RemoteConfigLoader remoteConfigLoader;
        remoteConfigLoader = this.loader;
        long maxAge = this.maxAge;

        HttpResponse cached = remoteConfigLoader.d.b();
        RemoteConfigRepository remoteConfigRepository = remoteConfigLoader.d;
        com.anchorfree.sdk.v_2 prefs = remoteConfigRepository.c;
        String carrier = remoteConfigRepository.b;
        // 0L is passed as the fallback. If it comes back, the difference below equals the current
        // clock value, so the cache is stale unless maxAge exceeds that.
        long savedAt = prefs.a.a(prefs.a(carrier, "pref:config:remote:time:"), 0L);
        // The cached config is only used while it is younger than maxAge
        if (cached != null && Math.abs(System.currentTimeMillis() - savedAt) < maxAge) {
            RemoteConfigLoader.g.debug(null, "loadConfig carrier: %s got from cache: %s", remoteConfigLoader.c, cached.toString());
            return cached;
        }

        return null;
    }

    public LoadCachedConfigCall(RemoteConfigLoader remoteConfigLoader, long maxAge) {
        this.loader = remoteConfigLoader;
        this.maxAge = maxAge;
    }
}
