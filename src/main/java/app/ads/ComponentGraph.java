/*
 * Wires the ad-loading object graph by hand. The constructor creates one Provider per field from
 * the modules and the AppComponent's providers, and getResult reads the root value. Each provider
 * is built only after every provider it takes as an argument, because passing a field before it is
 * assigned would hand over null. Two strands meet at the root. One is the resolver, fed by a
 * registry over loader, session-flow, token and event-bridge providers. The other is the request
 * manager, which joins the resolver with timing, connectivity, cache keys and a signal aggregator
 * over a 34-entry provider set.
 */
package app.ads;

import collect.SetBuilder;
import exec.UiExecutors;
import module.AdModule;
import module.ClientInfoFactory;
import module.ConfigFactory;
import module.CookieJarFactory;
import module.ReporterProviderFactory;
import module.RootFactory;
import render.RendererModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class ComponentGraph {
    /**
     * Source of the context, clock, config, storage, event and other providers that the
     * constructor reads; it is the only constructor argument kept in a field.
     */
    public final AppComponent appComponent;
    public final Provider sessionStore;
    public final Provider sessionCache;
    public final Provider configSource;
    public final Provider clockSource;
    public final Provider signalsSource;
    public final Provider rendererSource;
    /**
     * MapProvider keyed by SignalKind over the signals and renderer providers; signalsHub reads it
     * together with lifecycle.
     */
    public final Provider signalRegistry;
    public final Provider signalsHub;
    public final Provider tokenSource;
    public final Provider scopeSource;
    public final Provider logger;
    public final Provider timerSource;
    public final Provider adConfig;
    public final Provider adapters;
    public final Provider requestBuilder;
    public final Provider interceptors;
    public final Provider dispatcher;
    public final Provider pipeline;
    public final Provider loader;
    public final Provider policy;
    public final Provider eventBridge;
    public final Provider threadSource;
    public final Provider schedulerSource;
    public final Provider sessionFlow;
    public final Provider appState;
    public final Provider factories;
    public final Provider factoryRegistry;
    public final Provider lifecycle;
    public final Provider resolver;
    public final Provider auditor;
    public final Provider listenerSet;
    public final Provider collector;
    public final Provider deferredSource;
    public final Provider reporter;
    public final Provider reporterProvider;
    public final Provider mainService;
    public final Provider rootSource;
    public final Provider timer;
    public final Provider timeoutHandler;
    public final Provider connectivity;
    public final Provider adRequester;
    public final Provider cacheKeys;
    public final Provider cacheSource;
    public final Provider cacheStore;
    public final Provider storageSource;
    public final Provider storage;
    public final Provider sessionRefresher;
    public final Provider sessionTracker;
    public final Provider cookieSource;
    public final Provider cookieJar;
    public final Provider webSettings;
    public final Provider webViewSource;
    public final Provider urlOpener;
    public final Provider intentHandler;
    public final Provider pixelSender;
    public final Provider adUnitSource;
    public final Provider cookieSync;
    public final Provider nullSource;
    public final Provider sessionFallback;
    public final Provider adRefresher;
    public final Provider deviceInfo;
    public final Provider screenSource;
    public final Provider screenLogger;
    public final Provider viewability;
    public final Provider tracker;
    public final Provider bannerSource;
    public final Provider impressionSource;
    public final Provider heartbeat;
    public final Provider visibility;
    public final Provider userAgent;
    public final Provider clientInfo;
    public final Provider sdkVersion;
    public final Provider adsLoader;
    public final Provider consentSource;
    public final Provider consentHolder;
    public final Provider consentWrapper;
    public final Provider privacyCheck;
    public final Provider inAppPurchase;
    public final Provider inAppSource;
    public final Provider billingSource;
    public final Provider billingBinder;
    /**
     * Result of the SetBuilder holding 34 providers; signalAggregator is the only provider here
     * built on it.
     */
    public final Provider signalProviderSet;
    public final Provider signalAggregator;
    public final Provider requestManager;
    /**
     * Root of the graph, combining resolver, reporterProvider and requestManager; getResult reads
     * it.
     */
    public final Provider resultSource;

    /**
     * Assigns each field once, in dependency order. Module arguments are handed to the factories
     * that need them and are not stored.
     */
    public ComponentGraph(AppComponent appComponent, AdModule adModule,
                          SignalsModule signalsModule, EventModule eventModule,
                          TimerModule timerModule, SessionModule sessionModule,
                          AuxiliaryModule auxiliaryModule, OptionsModule optionsModule) {
        this.appComponent = appComponent;
        // Built first because sessionCache and many later factories, from timer to nullSource,
        // take it as an input.
        this.sessionStore = new SessionStoreFactory(sessionModule, appComponent.contextProvider);
        this.sessionCache = new SessionCacheFactory(this.sessionStore);
        ConfigFactory configFactory = new ConfigFactory(adModule, 0);
        Object unset = CachedProvider.UNSET;
        // Wraps the factory in a CachedProvider unless it already is one. The same check-then-wrap
        // recurs throughout the constructor, so a provider is never wrapped twice.
        this.configSource = (Object) configFactory instanceof CachedProvider
                ? configFactory : new CachedProvider(configFactory);
        // Static providers such as Tracer.scopeProvider get a fresh wrapper in every
        // ComponentGraph built, unless the static value is already a CachedProvider.
        Provider scopeProvider = Tracer.scopeProvider;
        this.scopeSource = !(scopeProvider instanceof CachedProvider)
                ? new CachedProvider(scopeProvider) : scopeProvider;
        // Needs sessionCache, configSource and scopeSource already assigned; moving this step
        // above them would pass null into the factory.
        Provider lifecycleFactory = new LifecycleFactory(appComponent.contextProvider, this.sessionCache,
                appComponent.clockProvider, this.configSource, this.scopeSource);
        this.lifecycle = !(lifecycleFactory instanceof CachedProvider)
                ? new CachedProvider(lifecycleFactory) : lifecycleFactory;
        Provider signalsProvider = SignalsModule.signalsProvider;
        this.signalsSource = !(signalsProvider instanceof CachedProvider)
                ? new CachedProvider(signalsProvider) : signalsProvider;
        Provider rendererProvider = RendererModule.rendererProvider;
        this.rendererSource = !(rendererProvider instanceof CachedProvider)
                ? new CachedProvider(rendererProvider) : rendererProvider;
        int mapSize = MapProvider.minimumSize;
        // LinkedHashMap keeps insertion order, so iteration yields SIGNALS before RENDERER.
        LinkedHashMap map = new LinkedHashMap<>(com.onesignal.j0_2.p(2));
        map.put(SignalKind.SIGNALS, this.signalsSource);
        map.put(SignalKind.RENDERER, this.rendererSource);
        this.signalRegistry = new MapProvider(map);
        this.signalsHub = new SignalsHubFactory(this.lifecycle, this.signalRegistry);
        // This single background executor provider is passed to most factories below;
        // requestManager is the only one that also gets UiExecutors.provider.
        ExecutorProvider executor = BackgroundExecutors.provider;
        Provider tokenFactory = new TokenStorageFactory(executor, this.signalsHub, 0);
        this.tokenSource = !(tokenFactory instanceof CachedProvider)
                ? new CachedProvider(tokenFactory) : tokenFactory;
        // Feeds adConfig, cacheSource, storage and adRefresher, so it must exist before any of
        // them.
        this.clockSource = new ClockSourceFactory(sessionModule, appComponent.configProvider);
        this.logger = new LoggerFactory(timerModule);
        TimerProvider timerProvider = TimerSources.provider;
        this.timerSource = (Object) timerProvider instanceof CachedProvider
                ? timerProvider : new CachedProvider(timerProvider);
        Provider adConfigFactory = new AdConfigFactory(appComponent.adRequestProvider, this.clockSource,
                this.logger, this.timerSource, 0);
        this.adConfig = !(adConfigFactory instanceof CachedProvider)
                ? new CachedProvider(adConfigFactory) : adConfigFactory;
        int setSize = SetProvider.minimumSize;
        // The adapter set holds exactly two fixed factory instances, with an empty second list.
        ArrayList adapterList = new ArrayList<>(2);
        List adapterCollections = Collections.emptyList();
        adapterList.add(PrimaryAdapterFactory.instance);
        adapterList.add(SecondaryAdapterFactory.instance);
        this.adapters = new SetProvider(adapterList, adapterCollections);
        // Takes adConfig and adapters, so both the wrapped config and the adapter set are built
        // first.
        Provider requestBuilderFactory = new RequestBuilderFactory(this.adConfig, this.adapters,
                appComponent.storageProvider, 0);
        this.requestBuilder = !(requestBuilderFactory instanceof CachedProvider)
                ? new CachedProvider(requestBuilderFactory) : requestBuilderFactory;
        // One-element set holding only InterceptorFactory.instance, again with an empty second
        // list.
        ArrayList interceptorList = new ArrayList<>(1);
        List interceptorCollections = Collections.emptyList();
        interceptorList.add(InterceptorFactory.instance);
        this.interceptors = new SetProvider(interceptorList, interceptorCollections);
        Provider dispatcherFactory = new DispatcherFactory(this.scopeSource, 1);
        this.dispatcher = !(dispatcherFactory instanceof CachedProvider)
                ? new CachedProvider(dispatcherFactory) : dispatcherFactory;
        // The pipeline joins the interceptor set with the dispatcher; loader below then chains
        // requestBuilder, executor and pipeline.
        Provider pipelineFactory = new PipelineFactory(this.interceptors, this.dispatcher, 1);
        this.pipeline = !(pipelineFactory instanceof CachedProvider)
                ? new CachedProvider(pipelineFactory) : pipelineFactory;
        Provider loaderFactory = new LoaderFactory(this.requestBuilder, executor, this.pipeline, 0);
        this.loader = !(loaderFactory instanceof CachedProvider)
                ? new CachedProvider(loaderFactory) : loaderFactory;
        Provider policyFactory = new PolicyStoreFactory(appComponent.policyProvider, appComponent.rulesProvider, 2);
        this.policy = !(policyFactory instanceof CachedProvider)
                ? new CachedProvider(policyFactory) : policyFactory;
        // Unlike policy, which it reads, eventBridge is stored unwrapped.
        this.eventBridge = new EventBridgeFactory(eventModule, this.policy, executor);
        Provider threadProvider = Tracer.threadProvider;
        this.threadSource = !(threadProvider instanceof CachedProvider)
                ? new CachedProvider(threadProvider) : threadProvider;
        this.schedulerSource = new SchedulerFactory(this.threadSource);
        Provider sessionFlowFactory = new SessionFlowFactory(this.schedulerSource, executor, 3);
        this.sessionFlow = !(sessionFlowFactory instanceof CachedProvider)
                ? new CachedProvider(sessionFlowFactory) : sessionFlowFactory;
        // factories receives loader and sessionFlow in its first list and tokenSource and
        // eventBridge in its second. The interleaved add calls keep that order within each list:
        // token before eventBridge, loader before sessionFlow.
        ArrayList factoryList = new ArrayList<>(2);
        ArrayList factoryCollections = new ArrayList<>(2);
        factoryCollections.add(this.tokenSource);
        factoryList.add(this.loader);
        factoryCollections.add(this.eventBridge);
        factoryList.add(this.sessionFlow);
        this.factories = new SetProvider(factoryList, factoryCollections);
        this.factoryRegistry = new RegistryFactory(this.factories);
        // The resolver depends on the registry over factories, so every provider in that set must
        // be assigned before this step.
        Provider resolverFactory = new ResolverFactory(executor, this.appComponent.eventProvider,
                this.factoryRegistry, 2);
        this.resolver = !(resolverFactory instanceof CachedProvider)
                ? new CachedProvider(resolverFactory) : resolverFactory;
        this.auditor = new AuditorFactory(this.appComponent.contextProvider);
        // Collects nine inputs, mixing appComponent providers with the static
        // EventModule.eventSource and Tracer.defaultsProvider.
        this.collector = new CollectorFactory(this.appComponent.contextProvider, this.appComponent.queueProvider,
                executor, EventModule.eventSource, this.appComponent.sessionIdProvider,
                this.appComponent.requestIdProvider, this.appComponent.sampleProvider,
                Tracer.defaultsProvider, this.appComponent.settingsProvider);
        this.reporter = new ReporterFactory(this.appComponent.eventProvider,
                executor, this.auditor, this.collector);
        // reporterProvider wraps reporter with the executor and reaches only the root factory.
        this.reporterProvider = new ReporterProviderFactory(executor, this.reporter);
        // timer is built from timerModule and sessionStore. It is shared by timeoutHandler,
        // connectivity, adRequester, urlOpener, adsLoader and billingSource.
        Provider timerFactory = new TimerFactory(timerModule, this.sessionStore, 0);
        this.timer = !(timerFactory instanceof CachedProvider)
                ? new CachedProvider(timerFactory) : timerFactory;
        this.timeoutHandler = new TimeoutHandlerFactory(this.timer);
        Provider connectivityFactory = new ConnectivityFactory(this.timer, this.timeoutHandler, 1);
        this.connectivity = !(connectivityFactory instanceof CachedProvider)
                ? new CachedProvider(connectivityFactory) : connectivityFactory;
        Provider adRequesterFactory = new AdRequesterFactory(this.resolver, this.timer, 2);
        this.adRequester = !(adRequesterFactory instanceof CachedProvider)
                ? new CachedProvider(adRequesterFactory) : adRequesterFactory;
        this.cacheKeys = new CacheKeysFactory(sessionModule, this.appComponent.configProvider);
        // EventBridgeFactory is reused here with storage, clock and logger inputs, a different
        // constructor from the one that built eventBridge.
        Provider cacheSourceFactory = new EventBridgeFactory(this.appComponent.storageProvider,
                this.clockSource, this.logger, 1);
        this.cacheSource = !(cacheSourceFactory instanceof CachedProvider)
                ? new CachedProvider(cacheSourceFactory) : cacheSourceFactory;
        // PolicyStoreFactory is reused for the cache store over storage and the freshly wrapped
        // cacheSource.
        PolicyStoreFactory cacheStoreFactory = new PolicyStoreFactory(this.appComponent.storageProvider,
                this.cacheSource, 0);
        this.cacheStore = (Object) cacheStoreFactory instanceof CachedProvider
                ? cacheStoreFactory : new CachedProvider(cacheStoreFactory);
        this.storageSource = new StorageSourceFactory(timerModule, this.cacheStore);
        // TokenStorageFactory is reused, this time over sessionStore and clockSource rather than
        // the executor and signalsHub.
        TokenStorageFactory storageFactory = new TokenStorageFactory(this.sessionStore, this.clockSource, 1);
        this.storage = (Object) storageFactory instanceof CachedProvider
                ? storageFactory : new CachedProvider(storageFactory);
        // Reads storageSource, cacheStore and storage, so all three must already be assigned.
        this.sessionRefresher = new SessionRefresherFactory(
                this.storageSource, this.appComponent.cacheProvider,
                this.cacheStore, this.storage, this.logger, 0);
        this.sessionTracker = new SessionTrackerFactory(
                this.appComponent.historyProvider, this.logger,
                this.sessionStore, this.appComponent.configProvider);
        this.cookieSource = new CookieSourceFactory(this.appComponent.storageProvider, this.logger, 4);
        // cookieJar comes from adModule and feeds both webSettings and intentHandler.
        Provider cookieJarFactory = new CookieJarFactory(adModule);
        this.cookieJar = !(cookieJarFactory instanceof CachedProvider)
                ? new CachedProvider(cookieJarFactory) : cookieJarFactory;
        this.webSettings = new WebSettingsFactory(executor, this.sessionStore, this.cookieJar, 1);
        this.webViewSource = new WebViewFactory(
                executor, this.appComponent.versionProvider, this.appComponent.hostProvider,
                this.appComponent.identityProvider, 1);
        this.urlOpener = new UrlOpenerFactory(this.timer, executor);
        this.intentHandler = new IntentHandlerFactory(this.cookieJar, 1);
        this.pixelSender = new PixelSenderFactory(timerModule);
        this.adUnitSource = new AdUnitFactory(
                executor, this.pixelSender, 1);
        this.bannerSource = new BannerFactory(
                this.sessionStore, executor, 2);
        this.impressionSource = new ImpressionFactory(
                this.timeoutHandler, this.connectivity, 3);
        // A provider created from null through InstanceProvider.of; sessionFallback reuses
        // DispatcherFactory on top of it.
        this.cookieSync = InstanceProvider.of(null);
        this.sessionFallback = new DispatcherFactory(this.cookieSync, 2);
        this.adRefresher = new AdRefresherFactory(
                executor, this.logger, this.appComponent.clockProvider, this.clockSource);
        this.deviceInfo = new DeviceInfoFactory(
                executor, this.sessionStore, 4);
        // screenSource is wrapped; screenLogger then reuses AdUnitFactory over it, with a
        // different input order from adUnitSource.
        Provider screenSourceFactory = new ScreenSourceFactory(this.appComponent.screenProvider,
                this.sessionStore, executor);
        this.screenSource = !(screenSourceFactory instanceof CachedProvider)
                ? new CachedProvider(screenSourceFactory) : screenSourceFactory;
        this.screenLogger = new AdUnitFactory(
                this.screenSource, executor, 0);
        this.viewability = new ViewabilityFactory(
                executor, this.sessionStore, this.appComponent.clockProvider, 2);
        // SessionFlowFactory is reused here with the executor and sessionStore instead of the
        // scheduler inputs used for sessionFlow.
        this.tracker = new SessionFlowFactory(
                executor, this.sessionStore, 4);
        this.rootSource = new RootSourceFactory(executor, 1);
        this.listenerSet = new ListenerSetFactory(
                this.appComponent.intentProvider, executor, this.sessionStore, 1);
        this.heartbeat = new HeartbeatFactory(executor, 1);
        this.visibility = new VisibilityFactory(
                executor, this.appComponent.layoutProvider, 2);
        this.userAgent = new UserAgentFactory(
                executor, this.appComponent.configProvider);
        // clientInfo comes from adModule and is shared by adsLoader, inAppPurchase and
        // billingSource.
        ClientInfoFactory clientInfoFactory = new ClientInfoFactory(adModule, 0);
        this.clientInfo = (Object) clientInfoFactory instanceof CachedProvider
                ? clientInfoFactory : new CachedProvider(clientInfoFactory);
        Provider sdkVersionFactory = new SdkVersionFactory(this.appComponent.versionProvider, 1);
        this.sdkVersion = !(sdkVersionFactory instanceof CachedProvider)
                ? new CachedProvider(sdkVersionFactory) : sdkVersionFactory;
        this.adsLoader = new AdsLoaderFactory(executor,
                this.appComponent.eventProvider, this.clientInfo,
                this.appComponent.extrasProvider, this.timer,
                this.logger, this.sdkVersion,
                this.appComponent.versionProvider, 1);
        // DeviceInfoFactory is reused for consent, over the same executor and sessionStore as
        // deviceInfo.
        this.consentSource = new DeviceInfoFactory(
                executor, this.sessionStore, 5);
        // consentHolder is created from null like cookieSync, and consentWrapper builds on it.
        this.consentHolder = InstanceProvider.of(null);
        this.consentWrapper = new ConsentWrapperFactory(this.consentHolder, 2);
        // BannerFactory is reused for the privacy check, this time over scopeSource and
        // timerSource.
        this.privacyCheck = new BannerFactory(
                this.scopeSource, this.timerSource, 3);
        this.inAppPurchase = new InAppPurchaseFactory(executor,
                this.appComponent.jsonProvider, this.logger, this.clientInfo, 2);
        this.inAppSource = new InAppSourceFactory(
                executor, this.appComponent.optionsProvider, 2);
        this.billingSource = new BillingSourceFactory(executor,
                this.appComponent.eventProvider, this.clientInfo,
                this.timer, this.logger, this.appComponent.rulesProvider);
        this.billingBinder = new BillingBinderFactory(executor, this.logger, 2);
        this.mainService = new MainServiceFactory(
                this.sessionStore, this.appComponent.configProvider,
                this.appComponent.eventProvider, executor, 1);
        this.deferredSource = new DeferredSourceFactory(
                executor, this.logger, this.appComponent.consentProvider, 3);
        this.nullSource = new NullSourceFactory(this.sessionStore, 1);
        // The first argument, 34, equals the number of providers placed below: 27 through add and
        // 7 appended straight to providers.
        SetBuilder builder = new SetBuilder(34, 0);
        builder.add(this.sessionRefresher);
        builder.add(this.sessionTracker);
        builder.add(this.cookieSource);
        builder.add(this.webSettings);
        builder.add(this.webViewSource);
        builder.add(this.urlOpener);
        builder.add(this.intentHandler);
        builder.add(this.adUnitSource);
        builder.add(this.bannerSource);
        builder.add(this.impressionSource);
        builder.add(this.sessionFallback);
        builder.add(this.adRefresher);
        builder.add(this.deviceInfo);
        builder.add(this.screenLogger);
        builder.add(this.viewability);
        // Two of the 34 entries, historyProvider and keysProvider, come straight from appComponent
        // rather than from a factory in this graph.
        builder.add(this.appComponent.historyProvider);
        builder.add(this.tracker);
        builder.add(this.appComponent.keysProvider);
        builder.add(this.rootSource);
        builder.add(this.listenerSet);
        builder.add(this.heartbeat);
        builder.add(this.visibility);
        builder.add(this.userAgent);
        builder.add(this.adsLoader);
        builder.add(this.consentSource);
        builder.add(this.consentWrapper);
        builder.add(this.privacyCheck);
        ((List) builder.providers).add(this.inAppPurchase);
        ((List) builder.providers).add(this.inAppSource);
        ((List) builder.providers).add(this.billingSource);
        ((List) builder.providers).add(this.billingBinder);
        ((List) builder.providers).add(this.mainService);
        ((List) builder.providers).add(this.deferredSource);
        ((List) builder.providers).add(this.nullSource);
        // Built only after all 34 entries are in place; the last seven went directly into the
        // providers list without passing through add.
        this.signalProviderSet = builder.build();
        // NullSourceFactory is reused over settingsProvider, and the result is wrapped to form
        // appState for the aggregator.
        NullSourceFactory appStateFactory = new NullSourceFactory(this.appComponent.settingsProvider, 2);
        this.appState = (Object) appStateFactory instanceof CachedProvider
                ? appStateFactory : new CachedProvider(appStateFactory);
        // Combines the 34-entry set with appState, the context, the window provider and the
        // executor.
        this.signalAggregator = new SignalAggregatorFactory(this.appComponent.contextProvider, executor,
                this.signalProviderSet, this.appState, this.appComponent.windowProvider);
        // Takes ten inputs, so every one of them must be built before this step.
        this.requestManager = new RequestManagerFactory(this.resolver, this.appComponent.clockProvider,
                this.timeoutHandler, this.sessionCache, UiExecutors.provider, this.connectivity,
                this.adRequester, this.cacheKeys, this.scopeSource, this.signalAggregator);
        // Last step: the root can only be built once resolver, reporterProvider and requestManager
        // all exist.
        Provider rootFactory = new RootFactory(this.resolver, this.reporterProvider, this.requestManager, 0);
        this.resultSource = !(rootFactory instanceof CachedProvider)
                ? new CachedProvider(rootFactory) : rootFactory;
    }

    /**
     * Asks resultSource on each call and casts what it returns to AsyncResult; any other type
     * fails the cast with ClassCastException.
     */
    public final AsyncResult getResult() {
        return (AsyncResult) this.resultSource.get();
    }
}
