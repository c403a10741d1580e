/*
 * Wires the dependency graph for ad requests. The constructor creates every binding as a Provider
 * field, handing each factory the providers of the injected components and modules plus bindings
 * created above it, and wraps most of them in ScopedProvider. Related bindings are grouped through
 * SetProvider, which takes one list of entry providers and one of collection providers, and each
 * group then feeds a handler factory. The constructor never calls get(); values are requested only
 * when interceptorChain(), loaderLink(), controller() or coordinator() run. coordinator() alone
 * assembles a new AdCoordinator on each call from module fields and several provider results.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Overrides the four BaseAdComponent accessors; every field is final and assigned once in the
 * constructor, so an instance cannot be rewired after creation.
 */
public final class AppComponent4 extends BaseAdComponent {

  /**
   * Besides feeding factories, read by coordinator() at call time for requestParams,
   * parserProvider, eventSourceProvider and contextProvider.
   */
  public final AdRequestComponent adRequestComponent;

  /**
   * coordinator() reads adData, adInfo, key and snapshot() from this module directly; adData and
   * adInfo are null-checked on each read, so a null there fails that call with
   * NullPointerException.
   */
  public final AppModule appModule;

  /**
   * After construction only its stateStoreProvider and taskSchedulerProvider are read, by
   * coordinator() for the StoreBinding.
   */
  public final AppComponent5 appComponent5;

  /**
   * coordinator() reads sdkData, options and chainListeners(...) from it; options and the returned
   * set must be non-null.
   */
  public final SdkModule sdkModule;

  /**
   * Only its code field is used, passed unchanged into each AdCoordinator.
   */
  public final SdkInfo sdkInfo;

  /**
   * Left unscoped and passed to fourteen factories below, including the context, config, request,
   * state, chain, reporter, banner and pooled-context bindings.
   */
  public final Provider moduleDataProvider;

  public final Provider contextBoundProvider;

  public final Provider cachedContextProvider;

  public final Provider sourceProvider;

  public final Provider derivedDataProvider;

  public final Provider compositeProvider;

  public final Provider pairedProvider;

  public final Provider mergedProvider;

  public final Provider assembledProvider;

  public final Provider rootListenersProvider;

  public final Provider rootsProvider;

  public final Provider rootsHandlerProvider;

  /**
   * Taken from StaticProviders.SHARED rather than a factory built here; it feeds seven bindings
   * below (binding, listener, link, entry, consent, pair, settings) and the SharedState in
   * coordinator().
   */
  public final Provider sharedProvider;

  public final Provider sharedBindingProvider;

  public final Provider moduleInfoProvider;

  public final Provider moduleConfigProvider;

  public final Provider configProvider;

  public final Provider sdkDataProvider;

  public final Provider sdkSettingsProvider;

  /**
   * Built from fourteen inputs; five later bindings wrap it with TaskExecutors.DEFAULT: listener,
   * executor, entry, reporter and settings.
   */
  public final Provider requestProvider;

  public final Provider requestListenerProvider;

  /**
   * Always paired with secondaryStateProvider, with TaskExecutors.DEFAULT between them, in four
   * bindings: state listener, state pair, merged state and state signal.
   */
  public final Provider primaryStateProvider;

  public final Provider secondaryStateProvider;

  public final Provider stateListenerProvider;

  public final Provider sharedListenerProvider;

  public final Provider sharedLinkProvider;

  public final Provider tokenProvider;

  public final Provider tokenHandlerProvider;

  public final Provider tokenListenerProvider;

  public final Provider requestExecutorProvider;

  public final Provider assemblyListenerProvider;

  public final Provider interceptorsProvider;

  public final Provider interceptorChainProvider;

  /**
   * Feeds the SDK chain, SDK chain listener and SDK chain settings bindings, and coordinator()
   * passes its value to sdkModule.chainListeners.
   */
  public final Provider chainProvider;

  public final Provider sdkChainProvider;

  public final Provider sdkContextProvider;

  public final Provider sdkDefaultsProvider;

  public final Provider sdkStateProvider;

  public final Provider sdkStateListenerProvider;

  public final Provider pipelineProvider;

  public final Provider pipelineHandlerProvider;

  public final Provider statePairProvider;

  public final Provider sharedEntryProvider;

  public final Provider requestEntryProvider;

  public final Provider adapterProvider;

  public final Provider adapterHandlerProvider;

  public final Provider moduleStateProvider;

  public final Provider moduleStateListenerProvider;

  public final Provider sessionProvider;

  public final Provider sessionHandlerProvider;

  public final Provider sharedConsentProvider;

  public final Provider consentProvider;

  public final Provider consentHandlerProvider;

  public final Provider cacheEntryProvider;

  public final Provider requestReporterProvider;

  public final Provider sdkSettingsStateProvider;

  public final Provider sdkReporterProvider;

  public final Provider contextReporterProvider;

  public final Provider reporterProvider;

  public final Provider reporterHandlerProvider;

  public final Provider pipelineWrapperProvider;

  public final Provider lazyPipelineProvider;

  public final Provider sharedPairProvider;

  public final Provider sdkEntryProvider;

  public final Provider loaderProvider;

  public final Provider loaderHandlerProvider;

  public final Provider emptyListProvider;

  public final Provider emptyListHandlerProvider;

  public final Provider mergedStateProvider;

  public final Provider sdkChainListenerProvider;

  public final Provider decoratorProvider;

  public final Provider decoratorHandlerProvider;

  public final Provider sharedSettingsProvider;

  public final Provider requestSettingsProvider;

  public final Provider sdkChainSettingsProvider;

  public final Provider contextConfigProvider;

  public final Provider sdkConfigProvider;

