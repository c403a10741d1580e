/*
 * Maps a service class to a Binding that holds either a ready instance or a factory, and returns
 * that instance on lookup. register stores instances and falls back to a default when the given
 * one is null. get and getOrThrow resolve the class and throw IllegalArgumentException when
 * nothing comes back. When a binding holds only a factory, resolve casts it to RemoteConfigFactory
 * and builds a new RemoteConfigLoader from the argument map, pulling NetworkObserver and
 * ConfigConverter from the shared instance, so those two must be resolvable there first.
 */
package app.inject;

import android.content.Context;

import backend.Backend;
import backend.BackendFactory;
import backend.RemoteConfigFactory;
import backend.TaggedNetworkClient;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.BackendConfigSource;
import com.anchorfree.sdk.ConfigConverter;
import com.anchorfree.sdk.NetworkObserver;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;

import device.DeviceInfoReader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class ServiceLocator {
    public static ServiceLocator instance;
    public final Map<Class, Binding> bindings = new HashMap<>();

    // region SINGLETON
    public synchronized static ServiceLocator getInstance() {
        // getInstance is synchronized, so concurrent first calls still create only one locator.
        if (instance == null)
            instance = new ServiceLocator();

        return instance;
    }
    public ServiceLocator() {
    }
    // endregion

    // region REGISTER
    public <T> T register(Class<T> cls, T instance, T defaultInstance) {
        // A null instance stores and returns defaultInstance instead; if that is also null, the
        // binding holds nothing and later get calls throw.
        if (instance == null) {
            bindings.put(cls, new Binding(defaultInstance, null));
            return defaultInstance;
        }

        bindings.put(cls, new Binding(instance, null));
        return instance;
    }

    // endregion

    // region RESOLVE

    /**
     * Throws an exception if no instance/factory bound to service
     *
     * @param cls service
     * @param <T> type
     * @return instance
     */
    public <T> T get(Class<T> cls) {
        return getOrThrow(cls, null);
    }

    /**
     * args is read only on the factory path; a binding that holds an instance ignores it.
     */
    public <T> T getOrThrow(Class<T> cls, Map<String, Object> args) {
        T instance = resolve(cls, args);
        if (instance == null)
            throw new IllegalArgumentException("Cannot find instance/factory for " + cls.getCanonicalName());

        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T resolve(Class<T> cls, Map<String, Object> args) {
        Binding binding = bindings.get(cls);
        // Stays null unless the factory path finds a client entry, so a null args map or a missing
        // client key makes getOrThrow throw.
        RemoteConfigLoader result = null;
        // An instance takes priority over a factory when both are set.
        if (binding != null && binding.instance != null) {
            return (T) binding.instance;
        } else if (binding != null && binding.factory != null) {
            // the only factory kind builds the remote config loader from the "client" and optional "backend" arguments
            RemoteConfigFactory configFactory = (RemoteConfigFactory) binding.factory;
            if (args != null) {
                ClientInfo info = (ClientInfo) args.get("client");
                if (info != null) {
                    Backend backend = (Backend) args.get("backend");
                    // With no backend argument, each call builds a new backend with its own
                    // single-thread executor, the fixed version string 3.5.0 and a network client
                    // tagged remote-config.
                    if (backend == null) {
                        NetworkObserver observer = getInstance().get(NetworkObserver.class);
                        Context context = configFactory.context;
                        backend = BackendFactory.create(context, info, "3.5.0", DeviceInfoReader.read(context),
                                new TaggedNetworkClient(configFactory.transport, "remote-config", observer),
                                Executors.newSingleThreadExecutor());
                    }
                    // The carrier id from the client info keys both the loader and its repository.
                    ConfigConverter converter = getInstance().get(ConfigConverter.class);
                    result = new RemoteConfigLoader(configFactory.settings, new BackendConfigSource(backend),
                            info.getCarrierId(),
                            new RemoteConfigRepository(configFactory.storage, converter, info.getCarrierId()),
                            configFactory.executor);
                }
            }
        }

        // Each factory call returns a new loader; nothing is cached in the binding.
        return (T) result;
    }
    // endregion

    // region INNER

    public interface Factory<T> {
    }

    /**
     * Holds one object or one factory; both register branches leave factory null.
     */
    public static class Binding {
        public final Object instance;
        public final Factory factory;

        public Binding(Object instance, Factory factory) {
            this.instance = instance;
            this.factory = factory;
        }
    }

    // endregion
}
