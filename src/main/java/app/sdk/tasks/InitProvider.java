/*
 * Builds and registers the SDK's shared services when Android creates this content provider, which
 * happens before the application's own onCreate. onCreate reads a component configuration from the
 * manifest and then constructs core storage, the event bus, the session provider, executors, VPN
 * control, the scheduler, network state, reconnection handlers and trackers. Each goes into the
 * ServiceLocator singleton by class, where SessionFactory2 later fetches them. The order matters
 * because later objects take earlier ones as arguments. The data methods return null or 0, and
 * call answers only "init".
 */
package app.sdk.tasks;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;

import app.ads.SafeCasts;

import app.inject.ComponentConfig;
import app.inject.ServiceLocator;

import app.rtc.ApiClient;
import app.rtc.DefaultEventListener;

import app.vpn.control.VpnControl;

import com.anchorfree.sdk.BackgroundExecutor;
import com.anchorfree.sdk.CoreInitializer;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteFileStore;
import com.anchorfree.sdk.SdkAccountStore;
import com.anchorfree.sdk.SdkCore;
import com.anchorfree.sdk.SdkEventBus;
import com.anchorfree.sdk.SdkFactory;
import com.anchorfree.sdk.SdkHttpClient;
import com.anchorfree.sdk.SdkJson;
import com.anchorfree.sdk.SdkProperties;
import com.anchorfree.sdk.SdkStorage;
import com.anchorfree.sdk.SessionHolder;
import com.anchorfree.sdk.UnifiedSdk;
import com.anchorfree.vpnsdk.reconnect.CaptivePortalReconnectionHandler;
import com.anchorfree.vpnsdk.reconnect.TransportFallbackHandler;

import logging.SdkLogger;

import manifest.ManifestReader;

import network.LegacyNetworkState;
import network.ModernNetworkState;
import network.NetworkStateSource;

import permission.PermissionChecker;

import process.ProcessInfo;
import process.SessionProviderImpl;

import scheduler.Scheduler;
import scheduler.SchedulerImpl;

import session.SessionProvider;

import timeouts.DefaultTimeouts;