  public final Provider settingsProvider;

  public final Provider settingsHandlerProvider;

  public final Provider stateSignalProvider;

  public final Provider signalsProvider;

  public final Provider signalsHandlerProvider;

  public final Provider assemblyBannerProvider;

  public final Provider bannerProvider;

  public final Provider bannerHandlerProvider;

  public final Provider pooledContextProvider;

  public final Provider registryProvider;

  public final Provider sdkEventProvider;

  public final Provider eventsProvider;

  public final Provider eventsHandlerProvider;

  public final Provider rootsWrapperProvider;

  public final Provider rootsCacheProvider;

  public final Provider sdkConfigCacheProvider;

  public final Provider cacheProvider;

  public final Provider cacheHandlerProvider;

  public final Provider linkedLoaderProvider;

  public final Provider controllerProvider;

  /**
   * Created per component and handed only to RegistryFactory.
   */
  public final Registry registry;

  /**
   * Created per component and handed only to PooledContextFactory.
   */
  public final ObjectPool pool;

  /**
   * A single cache shared by CachedContextFactory, CacheEntryFactory and LazyPipelineFactory, so
   * all three bindings work against the same instance.
   */
  public final util.LazyCache lazyCache;

  /**
   * Nothing is null-checked; adRequestComponentParam and appComponent5Param are dereferenced while
   * bindings are built, so a null in either throws at once.
   */
  public AppComponent4(
      AppComponent5 appComponent5Param,
      AdRequestComponent adRequestComponentParam,
      AppModule appModuleParam,
      SdkModule sdkModuleParam,
      SdkInfo productKitsParam) {
    this.adRequestComponent = adRequestComponentParam;
    this.appComponent5 = appComponent5Param;
    this.lazyCache = new util.LazyCache();
    this.appModule = appModuleParam;
    this.sdkModule = sdkModuleParam;
    sdkInfo = productKitsParam;
    registry = new Registry();
    pool = new ObjectPool();
    // Java rejects reading a final field by simple name before it is assigned, so each statement
    // below must stay after the bindings it reads. This one is left unscoped, and every consumer
    // receives the bare factory.
    moduleDataProvider = new ModuleDataFactory(appModuleParam);
    // Each scoped binding is wrapped in a ScopedProvider unless it already is one.
    Provider contextBoundFactory =
        new ContextBoundFactory(
            adRequestComponentParam.contextProvider,
            moduleDataProvider,
            appComponent5Param.contextSettingsProvider,
            0);
    Object sentinel = ScopedProvider.SENTINEL;
    contextBoundProvider =
        contextBoundFactory instanceof ScopedProvider
            ? contextBoundFactory
            : new ScopedProvider(contextBoundFactory);
    // Pairs lazyCache with the context-bound binding; CacheEntryFactory further down takes the
    // same two inputs plus an integer.
    Provider cachedContextFactory = new CachedContextFactory(lazyCache, contextBoundProvider);
    cachedContextProvider =
        cachedContextFactory instanceof ScopedProvider
            ? cachedContextFactory
            : new ScopedProvider(cachedContextFactory);
    Provider sourceFactory = new SourceFactory(appComponent5Param.sourceDataProvider, 0);
    sourceProvider =
        sourceFactory instanceof ScopedProvider ? sourceFactory : new ScopedProvider(sourceFactory);
    Provider derivedDataFactory = new DerivedDataFactory(moduleDataProvider, 1);
    derivedDataProvider =
        derivedDataFactory instanceof ScopedProvider
            ? derivedDataFactory
            : new ScopedProvider(derivedDataFactory);
    Provider compositeFactory =
        new CompositeFactory(
            moduleDataProvider,
            appComponent5Param.clockProvider,
            derivedDataProvider,
            FutureUtils.DEFAULT,
            0);
    compositeProvider =
        compositeFactory instanceof ScopedProvider
            ? compositeFactory
            : new ScopedProvider(compositeFactory);
    // Trailing integers go unchanged to the factories, and several classes recur with different
    // ones (PairFactory with 0, 1 and 2; MergeFactory with 0 and 1), so an integer belongs to its
    // own call.
    Provider pairedFactory =
        new PairFactory(adRequestComponentParam.applicationProvider, compositeProvider, 0);
    pairedProvider =
        pairedFactory instanceof ScopedProvider ? pairedFactory : new ScopedProvider(pairedFactory);
    Provider mergedFactory =
        new MergeFactory(compositeProvider, sourceProvider, androidx.appcompat.widget.k_2.s, 0);
    mergedProvider =
        mergedFactory instanceof ScopedProvider ? mergedFactory : new ScopedProvider(mergedFactory);
    // Needs the source, paired and merged bindings first; assembledProvider then feeds the root
    // listeners, assembly listener, assembly banner and controller.
    Provider assemblyFactory =
        new AssemblyFactory(
            sourceProvider,
            pairedProvider,
            appComponent5Param.workerProvider,
            mergedProvider,
            appComponent5Param.assemblyOptionsProvider,
            0);
    assembledProvider =
        assemblyFactory instanceof ScopedProvider
            ? assemblyFactory
            : new ScopedProvider(assemblyFactory);
    Provider rootListenersFactory =
        new RootListenersFactory(
            assembledProvider,
            TaskExecutors.DEFAULT,
            derivedDataProvider,
            0);
    rootListenersProvider =
        rootListenersFactory instanceof ScopedProvider
            ? rootListenersFactory
            : new ScopedProvider(rootListenersFactory);
    int setSize = SetProvider.SIZE;
    // SetProvider receives two lists; each list's capacity equals the number of providers added to
    // it, here 1 entry and 3 collections, two of them from the request component.
    List<Provider> rootEntries = new ArrayList<>(1);
    List<Provider> rootCollections = new ArrayList<>(3);
    rootCollections.add(adRequestComponentParam.baseRootListenersProvider);
    rootCollections.add(adRequestComponentParam.extraRootListenersProvider);
    rootEntries.add(cachedContextProvider);
    rootCollections.add(rootListenersProvider);
    rootsProvider = new SetProvider(rootEntries, rootCollections);
    // The handler is built over the whole set, so adding a provider to either list above changes
    // what it receives without touching this factory.
    Provider rootsHandlerFactory = new RootsHandlerFactory(rootsProvider, 1);
    rootsHandlerProvider =
        rootsHandlerFactory instanceof ScopedProvider
            ? rootsHandlerFactory
            : new ScopedProvider(rootsHandlerFactory);
    // StaticProviders.SHARED may already be a ScopedProvider, in which case the instanceof check
    // keeps it as is instead of nesting two wrappers.
    Provider sharedFactory = StaticProviders.SHARED;
    sharedProvider =
        sharedFactory instanceof ScopedProvider ? sharedFactory : new ScopedProvider(sharedFactory);
    Provider sharedBindingFactory =
        new SharedBindingFactory(sharedProvider, appComponent5Param.workerProvider, 0);
    sharedBindingProvider =
        sharedBindingFactory instanceof ScopedProvider
            ? sharedBindingFactory
            : new ScopedProvider(sharedBindingFactory);
    // Like moduleDataProvider, these two read appModuleParam and stay unscoped.
    moduleInfoProvider = new ModuleInfoFactory(appModuleParam);
    moduleConfigProvider = new ModuleConfigFactory(appModuleParam);
    Provider configFactory =
        new ConfigFactory(
            appComponent5Param.storageProvider,
            appComponent5Param.preferencesProvider,
            moduleDataProvider,
            moduleConfigProvider,
            adRequestComponentParam.requestConfigProvider,
            1);
    configProvider =
        configFactory instanceof ScopedProvider ? configFactory : new ScopedProvider(configFactory);
    // Both unscoped; they feed RequestFactory, and sdkSettingsProvider also reaches
    // SdkSettingsStateFactory.
    sdkDataProvider = new SdkDataFactory(sdkModuleParam, 1);
    sdkSettingsProvider = new SdkSettingsFactory(sdkModuleParam);
    Provider requestFactory =
        new RequestFactory(
            adRequestComponentParam.applicationProvider, TaskExecutors.DEFAULT,
            appComponent5Param.workerProvider, appComponent5Param.dispatcherProvider,
            moduleInfoProvider, moduleDataProvider,
            adRequestComponentParam.requestMetricsProvider, configProvider, sdkDataProvider,
            sdkSettingsProvider, appComponent5Param.analyticsProvider,
            adRequestComponentParam.requestAnalyticsProvider, appComponent5Param.metricsProvider,
            adRequestComponentParam.requestConfigProvider);
    requestProvider =
        requestFactory instanceof ScopedProvider ? requestFactory : new ScopedProvider(requestFactory);
    // An unscoped wrapper over the scoped request binding; it joins the pipeline set as an entry.
    requestListenerProvider = new RequestListenerFactory(requestProvider, TaskExecutors.DEFAULT);
    Provider primaryStateFactory =
        new PrimaryStateFactory(
            adRequestComponentParam.applicationProvider,
            appComponent5Param.stateConfigProvider,
            appComponent5Param.stateStoreProvider,
            moduleInfoProvider,
            moduleDataProvider,
            appComponent5Param.storageProvider);
    primaryStateProvider =
        primaryStateFactory instanceof ScopedProvider
            ? primaryStateFactory
            : new ScopedProvider(primaryStateFactory);
    Provider secondaryStateFactory =
        new SecondaryStateFactory(
            adRequestComponentParam.applicationProvider,
            appComponent5Param.stateConfigProvider,
            moduleInfoProvider,
            moduleDataProvider,
            appComponent5Param.storageProvider,
            appComponent5Param.taskSchedulerProvider,
            adRequestComponentParam.requestDataProvider);
    secondaryStateProvider =
        secondaryStateFactory instanceof ScopedProvider
            ? secondaryStateFactory
            : new ScopedProvider(secondaryStateFactory);
    Provider stateListenerFactory =
        new StateListenerFactory(
            primaryStateProvider, TaskExecutors.DEFAULT, secondaryStateProvider, 0);
    stateListenerProvider =
        stateListenerFactory instanceof ScopedProvider
            ? stateListenerFactory
            : new ScopedProvider(stateListenerFactory);
    Provider sharedListenerFactory =
        new SharedListenerFactory(sharedProvider, appComponent5Param.workerProvider);
    sharedListenerProvider =
        sharedListenerFactory instanceof ScopedProvider
            ? sharedListenerFactory
            : new ScopedProvider(sharedListenerFactory);
    Provider sharedLinkFactory =
        new LinkFactory(sharedProvider, appComponent5Param.workerProvider, 0);
    sharedLinkProvider =
        sharedLinkFactory instanceof ScopedProvider
            ? sharedLinkFactory
            : new ScopedProvider(sharedLinkFactory);
    // Token set: one entry, the shared link, and one request-component collection.
    List<Provider> tokenEntries = new ArrayList<>(1);
    List<Provider> tokenCollections = new ArrayList<>(1);
    tokenCollections.add(adRequestComponentParam.baseTokenListenersProvider);
    tokenEntries.add(sharedLinkProvider);
    tokenProvider = new SetProvider(tokenEntries, tokenCollections);
    Provider tokenHandlerFactory = new TokenHandlerFactory(tokenProvider, moduleDataProvider, 1);
    tokenHandlerProvider =
        tokenHandlerFactory instanceof ScopedProvider
            ? tokenHandlerFactory
            : new ScopedProvider(tokenHandlerFactory);
    // Reuses PairFactory, with integer 1, over the scoped token handler; it stays unscoped and
    // joins the interceptor set.
    tokenListenerProvider = new PairFactory(tokenHandlerProvider, TaskExecutors.DEFAULT, 1);
    requestExecutorProvider = new BindingFactory(requestProvider, TaskExecutors.DEFAULT, 0);
    Provider assemblyListenerFactory =
        new factory.ListenerPairFactory(
            assembledProvider, TaskExecutors.DEFAULT, derivedDataProvider, 1);
    assemblyListenerProvider =
        assemblyListenerFactory instanceof ScopedProvider
            ? assemblyListenerFactory
            : new ScopedProvider(assemblyListenerFactory);
    // Interceptor set: six entries (two from the request component, then state, shared, token and
    // request-executor bindings) and three collections (two from the request component plus
    // assemblyListenerProvider), matching capacities 6 and 3.
    List<Provider> interceptorEntries = new ArrayList<>(6);
    List<Provider> interceptorCollections = new ArrayList<>(3);
    interceptorEntries.add(adRequestComponentParam.baseInterceptorProvider);
    interceptorEntries.add(adRequestComponentParam.extraInterceptorProvider);
    interceptorCollections.add(adRequestComponentParam.baseInterceptorsProvider);
    interceptorCollections.add(adRequestComponentParam.extraInterceptorsProvider);
    interceptorEntries.add(stateListenerProvider);
    interceptorEntries.add(sharedListenerProvider);
    interceptorEntries.add(tokenListenerProvider);
    interceptorEntries.add(requestExecutorProvider);
    interceptorCollections.add(assemblyListenerProvider);
    interceptorsProvider = new SetProvider(interceptorEntries, interceptorCollections);
    // interceptorChain() returns this binding's value, and ChainFactory below builds on it.
    Provider interceptorChainFactory = new InterceptorChainFactory(interceptorsProvider, 0);
    interceptorChainProvider =
        interceptorChainFactory instanceof ScopedProvider
            ? interceptorChainFactory
            : new ScopedProvider(interceptorChainFactory);
    Provider chainFactory =
        new ChainFactory(
            interceptorChainProvider,
            moduleDataProvider,
            appComponent5Param.dispatcherProvider,
            TaskExecutors.DEFAULT);
    chainProvider =
        chainFactory instanceof ScopedProvider ? chainFactory : new ScopedProvider(chainFactory);
    // Left unscoped and added to the pipeline set as a collection, not an entry.
    sdkChainProvider = new SdkChainFactory(sdkModuleParam, chainProvider);
    sdkContextProvider =
        new SdkContextFactory(sdkModuleParam, adRequestComponentParam.applicationProvider,
            adRequestComponentParam.requestOptionsProvider);
    sdkDefaultsProvider = new SdkDefaultsFactory(sdkModuleParam);
    Provider sdkStateFactory =
        new SdkStateFactory(
            sdkContextProvider,
            adRequestComponentParam.applicationProvider,
            appComponent5Param.sdkStateConfigProvider,
            sdkDefaultsProvider,
            Callbacks.DEFAULT);
    sdkStateProvider =
        sdkStateFactory instanceof ScopedProvider
            ? sdkStateFactory
            : new ScopedProvider(sdkStateFactory);
    sdkStateListenerProvider =
        new SdkStateListenerFactory(sdkModuleParam, sdkStateProvider, TaskExecutors.DEFAULT);
    // Pipeline set: four entries (request-component stage, shared binding, request listener, SDK
    // state listener) and three collections (two request-component groups plus sdkChainProvider).
    List<Provider> pipelineEntries = new ArrayList<>(4);
    List<Provider> pipelineCollections = new ArrayList<>(3);
    pipelineEntries.add(adRequestComponentParam.basePipelineStageProvider);
    pipelineCollections.add(adRequestComponentParam.basePipelineStagesProvider);
    pipelineCollections.add(adRequestComponentParam.extraPipelineStagesProvider);
    pipelineEntries.add(sharedBindingProvider);
    pipelineEntries.add(requestListenerProvider);
    pipelineCollections.add(sdkChainProvider);
    pipelineEntries.add(sdkStateListenerProvider);
    pipelineProvider = new SetProvider(pipelineEntries, pipelineCollections);
    Provider pipelineHandlerFactory = new PipelineHandlerFactory(pipelineProvider, 1);
    pipelineHandlerProvider =
        pipelineHandlerFactory instanceof ScopedProvider
            ? pipelineHandlerFactory
            : new ScopedProvider(pipelineHandlerFactory);
    Provider statePairFactory =
        new factory.ListenerPairFactory(
            primaryStateProvider, TaskExecutors.DEFAULT, secondaryStateProvider, 2);
    statePairProvider =
        statePairFactory instanceof ScopedProvider
            ? statePairFactory
            : new ScopedProvider(statePairFactory);
    Provider sharedEntryFactory =
        new EntryFactory(sharedProvider, appComponent5Param.workerProvider, 0);
    sharedEntryProvider =
        sharedEntryFactory instanceof ScopedProvider
            ? sharedEntryFactory
            : new ScopedProvider(sharedEntryFactory);
    requestEntryProvider = new RequestEntryFactory(requestProvider, TaskExecutors.DEFAULT, 0);
    // Adapter set: five entries (two from the request component, then state pair, shared entry and
    // request entry) and two request-component collections.
    List<Provider> adapterEntries = new ArrayList<>(5);
    List<Provider> adapterCollections = new ArrayList<>(2);
    adapterEntries.add(adRequestComponentParam.baseAdapterProvider);
    adapterEntries.add(adRequestComponentParam.extraAdapterProvider);
    adapterCollections.add(adRequestComponentParam.baseAdaptersProvider);
    adapterCollections.add(adRequestComponentParam.extraAdaptersProvider);
    adapterEntries.add(statePairProvider);
    adapterEntries.add(sharedEntryProvider);
    adapterEntries.add(requestEntryProvider);
    adapterProvider = new SetProvider(adapterEntries, adapterCollections);
    Provider adapterHandlerFactory = new AdapterHandlerFactory(adapterProvider, 1);
    adapterHandlerProvider =
        adapterHandlerFactory instanceof ScopedProvider
            ? adapterHandlerFactory
            : new ScopedProvider(adapterHandlerFactory);
    Provider moduleStateFactory =
        new ModuleStateFactory(
            moduleDataProvider,
            appComponent5Param.preferencesProvider,
            0);
    moduleStateProvider =
        moduleStateFactory instanceof ScopedProvider
            ? moduleStateFactory
            : new ScopedProvider(moduleStateFactory);
    moduleStateListenerProvider =
        new ModuleStateListenerFactory(moduleStateProvider, TaskExecutors.DEFAULT);
    // Session set: one entry, the module state listener, and one request-component collection.
    List<Provider> sessionEntries = new ArrayList<>(1);
    List<Provider> sessionCollections = new ArrayList<>(1);
    sessionCollections.add(adRequestComponentParam.baseSessionListenersProvider);
    sessionEntries.add(moduleStateListenerProvider);
    sessionProvider = new SetProvider(sessionEntries, sessionCollections);
    Provider sessionHandlerFactory = new SessionHandlerFactory(sessionProvider, 1);
    sessionHandlerProvider =
        sessionHandlerFactory instanceof ScopedProvider
            ? sessionHandlerFactory
            : new ScopedProvider(sessionHandlerFactory);
    Provider sharedConsentFactory =
        new SharedConsentFactory(sharedProvider, appComponent5Param.workerProvider, 0);
    sharedConsentProvider =
        sharedConsentFactory instanceof ScopedProvider
            ? sharedConsentFactory
            : new ScopedProvider(sharedConsentFactory);
    List<Provider> consentEntries = new ArrayList<>(1);
    List<Provider> consentCollections = new ArrayList<>(1);
    consentCollections.add(adRequestComponentParam.baseConsentListenersProvider);
    consentEntries.add(sharedConsentProvider);
    consentProvider = new SetProvider(consentEntries, consentCollections);
    // Among the bindings built here, only the controller consumes this consent handler.
    Provider consentHandlerFactory = new ConsentHandlerFactory(consentProvider, 2);
    consentHandlerProvider =
        consentHandlerFactory instanceof ScopedProvider
            ? consentHandlerFactory
            : new ScopedProvider(consentHandlerFactory);
    Provider cacheEntryFactory = new CacheEntryFactory(lazyCache, contextBoundProvider, 1);
    cacheEntryProvider =
        cacheEntryFactory instanceof ScopedProvider
            ? cacheEntryFactory
            : new ScopedProvider(cacheEntryFactory);
    requestReporterProvider = new RequestReporterFactory(requestProvider, TaskExecutors.DEFAULT, 0);

    Provider sdkSettingsStateFactory =
        new SdkSettingsStateFactory(
            adRequestComponentParam.applicationProvider,
            sdkSettingsProvider,
            moduleDataProvider,
            appComponent5Param.clockProvider,
            Callbacks.DEFAULT);
    sdkSettingsStateProvider =
        sdkSettingsStateFactory instanceof ScopedProvider
            ? sdkSettingsStateFactory
            : new ScopedProvider(sdkSettingsStateFactory);
    sdkReporterProvider =
        new SdkReporterFactory(
            sdkModuleParam, sdkSettingsStateProvider);
    contextReporterProvider =
        new ContextReporterFactory(sdkModuleParam,
                adRequestComponentParam.contextProvider,
                appComponent5Param.clockProvider,
                moduleDataProvider,
                adRequestComponentParam.requestOptionsProvider);
    // Reporter set: eight entries, four from the request component (base, extra, default,
    // fallback) then cache entry, request, SDK and context reporters, plus three request-component
    // collections. Its handler is read only by coordinator().
    List<Provider> reporterEntries = new ArrayList<>(8);
    List<Provider> reporterCollections = new ArrayList<>(3);
    reporterEntries.add(adRequestComponentParam.baseReporterProvider);
    reporterEntries.add(adRequestComponentParam.extraReporterProvider);
    reporterEntries.add(adRequestComponentParam.defaultReporterProvider);
    reporterCollections.add(adRequestComponentParam.baseReportersProvider);
    reporterCollections.add(adRequestComponentParam.extraReportersProvider);
    reporterCollections.add(adRequestComponentParam.defaultReportersProvider);
    reporterEntries.add(adRequestComponentParam.fallbackReporterProvider);
    reporterEntries.add(cacheEntryProvider);
    reporterEntries.add(requestReporterProvider);
    reporterEntries.add(sdkReporterProvider);
    reporterEntries.add(contextReporterProvider);
    reporterProvider = new SetProvider(reporterEntries, reporterCollections);
    // SetHandlerFactory is used twice: here with 0 over reporters and later with 1 over the cache
    // set.
    Provider reporterHandlerFactory = new SetHandlerFactory(reporterProvider, 0);
    reporterHandlerProvider =
        reporterHandlerFactory instanceof ScopedProvider
            ? reporterHandlerFactory
            : new ScopedProvider(reporterHandlerFactory);
    // The pipeline handler goes to the controller directly and into the loader set indirectly,
    // first through this wrapper and then through the unscoped LazyPipelineFactory over lazyCache.
    Provider pipelineWrapperFactory = new PipelineWrapperFactory(pipelineHandlerProvider, 0);
    pipelineWrapperProvider =
        pipelineWrapperFactory instanceof ScopedProvider
            ? pipelineWrapperFactory
            : new ScopedProvider(pipelineWrapperFactory);
    lazyPipelineProvider = new LazyPipelineFactory(lazyCache, pipelineWrapperProvider, 1);
    Provider sharedPairFactory =
        new PairFactory(sharedProvider, appComponent5Param.workerProvider, 2);
    sharedPairProvider =
        sharedPairFactory instanceof ScopedProvider
            ? sharedPairFactory
            : new ScopedProvider(sharedPairFactory);
    // EntryFactory appears above with (provider, worker, 0); here it takes the SDK module and the
    // SDK settings state.
    sdkEntryProvider =
        new EntryFactory(sdkModuleParam, sdkSettingsStateProvider);
    // Loader set: three entries (lazy pipeline, shared pair, SDK entry) and one collection. Its
    // handler feeds both the controller and the linked loader.
    List<Provider> loaderEntries = new ArrayList<>(3);
    List<Provider> loaderCollections = new ArrayList<>(1);
    loaderCollections.add(adRequestComponentParam.baseLoaderListenersProvider);
    loaderEntries.add(lazyPipelineProvider);
    loaderEntries.add(sharedPairProvider);
    loaderEntries.add(sdkEntryProvider);
    loaderProvider = new SetProvider(loaderEntries, loaderCollections);
    Provider loaderHandlerFactory = new LoaderHandlerFactory(loaderProvider, 0);
    loaderHandlerProvider =
        loaderHandlerFactory instanceof ScopedProvider
            ? loaderHandlerFactory
            : new ScopedProvider(loaderHandlerFactory);
    // Collections.emptyList() is immutable, so this set gets no entries and only the
    // request-component collection.
    List<Provider> emptyListEntries = Collections.emptyList();
    List<Provider> emptyListCollections = new ArrayList<>(1);
    emptyListCollections.add(adRequestComponentParam.baseListEntriesProvider);
    emptyListProvider = new SetProvider(emptyListEntries, emptyListCollections);
    Provider emptyListHandlerFactory = new ListHandlerFactory(emptyListProvider);
    emptyListHandlerProvider =
        emptyListHandlerFactory instanceof ScopedProvider
            ? emptyListHandlerFactory
            : new ScopedProvider(emptyListHandlerFactory);
    Provider mergedStateFactory =
        new MergeFactory(primaryStateProvider, TaskExecutors.DEFAULT, secondaryStateProvider, 1);
    mergedStateProvider =
        mergedStateFactory instanceof ScopedProvider
            ? mergedStateFactory
            : new ScopedProvider(mergedStateFactory);
    sdkChainListenerProvider = new SdkChainListenerFactory(sdkModuleParam, chainProvider, 1);
    // Decorator set: the merged state as its one entry and the SDK chain listener as its one
    // collection.
    List<Provider> decoratorEntries = new ArrayList<>(1);
    List<Provider> decoratorCollections = new ArrayList<>(1);
    decoratorEntries.add(mergedStateProvider);
    decoratorCollections.add(sdkChainListenerProvider);
    decoratorProvider = new SetProvider(decoratorEntries, decoratorCollections);
    Provider decoratorHandlerFactory = new factory.DecoratorHandlerFactory(decoratorProvider, 1);
    decoratorHandlerProvider =
        decoratorHandlerFactory instanceof ScopedProvider
            ? decoratorHandlerFactory
            : new ScopedProvider(decoratorHandlerFactory);
    Provider sharedSettingsFactory =
        new SharedSettingsFactory(sharedProvider, appComponent5Param.workerProvider);
    sharedSettingsProvider =
        sharedSettingsFactory instanceof ScopedProvider
            ? sharedSettingsFactory
            : new ScopedProvider(sharedSettingsFactory);
    requestSettingsProvider = new SettingsEntryFactory(requestProvider, TaskExecutors.DEFAULT, 0);
    sdkChainSettingsProvider = new SettingsEntryFactory(sdkModuleParam, chainProvider);
    // Scoped and shared by sdkConfigProvider, sdkConfigCacheProvider and the config listener that
    // coordinator() registers.
    Provider contextConfigFactory =
        new BindingFactory(
            adRequestComponentParam.applicationProvider,
            adRequestComponentParam.requestConfigProvider,
            2);
    contextConfigProvider =
        contextConfigFactory instanceof ScopedProvider
            ? contextConfigFactory
            : new ScopedProvider(contextConfigFactory);
    sdkConfigProvider = new BindingFactory(sdkModuleParam, contextConfigProvider);
    // Settings set: three entries (shared settings, request settings, SDK config) and two
    // collections (request component, SDK chain settings). Its unscoped handler is consumed only
    // by SignalsHandlerFactory.
    List<Provider> settingsEntries = new ArrayList<>(3);
    List<Provider> settingsCollections = new ArrayList<>(2);
    settingsCollections.add(adRequestComponentParam.baseSettingsListenersProvider);
    settingsEntries.add(sharedSettingsProvider);
    settingsEntries.add(requestSettingsProvider);
    settingsCollections.add(sdkChainSettingsProvider);
    settingsEntries.add(sdkConfigProvider);
    settingsProvider = new SetProvider(settingsEntries, settingsCollections);
    settingsHandlerProvider = new SettingsHandlerFactory(settingsProvider);
    Provider stateSignalFactory =
        new StateSignalFactory(primaryStateProvider,
            TaskExecutors.DEFAULT,
            secondaryStateProvider,
            1
                );
    stateSignalProvider =
        stateSignalFactory instanceof ScopedProvider
            ? stateSignalFactory
            : new ScopedProvider(stateSignalFactory);
    // Signals set: the state signal as its one entry and an immutable empty collections list.
    List<Provider> signalEntries = new ArrayList<>(1);
    List<Provider> signalCollections = Collections.emptyList();
    signalEntries.add(stateSignalProvider);
    signalsProvider = new SetProvider(signalEntries, signalCollections);
    // Combines the settings handler with the signals set; coordinator() hands this handler's value
    // to AdCoordinator.
    Provider signalsHandlerFactory =
        new SignalsHandlerFactory(settingsHandlerProvider, signalsProvider,
                TaskExecutors.DEFAULT,
                appComponent5Param.dispatcherProvider,
                0);
    signalsHandlerProvider =
        signalsHandlerFactory instanceof ScopedProvider
            ? signalsHandlerFactory
            : new ScopedProvider(signalsHandlerFactory);
    Provider assemblyBannerFactory =
        new AssemblyBannerFactory(
            assembledProvider,
            TaskExecutors.DEFAULT,
            derivedDataProvider,
            0);
    assemblyBannerProvider =
        assemblyBannerFactory instanceof ScopedProvider
            ? assemblyBannerFactory
            : new ScopedProvider(assemblyBannerFactory);
    // Banner set: no entries and two collections. BannerHandlerFactory then adds the context and
    // module data.
    List<Provider> bannerEntries = Collections.emptyList();
    List<Provider> bannerCollections = new ArrayList<>(2);
    bannerCollections.add(adRequestComponentParam.baseBannerListenersProvider);
    bannerCollections.add(assemblyBannerProvider);
    bannerProvider = new SetProvider(bannerEntries, bannerCollections);
    Provider bannerHandlerFactory =
        new BannerHandlerFactory(
            adRequestComponentParam.contextProvider,
            bannerProvider,
            moduleDataProvider,
            0);
    bannerHandlerProvider =
        bannerHandlerFactory instanceof ScopedProvider
            ? bannerHandlerFactory
            : new ScopedProvider(bannerHandlerFactory);
    // The pooled context binding is consumed by both the registry binding and the controller.
    Provider pooledContextFactory =
        new PooledContextFactory(
            pool,
            adRequestComponentParam.contextProvider,
            appComponent5Param.clockProvider,
            moduleDataProvider, appComponent5Param.poolConfigProvider
          );
    pooledContextProvider =
        pooledContextFactory instanceof ScopedProvider
            ? pooledContextFactory
            : new ScopedProvider(pooledContextFactory);
    Provider registryFactory =
        new RegistryFactory(registry, adRequestComponentParam.contextProvider, pooledContextProvider);
    registryProvider =
        registryFactory instanceof ScopedProvider
            ? registryFactory
            : new ScopedProvider(registryFactory);
    sdkEventProvider =
        new SdkEventFactory(
            sdkModuleParam,
            appComponent5Param.workerProvider, 1);
    // Events set: the SDK event binding as its one entry and one request-component collection.
    List<Provider> eventEntries = new ArrayList<>(1);
    List<Provider> eventCollections = new ArrayList<>(1);
    eventCollections.add(adRequestComponentParam.baseEventListenersProvider);
    eventEntries.add(sdkEventProvider);
    eventsProvider = new SetProvider(eventEntries, eventCollections);
    Provider eventsHandlerFactory = new EventsHandlerFactory(eventsProvider,
        0);
    eventsHandlerProvider =
        eventsHandlerFactory instanceof ScopedProvider
            ? eventsHandlerFactory
            : new ScopedProvider(eventsHandlerFactory);
    // Takes seventeen arguments, among them the adapter, pipeline, loader, banner, events and
    // consent handlers and the registry and pooled-context bindings, so it comes after all of
    // them. controller() returns its value.
    Provider controllerFactory =
        new ControllerFactory(
            adapterHandlerProvider, pipelineHandlerProvider,
            adRequestComponentParam.controllerConfigProvider,
            loaderHandlerProvider, adRequestComponentParam.controllerOptionsProvider,
            appComponent5Param.workerProvider, bannerHandlerProvider,
            assembledProvider, registryProvider, pooledContextProvider,
            appComponent5Param.analyticsProvider, eventsHandlerProvider,
            appComponent5Param.storageProvider, appComponent5Param.preferencesProvider,
            appComponent5Param.stateStoreProvider, appComponent5Param.taskSchedulerProvider,
            consentHandlerProvider);
    controllerProvider =
        controllerFactory instanceof ScopedProvider
            ? controllerFactory
            : new ScopedProvider(controllerFactory);
    // Placed after the controller but depends only on rootsHandlerProvider; its unscoped cache
    // binding becomes the collection in the cache set.
    Provider rootsWrapperFactory =
        new factory.RootsWrapperFactory(rootsHandlerProvider,
                1);
    rootsWrapperProvider =
        rootsWrapperFactory instanceof ScopedProvider
            ? rootsWrapperFactory
            : new ScopedProvider(rootsWrapperFactory);
    rootsCacheProvider =
        new RootsCacheFactory(rootsWrapperProvider, 0);
    sdkConfigCacheProvider =
        new SdkConfigCacheFactory(sdkModuleParam, contextConfigProvider, 0);
    // Cache set: the SDK config cache as its one entry and the roots cache as its one collection.
    List<Provider> cacheEntries = new ArrayList<>(1);
    List<Provider> cacheCollections = new ArrayList<>(1);
    cacheCollections.add(rootsCacheProvider);
    cacheEntries.add(sdkConfigCacheProvider);
    cacheProvider = new SetProvider(cacheEntries, cacheCollections);
    Provider cacheHandlerFactory = new SetHandlerFactory(cacheProvider, 1);
    cacheHandlerProvider =
        cacheHandlerFactory instanceof ScopedProvider
            ? cacheHandlerFactory
            : new ScopedProvider(cacheHandlerFactory);
    // Links the loader handler with the cache handler; loaderLink() returns this binding's value.
    Provider linkedLoaderFactory = new LinkFactory(loaderHandlerProvider, cacheHandlerProvider, 1);
    linkedLoaderProvider =
        linkedLoaderFactory instanceof ScopedProvider
            ? linkedLoaderFactory
            : new ScopedProvider(linkedLoaderFactory);
  }

  /**
   * The provider result is cast on return, so a binding of another type throws ClassCastException
   * here rather than during construction.
   */
  @Override
  public InterceptorChain interceptorChain() {
    return (InterceptorChain) interceptorChainProvider.get();
  }

  @Override
  public LoaderLink loaderLink() {
    return (LoaderLink) linkedLoaderProvider.get();
  }

  @Override
  public Controller controller() {
    return (Controller) controllerProvider.get();
  }

  /**
   * Builds a new AdCoordinator, RequestState, InfoBundle and listener sets on every call,
   * requesting each provider value anew.
   */
  @Override
  public AdCoordinator coordinator() {
    // Each requireNonNull throws NullPointerException with the fixed message when the field is
    // null. adData is read and checked twice in this method (also as storeData), and adInfo twice
    // (also as bundleInfo).
    AdData adData = (AdData) appModule.adData;
    Objects.requireNonNull(adData, "Cannot return null from a non-@Nullable @Provides method");
    AdInfo adInfo = (AdInfo) appModule.adInfo;
    Objects.requireNonNull(adInfo, "Cannot return null from a non-@Nullable @Provides method");
    RootsHandler rootsHandler = (RootsHandler) rootsHandlerProvider.get();
    ReporterHandler reporterHandler = (ReporterHandler) reporterHandlerProvider.get();
    Tracker tracker = adRequestComponent.requestParams.tracker;
    AdInfo bundleInfo = (AdInfo) appModule.adInfo;
    Objects.requireNonNull(bundleInfo, "Cannot return null from a non-@Nullable @Provides method");
    String key = appModule.key;
    ResponseParser parser = (ResponseParser) adRequestComponent.parserProvider.get();
    InfoSnapshot snapshot = appModule.snapshot();
    // Combines the second adInfo read with the module key, the request component's parser and a
    // snapshot taken during this call.
    InfoBundle infoBundle = new InfoBundle(bundleInfo, key, parser, snapshot);
    SharedState sharedState = (SharedState) sharedProvider.get();
    int defaultSize = FixedSet.DEFAULT_SIZE;
    // Holds every listener from the request params plus one ObservedListener over the request
    // component's event source and ExecutorHolder.PRIMARY, which is null-checked first.
    FixedSetBuilder listenersBuilder = new FixedSetBuilder(2);
    listenersBuilder.addAll(adRequestComponent.requestParams.listeners);
    EventSource eventSource = (EventSource) adRequestComponent.eventSourceProvider.get();
    BackgroundExecutor executor = ExecutorHolder.PRIMARY;
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    listenersBuilder.add(new ObservedListener(eventSource, executor));
    FixedSet listeners = listenersBuilder.build();
    ListenerGroup listenerGroup = new ListenerGroup(listeners);
    // Gathers the per-request pieces: module data, roots and reporter handlers, tracker, info
    // bundle, shared state and listener group.
    RequestState requestState =
        new RequestState(
            adData, adInfo, rootsHandler, reporterHandler, tracker, infoBundle, sharedState,
            listenerGroup);
    Context context = (Context) adRequestComponent.contextProvider.get();
    SdkData sdkData = sdkModule.sdkData;
    int code = sdkInfo.code;
    StateStore stateStore = (StateStore) appComponent5.stateStoreProvider.get();
    AdData storeData = (AdData) appModule.adData;
    Objects.requireNonNull(storeData, "Cannot return null from a non-@Nullable @Provides method");
    TaskScheduler scheduler = (TaskScheduler) appComponent5.taskSchedulerProvider.get();
    // Binds the state store and scheduler to the third adData read.
    StoreBinding storeBinding = new StoreBinding(stateStore, storeData, scheduler);
    SdkOptions options = sdkModule.options;
    Objects.requireNonNull(options, "Cannot return null from a non-@Nullable @Provides method");
    // Starts with the SDK module's listeners for the current chain, then adds one state listener
    // and one config listener. A null set from chainListeners throws before anything is added.
    FixedSetBuilder registryBuilder = new FixedSetBuilder(3);
    Set chainListeners = sdkModule.chainListeners((Chain) chainProvider.get());
    Objects.requireNonNull(chainListeners, "Cannot return null from a non-@Nullable @Provides method");
    registryBuilder.addAll(chainListeners);
    registryBuilder.add(SdkModule.stateListener((SdkState) sdkStateProvider.get()));
    registryBuilder.add(SdkModule.configListener((ContextConfig) contextConfigProvider.get()));
    FixedSet registryListeners = registryBuilder.build();
    ListenerRegistry listenerRegistry = new ListenerRegistry(registryListeners);
    SignalsHandler signalsHandler = (SignalsHandler) signalsHandlerProvider.get();
    return new AdCoordinator(
        requestState, context, sdkData, code, storeBinding, options, listenerRegistry,
        signalsHandler);
  }
}