import util.AppLifecycle;
import util.AppLifecycleCallbacks;
import util.AppStateTracker;
import util.ParserProvider;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class InitProvider extends ContentProvider {
    /**
     * Static reference to the SDK built in onCreate. It holds an application Context, which is
     * what the suppressed lint check flags.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static UnifiedSdk sdk;
    public static final SdkLogger log = new SdkLogger("UnifiedSDKInitProvider");

    @Override
    public boolean onCreate() {
        log.info(null, "onCreate");
        // requireNonNull turns an unexpected null context into an immediate failure instead of a
        // later one.
        Context context = (Context) Objects.requireNonNull(getContext());
        ManifestReader manifestReader = new ManifestReader(context);
        w8.i_2 parser = ParserProvider.get();
        ComponentConfig componentConfig;
        try {
            // The deps string is parsed and passed through a typed cast helper. A null result, or
            // any exception from either step, leaves a default ComponentConfig.
            Object parsed = parser.d(manifestReader.readString("com.anchorfree.vpnsdk.deps"), ComponentConfig.class);
            componentConfig = (ComponentConfig) SafeCasts.typed(ComponentConfig.class).cast(parsed);
            if (componentConfig == null) {
                componentConfig = new ComponentConfig();
            }
        } catch (Throwable e) {
            // A missing or malformed manifest entry falls back to the default configuration
            componentConfig = new ComponentConfig();
        }
        SdkProperties sdkProperties = new SdkProperties(context);
        // The SdkCore returned by register is later passed to the event bus, account store, core
        // initializer, HTTP client and remote config factory, so it has to exist first.
        SdkCore sdkCore = ServiceLocator.getInstance().register(SdkCore.class, (SdkCore) SdkFactory.create(componentConfig.sdkStorageFactory), sdkProperties);
        // An entry with a null second argument holds a ready instance; the RemoteConfigLoader
        // entry below holds only a factory.
        ServiceLocator.getInstance().entries.put(ComponentConfig.class, new ServiceLocator.Entry(componentConfig, null));
        ServiceLocator lifecycleLocator = ServiceLocator.getInstance();
        AppLifecycle appLifecycle = new AppLifecycle();
        lifecycleLocator.entries.put(AppLifecycleCallbacks.class, new ServiceLocator.Entry(appLifecycle, null));
        ApiClient.Listener listener = SdkFactory.create(componentConfig.okHttpConfigurer);
        ServiceLocator listenerLocator = ServiceLocator.getInstance();
        int listenerOrder = ApiClient.Listener.ORDER;
        // The configured listener and DefaultEventListener.INSTANCE are both given to register.
        // SessionFactory2 later looks this class up with resolve rather than getOrThrow.
        listenerLocator.register(ApiClient.Listener.class, listener, DefaultEventListener.INSTANCE);
        SdkEventBus sdkEventBus = new SdkEventBus(sdkCore);
        ServiceLocator.getInstance().entries.put(SdkEventBus.class, new ServiceLocator.Entry(sdkEventBus, null));
        ServiceLocator sessionLocator = ServiceLocator.getInstance();
        Class sessionProviderClass = SessionProvider.class;
        SessionProvider sessionProvider = SdkFactory.create(componentConfig.urlFactory);
        SdkAccountStore accountStore = new SdkAccountStore(sdkCore);
        // The session provider takes the account store, parser, event bus and manifest reader, so
        // all of them are built before this line.
        sessionLocator.register(sessionProviderClass, sessionProvider, new SessionProviderImpl(accountStore, parser, sdkEventBus, manifestReader));
        ServiceLocator executorLocator = ServiceLocator.getInstance();
        // A single-thread executor runs the jobs queued on it one at a time, in submission order.
        BackgroundExecutor backgroundExecutor = new BackgroundExecutor(Executors.newSingleThreadExecutor());
        executorLocator.entries.put(BackgroundExecutor.class, new ServiceLocator.Entry(backgroundExecutor, null));
        ExecutorService backgroundService = v2.j_2.h;
        Executor uiExecutor = v2.j_2.j;
        ExecutorService service = Executors.newSingleThreadExecutor();
        // VpnControl gets backgroundService and its own single-thread executor, and it is wrapped
        // by the SessionHolder that AppStateTracker receives later.
        VpnControl vpnControl = new VpnControl(context, backgroundService, service, true);
        SessionHolder sessionHolder = new SessionHolder(vpnControl);
        ServiceLocator.getInstance().entries.put(SessionHolder.class, new ServiceLocator.Entry(sessionHolder, null));
        ServiceLocator.getInstance().entries.put(w8.i_2.class, new ServiceLocator.Entry(parser, null));
        SdkStorage sdkStorage = new SdkStorage(context);
        ServiceLocator.getInstance().entries.put(SdkStorage.class, new ServiceLocator.Entry(sdkStorage, null));
        ExecutorService fileService = Executors.newSingleThreadExecutor();
        // The remote file store has its own single-thread executor, separate from the background
        // executor.
        RemoteFileStore remoteFileStore = new RemoteFileStore(fileService, manifestReader);
        ServiceLocator.getInstance().entries.put(RemoteFileStore.class, new ServiceLocator.Entry(remoteFileStore, null));
        ServiceLocator.getInstance().entries.put(ManifestReader.class, new ServiceLocator.Entry(manifestReader, null));
        int defaultTimeout = DefaultTimeouts.DEFAULT;
        ScheduledExecutorService scheduledService = Executors.newSingleThreadScheduledExecutor();
        SchedulerImpl schedulerImpl = new SchedulerImpl(context, scheduledService);
        ServiceLocator.getInstance().entries.put(Scheduler.class, new ServiceLocator.Entry(schedulerImpl, null));
        // The core and manifest initializers are added in this order to the chain that
        // ConnectivityTracker receives.
        ArrayList<Initializer> arrayList = new ArrayList<>();
        arrayList.add(new CoreInitializer(parser, sdkCore));
        arrayList.add(new ManifestInitializer(manifestReader, sdkCore));
        InitializerChain initializerChain = new InitializerChain(arrayList);
        SdkLogger networkLog = NetworkStateSource.LOG;
        WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        // API level 29 and up gets ModernNetworkState with storage, the scheduler and its own
        // scheduled executor. Older devices get LegacyNetworkState, which needs only the two
        // system managers. For example, a device on API 28 takes the legacy path.
        NetworkStateSource networkStateSource = Build.VERSION.SDK_INT >= 29
                ? new ModernNetworkState(context, wifiManager, connectivityManager, sdkStorage, schedulerImpl,
                Executors.newSingleThreadScheduledExecutor()) : new LegacyNetworkState(wifiManager, connectivityManager);
        ConnectivityTracker connectivityTracker = new ConnectivityTracker(networkStateSource, initializerChain);
        ServiceLocator.getInstance().entries.put(ConnectivityTracker.class, new ServiceLocator.Entry(connectivityTracker, null));
        SdkJson sdkJson = new SdkJson(parser);
        ServiceLocator.getInstance().entries.put(SdkJson.class, new ServiceLocator.Entry(sdkJson, null));
        ServiceLocator fallbackLocator = ServiceLocator.getInstance();
        TransportFallbackHandler fallbackHandler = new TransportFallbackHandler(sdkJson);
        fallbackLocator.entries.put(TransportFallbackHandler.class, new ServiceLocator.Entry(fallbackHandler, null));
        ServiceLocator captivePortalLocator = ServiceLocator.getInstance();
        CaptivePortalReconnectionHandler captivePortalHandler = new CaptivePortalReconnectionHandler(3);
        captivePortalLocator.entries.put(CaptivePortalReconnectionHandler.class, new ServiceLocator.Entry(captivePortalHandler, null));
        SdkHttpClient sdkHttpClient = new SdkHttpClient(sdkCore);
        PermissionChecker permissionChecker = new PermissionChecker(context, sdkHttpClient);
        ProcessInfo processInfo = new ProcessInfo(context);
        ServiceLocator.getInstance().entries.put(ProcessInfo.class, new ServiceLocator.Entry(processInfo, null));
        ServiceLocator.getInstance().entries.put(PermissionChecker.class, new ServiceLocator.Entry(permissionChecker, null));
        // AppStateTracker depends on the remote file store, process info and session holder, so it
        // is registered after all three.
        AppStateTracker appStateTracker = new AppStateTracker(remoteFileStore, Executors.newSingleThreadExecutor(), processInfo, sessionHolder);
        ServiceLocator.getInstance().entries.put(AppStateTracker.class, new ServiceLocator.Entry(appStateTracker, null));
        ServiceLocator configLocator = ServiceLocator.getInstance();
        // The config factory captures context, file store, parser, core and storage, so each must
        // already exist here.
        RemoteConfigFactory remoteConfigFactory = new RemoteConfigFactory(context, remoteFileStore, parser, sdkCore, sdkStorage);
        // Registered as a factory so the loader is created on first request
        configLocator.entries.put(RemoteConfigLoader.class, new ServiceLocator.Entry(null, remoteConfigFactory));
        // UnifiedSdk is created only after every registration above, and returning true tells
        // Android the provider started.
        sdk = new UnifiedSdk(context);
        return true;
    }

    @Override
    public Bundle call(String str, String str2, Bundle bundle) {
        // Other method names go to the default ContentProvider.call. "init" returns a bundle with
        // done set to true, so a caller can confirm that onCreate has run.
        if (!"init".equals(str)) {
            return super.call(str, str2, bundle);
        }
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("done", true);
        return bundle2;
    }

    @Override
    public Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        // No rows are kept: query, insert and getType return null, and delete and update report 0
        // rows changed.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(Uri uri, String str, String[] strArr) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
