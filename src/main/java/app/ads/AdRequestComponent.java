/*
 * Builds and holds the object graph for one ad request: the constructor takes an app-wide
 * component, several modules and the request's own data, and turns them into providers, each made
 * from providers assigned before it. Signal sources feed an aggregator and a request builder,
 * listeners are grouped into ordered sets and string-keyed maps, and the wiring converges on the
 * ad-loader binding, which takes twelve inputs. The public fields are that shared state, each set
 * once in constructor order, so a provider must be built after every provider it takes. The
 * accessor methods read from the finished graph, and getDynamicComponent hands this instance to a
 * new child component on each call.
 */
package app.ads;

import handlers.ClickHandlerFactory;
import handlers.ImpressionHandlerFactory;
import injection.ProviderSetBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import rendering.RendererBindings;
import threading.ThreadBindings;

public final class AdRequestComponent extends ComponentBase {
  /**
   * The same reference as this, set by a field initializer before the constructor body runs, so it
   * is already non-null when the constructor wraps it in componentProvider and when
   * getDynamicComponent passes it to each child component.
   */
  public final AdRequestComponent self = this;

  /**
   * App-wide component; the constructor copies its providers (context, executors, preferences,
   * inspector and others) into locals, and getDynamicComponent passes it on unchanged to each
   * child.
   */
  public final AppComponent5 appComponent;

  /**
   * Kept after construction so adUnitParams() can call the static AdUnitParamsFactory.provide on
   * it; during construction it also feeds the ad-unit params, ad-unit config, ad-unit request,
   * format and type bindings.
   */
  public final AdUnitModule adUnitModule;

  /**
   * Request data kept for adConfiguration(), which returns its configuration field directly; the
   * constructor also passes the object itself to the ad-request sender, the listener emitter and
   * the many request-params listener and handler factories near the end.
   */
  public final RequestParams requestParams;

  /**
   * Made from the request module and the app context and left unwrapped; the ad-request, ad-size,
   * ad-unit config, query-info, pipeline, web-view, load-task, network-adapter and request-config
   * bindings, among others, all take it.
   */
  public final InstanceProvider requestContextProvider;

  /**
   * Built from the ad-unit module alone and left unwrapped; the settings, inspector,
   * stored-request, package-signal, network-adapter and ad-loader bindings all take it.
   */
  public final InstanceProvider adUnitParamsProvider;

  /**
   * Wrapped in a CachingProvider, so the ad request, signal aggregator, web view, load task,
   * network adapter and the requestTracker() accessor all go through this one wrapper.
   */
  public final InstanceProvider requestTrackerProvider;

  public final InstanceProvider requestPackageProvider;

  /**
   * Per-component wrapper around the static clock binding; the settings binding and the timer
   * signal read it.
   */
  public final InstanceProvider clockProvider;

  /**
   * Cached settings built from preferences, the request package, ad-unit params and the clock; the
   * ad request, signal collector, stored-settings pair and stored-settings listeners all read it.
   */
  public final InstanceProvider settingsProvider;

  public final InstanceProvider adRequestProvider;

  public final InstanceProvider adSizeProvider;

  /**
   * Per-component wrapper around the static timer; the renderer, timer task, timer signal and
   * request builder take it.
   */
  public final InstanceProvider timerProvider;

  public final InstanceProvider rendererProvider;

  /**
   * Static signals binding wrapped per component; it is the SIGNALS entry of the signal-source
   * map.
   */
  public final InstanceProvider signalsProvider;

  /**
   * Static renderer binding wrapped per component; it is the RENDERER entry of the signal-source
   * map.
   */
  public final InstanceProvider rendererBindingProvider;

  /**
   * Map-backed provider whose two entries are signalsProvider and rendererBindingProvider, keyed
   * by SignalSource values.
   */
  public final InstanceProvider signalSourceMapProvider;

  /**
   * Combines the cached renderer with the signal-source map; the signal task is the only binding
   * built from it.
   */
  public final InstanceProvider signalSourceSelectorProvider;

  public final InstanceProvider signalTaskProvider;

  /**
   * Set whose first list holds the app-set and attestation signal-source factories, in that order,
   * and whose second list is empty.
   */
  public final InstanceProvider signalSourcesProvider;

  public final InstanceProvider signalCollectorProvider;

  public final InstanceProvider cacheSignalSourcesProvider;

  /**
   * Cached task over the wrapped timer; the cache collector and the package timer both take it.
   */
  public final InstanceProvider timerTaskProvider;

  public final InstanceProvider cacheCollectorProvider;

  public final InstanceProvider collectorListenerProvider;

  public final InstanceProvider consentStateProvider;

  public final InstanceProvider consentListenerProvider;

  /**
   * Cached version info; the version listener, the request pipeline and the network adapter all
   * read it.
   */
  public final InstanceProvider versionInfoProvider;

  public final InstanceProvider versionListenerProvider;

  public final InstanceProvider versionListenerBindingProvider;

  /**
   * Set built from two lists: the collector listener and version listener binding in the first,
   * the signal task and consent listener in the second.
   */
  public final InstanceProvider requestListenersProvider;

  public final InstanceProvider listenerSetProvider;

  /**
   * Cached dispatcher built from the background executor factory, the app UI executor and the
   * request listener set; the request builder, the dispatcher pair, the load task and the ad
   * loader share it.
   */
  public final InstanceProvider eventDispatcherProvider;

  public final InstanceProvider measurementNpaSettingProvider;

  public final InstanceProvider npaSettingsProvider;

  /**
   * Cached ad-unit binding made from the ad-unit module and request context; the cookie setting,
   * ad-unit state bindings, dispatcher pair, several signals, response loader, renderers and
   * ad-unit storage take it.
   */
  public final InstanceProvider adUnitConfigProvider;

  public final InstanceProvider cookieSettingProvider;

  public final InstanceProvider renderInBrowserSettingProvider;

  public final InstanceProvider requestOptionsProvider;

  public final InstanceProvider contentUrlOptOutProvider;

  public final InstanceProvider contentVerticalOptOutProvider;

  public final InstanceProvider consentConfigSettingProvider;

  public final InstanceProvider inspectorGestureSettingProvider;

  public final InstanceProvider testModeSettingProvider;

  public final InstanceProvider policyViolationSettingProvider;

  /**
   * Provider over an eight-entry string-keyed map of per-request setting bindings, filled in a
   * fixed insertion order.
   */
  public final InstanceProvider requestSettingsProvider;

  /**
   * Joins the one-entry measurement map and the eight-entry request settings map; the ad loader
   * takes it.
   */
  public final InstanceProvider settingsMapProvider;

  public final InstanceProvider appClientInfoProvider;

  /**
   * Static network stack wrapped per component and shared by the ad-request sender, the load task,
   * the network adapter path and the ad loader.
   */
  public final InstanceProvider networkStackProvider;

  /**
   * Cached sender built from requestParams, shared preferences, app client info, the network stack
   * and the HTTP client; the response loader and the load task both take it.
   */
  public final InstanceProvider adRequestSenderProvider;

  public final InstanceProvider requestInfoProvider;

  public final InstanceProvider adLoaderListenerProvider;

  public final InstanceProvider clientInfoProvider;

  /**
   * Cached client over the renderer and client info; the renderer, click, impression, video and
   * executor listeners all build on it.
   */
  public final InstanceProvider rendererClientProvider;

  public final InstanceProvider rendererListenerProvider;

  /**
   * Cached pair of the settings binding and app preferences; the stored-settings listener, event
   * and video listener take it together with the package timer.
   */
  public final InstanceProvider storedSettingsProvider;

  /**
   * Cached timer over the timer task, the package manager and the request package.
   */
  public final InstanceProvider packageTimerProvider;

  public final InstanceProvider storedSettingsListenerProvider;

  public final InstanceProvider consentEventListenerProvider;

  public final InstanceProvider requestParamsListenerProvider;

  public final InstanceProvider inspectorStateProvider;

  public final InstanceProvider inspectorListenerProvider;

  public final InstanceProvider adUnitStateProvider;

  public final InstanceProvider adUnitStateBindingProvider;

  public final InstanceProvider dispatcherBindingProvider;

  /**
   * Cached stored request from shared preferences, the request package and ad-unit params; the
   * stored-request state is built on it.
   */
  public final InstanceProvider storedRequestProvider;

  /**
   * Cached state made from shared preferences and the stored request; the ad-unit request, the
   * ad-unit signal and the signals-module listeners all read it, so the stored request must come
   * first.
   */
  public final InstanceProvider storedRequestStateProvider;

  public final InstanceProvider adUnitRequestProvider;

  public final InstanceProvider adUnitSignalProvider;

  public final InstanceProvider queryInfoSignalProvider;

  public final InstanceProvider preferencesSignalProvider;

  /**
   * Set whose only entry is the SCHEDULER factory, with an empty second list; both the scheduler
   * signal and the scheduler-set signal take it.
   */
  public final InstanceProvider schedulerSetProvider;

  public final InstanceProvider schedulerSignalProvider;

  public final InstanceProvider fetchConfigSignalProvider;

  public final InstanceProvider adUnitEmitterSignalProvider;

  public final InstanceProvider schedulerSetSignalProvider;

  public final InstanceProvider adUnitFormatProvider;

  public final InstanceProvider adUnitFormatSignalProvider;

  public final InstanceProvider contextSignalProvider;

  public final InstanceProvider adUnitStateSignalProvider;

  public final InstanceProvider clientInfoSignalProvider;

  public final InstanceProvider packageSignalProvider;

  public final InstanceProvider deviceSignalProvider;

  /**
   * Cached fetcher over the app content fetcher, request context and background executor factory;
   * the content signal reads it.
   */
  public final InstanceProvider contentFetcherProvider;

  public final InstanceProvider contentSignalProvider;

  public final InstanceProvider backgroundSignalProvider;

  public final InstanceProvider contextExecutorSignalProvider;

  public final InstanceProvider executorSignalProvider;

  public final InstanceProvider throttleSignalProvider;

  public final InstanceProvider measurementSignalProvider;

  public final InstanceProvider browserSignalProvider;

  public final InstanceProvider packageInfoSignalProvider;

  public final InstanceProvider requestQueueStateProvider;

  public final InstanceProvider requestQueueSignalProvider;

  public final InstanceProvider deviceStateSignalProvider;

  /**
   * Provider made from the deviceInfo constructor argument; the device-info signal is its only
   * taker in the constructor.
   */
  public final InstanceProvider deviceInfoProvider;

  public final InstanceProvider deviceInfoSignalProvider;

  public final InstanceProvider timerSignalProvider;

  public final InstanceProvider keyStoreSignalProvider;

  public final InstanceProvider inspectorSignalProvider;

  public final InstanceProvider featureSignalProvider;

  public final InstanceProvider adUnitParamsSignalProvider;

  public final InstanceProvider appInfoSignalProvider;

  public final InstanceProvider videoSignalProvider;

  public final InstanceProvider contextTrackerSignalProvider;

  /**
   * The set of every signal source the aggregator collects from, kept in the order the builder
   * received them.
   */
  public final InstanceProvider signalSourceSetProvider;

  /**
   * Aggregator over the app context, background executor factory, full source set, tracker and
   * consent controller; the request builder takes it.
   */
  public final InstanceProvider signalAggregatorProvider;

  /**
   * Not wrapped; built from the dispatcher, executors, ad-unit state, ad size, options, timer and
   * the signal aggregator, and taken by both the request pipeline and the ad loader.
   */
  public final InstanceProvider adRequestBuilderProvider;

  public final InstanceProvider interstitialStateProvider;

  public final InstanceProvider interstitialManagerProvider;

  /**
   * Pipeline over context, request builder, version info, interstitial manager and request
   * options.
   */
  public final InstanceProvider adRequestPipelineProvider;

  /**
   * Cached binding of the pipeline with request options; both the pipeline listener and the
   * pipeline video listener take it.
   */
  public final InstanceProvider requestPipelineBindingProvider;

  public final InstanceProvider pipelineListenerProvider;

  /**
   * Listener set with five entries in the first list and two in the second; the emitter is built
   * from it.
   */
  public final InstanceProvider adListenersProvider;

  /**
   * Cached emitter over requestParams and the ad listener set; the load task and
   * adListenerEmitter() share it.
   */
  public final InstanceProvider adListenerEmitterProvider;

  public final InstanceProvider adUnitTypeProvider;

  public final InstanceProvider adResponseLoaderProvider;

  /**
   * Provider of this component itself, created with InstanceProviders.of(self); the app-open
   * interstitial renderer takes it.
   */
  public final InstanceProvider componentProvider;

  public final InstanceProvider webViewProvider;

  public final InstanceProvider experimentStateProvider;

  public final InstanceProvider firstPartyRendererProvider;

  public final InstanceProvider appOpenInterstitialRendererProvider;

  /**
   * Map with the single key "FirstPartyRendererAppOpenInterstitial" bound to the app-open
   * interstitial renderer.
   */
  public final InstanceProvider rendererMapProvider;

  /**
   * Cached registry over the renderer map; the load task takes it.
   */
  public final InstanceProvider rendererRegistryProvider;

  /**
   * Unwrapped load task combining context, dispatcher, sender, emitter, response loader, HTTP
   * client, renderer registry, executors, network stack and tracker.
   */
  public final InstanceProvider adLoadTaskProvider;

  public final InstanceProvider signalsListenerProvider;

  public final InstanceProvider rendererClientListenerProvider;

  public final InstanceProvider loadListenersProvider;

  public final InstanceProvider loadListenerSetProvider;

  /**
   * Provider made from a literal null through InstanceProviders.ofNullable; the ad loader receives
   * it as its seventh argument.
   */
  public final InstanceProvider emptyProvider;

  public final InstanceProvider networkContextProvider;

  /**
   * Request built from nine app-wide and static inputs; the network loader and the storage loader
   * both take it.
   */
  public final InstanceProvider networkRequestProvider;

  /**
   * Loader over the background executor factory, network context and network request; the ad
   * loader takes it.
   */
  public final InstanceProvider networkLoaderProvider;

  public final InstanceProvider adUnitStorageProvider;

  public final InstanceProvider storageLoaderProvider;

  public final InstanceProvider networkAdapterProvider;

  /**
   * Map with the single key "Network" bound to the network adapter, built with ValueMapFactory
   * rather than the ProviderMapFactory used for the other maps.
   */
  public final InstanceProvider adapterMapProvider;

  public final InstanceProvider storedSignalsListenerProvider;

  public final InstanceProvider rendererExecutorListenerProvider;

  /**
   * Cached request config from context, ad-unit params, background executor, request options,
   * fetch config and the gmsVersion provider.
   */
  public final InstanceProvider requestConfigProvider;

  public final InstanceProvider requestConfigListenerProvider;

  public final InstanceProvider storedSettingsEventProvider;

  public final InstanceProvider consentChangeListenerProvider;

  public final InstanceProvider requestParamsTrackerProvider;

  public final InstanceProvider inspectorExecutorListenerProvider;

  public final InstanceProvider throttleStateProvider;

  public final InstanceProvider throttleListenerProvider;

  public final InstanceProvider adapterListenersProvider;

  public final InstanceProvider adapterListenerSetProvider;

  /**
   * Unwrapped registry combining the adapter map, the background executor factory and the adapter
   * listener set; the ad loader takes it.
   */
  public final InstanceProvider adapterRegistryProvider;

  /**
   * Cached ad loader; adLoader() reads it and casts the result to AdLoader.
   */
  public final InstanceProvider adLoaderProvider;

  /**
   * Built with EventDispatcherFactory like eventDispatcherProvider, but from the event module,
   * consent state and executor, so it is a separate binding.
   */
  public final InstanceProvider consentDispatcherProvider;

  public final InstanceProvider requestParamsEventProvider;

  public final InstanceProvider signalsStateListenerProvider;

  public final InstanceProvider consentUpdateListenerProvider;

  public final InstanceProvider requestParamsClickProvider;

  public final InstanceProvider signalsClickListenerProvider;

  public final InstanceProvider rendererClickListenerProvider;

  public final InstanceProvider consentClickListenerProvider;

  public final InstanceProvider requestParamsImpressionProvider;

  public final InstanceProvider requestParamsTimerProvider;

  public final InstanceProvider signalsImpressionListenerProvider;

  public final InstanceProvider rendererImpressionListenerProvider;

  public final InstanceProvider consentImpressionListenerProvider;

  public final InstanceProvider requestParamsTestModeProvider;

  public final InstanceProvider clickHandlerProvider;

  public final InstanceProvider requestParamsVideoProvider;

  public final InstanceProvider signalsVideoListenerProvider;

  public final InstanceProvider rendererVideoListenerProvider;

  public final InstanceProvider storedSettingsVideoListenerProvider;

  public final InstanceProvider consentVideoListenerProvider;

  public final InstanceProvider requestParamsAppEventProvider;

  public final InstanceProvider requestParamsAdEventProvider;

  public final InstanceProvider pipelineVideoListenerProvider;

  public final InstanceProvider consentAppEventListenerProvider;

  public final InstanceProvider requestParamsMetadataProvider;

  public final InstanceProvider appEventListenersProvider;

  public final InstanceProvider appEventListenerSetProvider;

  public final InstanceProvider requestParamsCookieProvider;

  public final InstanceProvider requestParamsRewardProvider;

  public final InstanceProvider requestParamsLoadProvider;

  public final InstanceProvider requestParamsPaidEventProvider;

  public final InstanceProvider paidEventListenersProvider;

  public final InstanceProvider paidEventListenerSetProvider;

  public final InstanceProvider impressionHandlerProvider;

  public final InstanceProvider requestParamsCloseProvider;

  // Builds the request-scoped binding graph; scoped bindings are wrapped in a CachingProvider
  // unless they already are one, so each of them is created at most once.
  public AdRequestComponent(AppComponent5 appComponent, SignalsModule signalsModule, AdLoaderModule adLoaderModule, RequestModule listenerModule, EventModule eventModule, RequestParams requestParams, AdUnitModule adUnitModule, RequestModule requestModule, AppInfoModule appInfoModule, ClientInfo clientInfo, DeviceInfo deviceInfo) {
    // These three constructor arguments are stored first; the rest of the wiring reads
    // appComponent either through the field or through a local alias.
    this.appComponent = appComponent;
    this.adUnitModule = adUnitModule;
    this.requestParams = requestParams;
    // Each app-wide provider is copied into a local before use; some are read several times under
    // different local names, and every such read returns the same field of appComponent.
    InstanceProvider context = appComponent.contextProvider;
    this.requestContextProvider = new RequestContextFactory(requestModule, context);
    this.adUnitParamsProvider = new AdUnitParamsFactory(adUnitModule);
    InstanceProvider gmsVersion = appComponent.gmsVersionProvider;
    // The trailing int is fixed per call site; the same factory class appears elsewhere with
    // another int and argument list, so what a field holds is settled by where it is assigned, not
    // by the factory's class name.
    TrackerFactory trackerFactory = new TrackerFactory(gmsVersion, 2);
    Object uninitialized = CachingProvider.UNINITIALIZED;
    // Wrap only when the factory is not already a CachingProvider, so caching layers never nest;
    // the (Object) cast lets the instanceof test compile even if the declared type could never be
    // one. Every wrapped binding below repeats this test in one of two spellings.
    requestTrackerProvider = (Object) trackerFactory instanceof CachingProvider ? trackerFactory : new CachingProvider(trackerFactory);
    InstanceProvider packageInfo = appComponent.packageInfoProvider;
    requestPackageProvider = new RequestPackageFactory(requestModule, packageInfo);
    InstanceProvider clock = CoreBindings.CLOCK;
    // CLOCK is a static binding, so unless it is itself a CachingProvider each new component
    // builds its own wrapper around it; a caching one would instead be shared by every component.
    // The settings binding below takes this clock, so it must be assigned first.
    this.clockProvider = !(clock instanceof CachingProvider) ? new CachingProvider(clock) : clock;
    InstanceProvider preferences = appComponent.preferencesProvider;
    SettingsFactory settingsFactory;
    SettingsFactory settingsBinding = settingsFactory = new SettingsFactory(preferences, requestPackageProvider, this.adUnitParamsProvider, this.clockProvider, 0);
    // settingsBinding and settingsFactory point to the same new object; only the wrapped result is
    // stored in the field.
    this.settingsProvider = (Object) settingsBinding instanceof CachingProvider ? settingsBinding : new CachingProvider(settingsBinding);
    InstanceProvider featureFlags = appComponent.featureFlagsProvider;
    InstanceProvider backgroundExecutor = appComponent.backgroundExecutorProvider;
    // executorFactory is the background executor binding passed to nearly every signal and
    // listener factory below; it stays unwrapped.
    ExecutorFactory executorFactory = ExecutorBindings.BACKGROUND;
    ScheduledExecutorFactory scheduler = SchedulerBindings.SCHEDULER;
    ScheduledExecutorFactory schedulerFactory;
    // The assignment inside the argument list keeps SCHEDULER in schedulerFactory, which the
    // scheduler set, the request-queue signal, the key-store signal and the feature signal reuse
    // later.
    adRequestProvider = new AdRequestFactory(featureFlags, this.requestContextProvider, backgroundExecutor, this.adUnitParamsProvider, executorFactory, schedulerFactory = scheduler, requestTrackerProvider, this.settingsProvider);
    adSizeProvider = new AdSizeFactory(this.requestContextProvider);
    InstanceProvider timer = SchedulerBindings.TIMER;
    // The timer must be wrapped here, before the renderer, timer task, timer signal and request
    // builder take it.
    timerProvider = !(timer instanceof CachingProvider) ? new CachingProvider(timer) : timer;
    InstanceProvider rendererContext = appComponent.contextProvider;
    InstanceProvider rendererExecutor = appComponent.backgroundExecutorProvider;
    IdGeneratorFactory idGenerator = CoreBindings.ID_GENERATOR;
    // The renderer gets the app context and background executor read again from appComponent, plus
    // ad size, the static ID generator and the wrapped timer; adSizeProvider must already be
    // assigned.
    InstanceProvider rendererBinding = new RendererFactory(rendererContext, adSizeProvider, rendererExecutor, idGenerator, timerProvider);
    rendererProvider = !(rendererBinding instanceof CachingProvider) ? new CachingProvider(rendererBinding) : rendererBinding;
    InstanceProvider signals = SignalsModule.SIGNALS;
    this.signalsProvider = !(signals instanceof CachingProvider) ? new CachingProvider(signals) : signals;
    InstanceProvider rendererBindings = RendererBindings.PROVIDER;
    this.rendererBindingProvider = !(rendererBindings instanceof CachingProvider) ? new CachingProvider(rendererBindings) : rendererBindings;
    int mapCapacity = ProviderMapFactory.CAPACITY;
    // LinkedHashMap keeps insertion order, so this map lists SIGNALS before RENDERER; its initial
    // capacity comes from a call given the entry count, two.
    LinkedHashMap signalSourceMap = new LinkedHashMap<>(com.onesignal.j0_2.p(2));
    signalSourceMap.put(SignalSource.SIGNALS, this.signalsProvider);
    signalSourceMap.put(SignalSource.RENDERER, this.rendererBindingProvider);
    this.signalSourceMapProvider = new ProviderMapFactory(signalSourceMap);
    // The selector takes the cached renderer and the source map, so it depends on everything built
    // above it in this block.
    this.signalSourceSelectorProvider = new SignalSourceSelectorFactory(rendererProvider, this.signalSourceMapProvider);
    InstanceProvider signalTaskBinding = new SignalTaskFactory(executorFactory, this.signalSourceSelectorProvider, 0);
    this.signalTaskProvider = !(signalTaskBinding instanceof CachingProvider) ? new CachingProvider(signalTaskBinding) : signalTaskBinding;
    int setCapacity = ProviderSetFactory.CAPACITY;
    // The first list gets the two static signal-source factories in order; the second stays
    // Collections.emptyList(), which is immutable, so giving it an entry means switching to a
    // mutable list first.
    ArrayList signalSourceList = new ArrayList<>(2);
    List signalCollectionList = Collections.emptyList();
    signalSourceList.add(AppSetSignalSourceFactory.INSTANCE);
    signalSourceList.add(AttestationSignalSourceFactory.INSTANCE);
    this.signalSourcesProvider = new ProviderSetFactory(signalSourceList, signalCollectionList);
    InstanceProvider sharedPreferences = this.appComponent.sharedPreferencesProvider;
    // The collector takes settings, the signal-source set and shared preferences; moving this line
    // above their assignments would hand it a null field.
    InstanceProvider signalCollectorBinding = new SignalCollectorFactory(this.settingsProvider, this.signalSourcesProvider, sharedPreferences, 0);
    this.signalCollectorProvider = !(signalCollectorBinding instanceof CachingProvider) ? new CachingProvider(signalCollectorBinding) : signalCollectorBinding;
    ArrayList cacheSourceList = new ArrayList<>(1);
    List cacheCollectionList = Collections.emptyList();
    cacheSourceList.add(CacheSignalSourceFactory.INSTANCE);
    this.cacheSignalSourcesProvider = new ProviderSetFactory(cacheSourceList, cacheCollectionList);
    InstanceProvider timerTaskBinding = new TimerTaskFactory(timerProvider, 1);
    timerTaskProvider = !(timerTaskBinding instanceof CachingProvider) ? new CachingProvider(timerTaskBinding) : timerTaskBinding;
    // The cache collector reads the one-entry cache signal-source set and the cached timer task.
    InstanceProvider cacheCollectorBinding = new CacheCollectorFactory(this.cacheSignalSourcesProvider, timerTaskProvider, 1);
    this.cacheCollectorProvider = !(cacheCollectorBinding instanceof CachingProvider) ? new CachingProvider(cacheCollectorBinding) : cacheCollectorBinding;
    // Combines the signal collector and cache collector with the background executor factory; it
    // becomes the first entry of the request listener list.
    InstanceProvider collectorListenerBinding = new CollectorListenerFactory(this.signalCollectorProvider, executorFactory, this.cacheCollectorProvider, 0);
    this.collectorListenerProvider = !(collectorListenerBinding instanceof CachingProvider) ? new CachingProvider(collectorListenerBinding) : collectorListenerBinding;
    AppComponent5 consentComponent = this.appComponent;
    InstanceProvider consent = consentComponent.consentProvider;
    InstanceProvider consentFlags = consentComponent.featureFlagsProvider;
    // Cached consent state from the app consent and feature-flag providers; the consent listener
    // factories built near the end reuse it with eventModule.
    InstanceProvider consentStateBinding = new ConsentStateFactory(consent, consentFlags, 2);
    this.consentStateProvider = !(consentStateBinding instanceof CachingProvider) ? new CachingProvider(consentStateBinding) : consentStateBinding;
    consentListenerProvider = new ConsentListenerFactory(eventModule, this.consentStateProvider, executorFactory);
    InstanceProvider versionInfo = SchedulerBindings.VERSION_INFO;
    versionInfoProvider = !(versionInfo instanceof CachingProvider) ? new CachingProvider(versionInfo) : versionInfo;
    versionListenerProvider = new VersionListenerFactory(versionInfoProvider);
    InstanceProvider versionListenerBinding = new ExecutorListenerFactory(versionListenerProvider, executorFactory, 3);
    versionListenerBindingProvider = !(versionListenerBinding instanceof CachingProvider) ? new CachingProvider(versionListenerBinding) : versionListenerBinding;
    // The two lists are filled interleaved, but only the order within each list is kept: the first
    // ends as [collector listener, version listener binding], the second as [signal task, consent
    // listener].
    ArrayList requestListenerList = new ArrayList<>(2);
    ArrayList requestListenerCollectionList = new ArrayList<>(2);
    requestListenerCollectionList.add(this.signalTaskProvider);
    requestListenerList.add(this.collectorListenerProvider);
    requestListenerCollectionList.add(consentListenerProvider);
    requestListenerList.add(versionListenerBindingProvider);
    requestListenersProvider = new ProviderSetFactory(requestListenerList, requestListenerCollectionList);
    // Wraps the request listener set; the event dispatcher takes it, so both must exist before the
    // dispatcher is built.
    listenerSetProvider = new ListenerSetFactory(requestListenersProvider);
    InstanceProvider uiExecutor = this.appComponent.uiExecutorProvider;
    InstanceProvider eventDispatcherBinding = new EventDispatcherFactory(executorFactory, uiExecutor, listenerSetProvider, 2);
    eventDispatcherProvider = !(eventDispatcherBinding instanceof CachingProvider) ? new CachingProvider(eventDispatcherBinding) : eventDispatcherBinding;
    InstanceProvider measurement = this.appComponent.measurementProvider;
    measurementNpaSettingProvider = new MeasurementSettingFactory(measurement, 0);
    // One-entry map keyed "setAppMeasurementNPA"; the strings in this map and the next are the map
    // keys, and entries keep insertion order.
    LinkedHashMap npaSettings = new LinkedHashMap<>(com.onesignal.j0_2.p(1));
    npaSettings.put("setAppMeasurementNPA", measurementNpaSettingProvider);
    npaSettingsProvider = new ProviderMapFactory(npaSettings);
    // Cached ad-unit config from the ad-unit module and request context; it must exist before the
    // cookie setting, state bindings, queue and feature signals, response loader, renderers and
    // storage that take it.
    InstanceProvider adUnitConfigBinding = new AdUnitBindingFactory(adUnitModule, this.requestContextProvider, 0);
    adUnitConfigProvider = !(adUnitConfigBinding instanceof CachingProvider) ? new CachingProvider(adUnitConfigBinding) : adUnitConfigBinding;
    cookieSettingProvider = new CookieSettingFactory(adUnitConfigProvider, 1);
    AppComponent5 settingsComponent = this.appComponent;
    InstanceProvider browserSettings = settingsComponent.browserSettingsProvider;
    // Each setting here is a small factory over one source: ad-unit config, browser settings,
    // request options, request context or the inspector, which is read three times for the
    // gesture, test-mode and policy settings.
    renderInBrowserSettingProvider = new BrowserSettingFactory(browserSettings, 0);
    InstanceProvider optionsPackageInfo = settingsComponent.packageInfoProvider;
    // Request options come from the request module and package info; both content opt-out settings
    // take them, and only the URL one is wrapped.
    requestOptionsProvider = new RequestOptionsFactory(requestModule, optionsPackageInfo);
    InstanceProvider contentUrlBinding = new ContentUrlSettingFactory(requestOptionsProvider, 0);
    contentUrlOptOutProvider = !(contentUrlBinding instanceof CachingProvider) ? new CachingProvider(contentUrlBinding) : contentUrlBinding;
    contentVerticalOptOutProvider = new ContentVerticalSettingFactory(requestOptionsProvider, 0);
    consentConfigSettingProvider = new ConsentConfigSettingFactory(this.requestContextProvider, 0);
    AppComponent5 inspectorComponent = this.appComponent;
    InstanceProvider inspectorForGesture = inspectorComponent.inspectorProvider;
    inspectorGestureSettingProvider = new InspectorSettingFactory(inspectorForGesture, 0);
    InstanceProvider inspectorForTestMode = inspectorComponent.inspectorProvider;
    testModeSettingProvider = new TestModeSettingFactory(inspectorForTestMode, 0);
    InstanceProvider inspectorForPolicy = inspectorComponent.inspectorProvider;
    policyViolationSettingProvider = new PolicyViolationSettingFactory(inspectorForPolicy, 0);
    // Eight entries in this insertion order: cookie, render-in-browser, content URL and vertical
    // opt-outs, measurement consent config, inspector gesture, test mode and policy violations.
    LinkedHashMap requestSettings = new LinkedHashMap<>(com.onesignal.j0_2.p(8));
    requestSettings.put("setCookie", cookieSettingProvider);
    requestSettings.put("setRenderInBrowser", renderInBrowserSettingProvider);
    requestSettings.put("contentUrlOptedOutSetting", contentUrlOptOutProvider);
    requestSettings.put("contentVerticalOptedOutSetting", contentVerticalOptOutProvider);
    requestSettings.put("setAppMeasurementConsentConfig", consentConfigSettingProvider);
    requestSettings.put("setInspectorGesture", inspectorGestureSettingProvider);
    requestSettings.put("setTestMode", testModeSettingProvider);
    requestSettings.put("setPolicyViolations", policyViolationSettingProvider);
    requestSettingsProvider = new ProviderMapFactory(requestSettings);
    // Nine entries across the two maps, with no key repeated between them as written.
    settingsMapProvider = new SettingsMapFactory(npaSettingsProvider, requestSettingsProvider);
    AppComponent5 clientComponent = this.appComponent;
    InstanceProvider updateSettings = clientComponent.updateSettingsProvider;
    InstanceProvider logging = clientComponent.loggingProvider;
    InstanceProvider consentController = clientComponent.consentControllerProvider;
    InstanceProvider packageManager = clientComponent.packageManagerProvider;
    // Client info from the app component's update-settings, logging, consent-controller and
    // package-manager providers; the sender takes it next.
    appClientInfoProvider = new AppClientInfoFactory(updateSettings, logging, consentController, packageManager);
    NetworkStackFactory networkStack = RequestModule.NETWORK_STACK;
    networkStackProvider = (Object) networkStack instanceof CachingProvider ? networkStack : new CachingProvider(networkStack);
    AppComponent5 senderComponent = this.appComponent;
    InstanceProvider senderPreferences = senderComponent.sharedPreferencesProvider;
    InstanceProvider httpClient = senderComponent.httpClientProvider;
    // The sender takes requestParams itself rather than a provider of it; preferences, client
    // info, the network stack and the HTTP client complete its inputs.
    InstanceProvider adRequestSenderBinding = new AdRequestSenderFactory(requestParams, senderPreferences, appClientInfoProvider, networkStackProvider, httpClient);
    adRequestSenderProvider = !(adRequestSenderBinding instanceof CachingProvider) ? new CachingProvider(adRequestSenderBinding) : adRequestSenderBinding;
    // SignalTaskFactory is reused with tag 1 over context and package, apart from the signal task
    // made from the executor and selector; the cached result is the request info.
    InstanceProvider requestInfoBinding = new SignalTaskFactory(this.requestContextProvider, requestPackageProvider, 1);
    requestInfoProvider = !(requestInfoBinding instanceof CachingProvider) ? new CachingProvider(requestInfoBinding) : requestInfoBinding;
    // Ad-loader listener from adLoaderModule and request info; it leads the ad listener list.
    adLoaderListenerProvider = new AdLoaderListenerFactory(adLoaderModule, requestInfoProvider, 2);
    // clientInfo arrives as a constructor argument and becomes a provider here; the same
    // ofNullable call is later given a literal null for emptyProvider.
    clientInfoProvider = InstanceProviders.ofNullable(clientInfo);
    InstanceProvider rendererClientBinding = new RendererClientFactory(rendererProvider, clientInfoProvider, 1);
    rendererClientProvider = !(rendererClientBinding instanceof CachingProvider) ? new CachingProvider(rendererClientBinding) : rendererClientBinding;
    InstanceProvider rendererListenerBinding = new RendererListenerFactory(rendererClientProvider, executorFactory, 3);
    this.rendererListenerProvider = !(rendererListenerBinding instanceof CachingProvider) ? new CachingProvider(rendererListenerBinding) : rendererListenerBinding;
    InstanceProvider settingsPreferences = this.appComponent.preferencesProvider;
    // SettingsPairFactory with tag 1 pairs settings with preferences; the same class with tag 2
    // later pairs the dispatcher with ad-unit config.
    InstanceProvider storedSettingsBinding = new SettingsPairFactory(this.settingsProvider, settingsPreferences, 1);
    this.storedSettingsProvider = !(storedSettingsBinding instanceof CachingProvider) ? new CachingProvider(storedSettingsBinding) : storedSettingsBinding;
    InstanceProvider timerPackageManager = this.appComponent.packageManagerProvider;
    InstanceProvider packageTimerBinding = new PackageTimerFactory(timerTaskProvider, timerPackageManager, requestPackageProvider);
    this.packageTimerProvider = !(packageTimerBinding instanceof CachingProvider) ? new CachingProvider(packageTimerBinding) : packageTimerBinding;
    // Listener over stored settings, the background factory and the package timer, which itself
    // takes the timer task, package manager and request package.
    InstanceProvider storedSettingsListenerBinding = new StoredSettingsListenerFactory(this.storedSettingsProvider, executorFactory, this.packageTimerProvider);
    storedSettingsListenerProvider = !(storedSettingsListenerBinding instanceof CachingProvider) ? new CachingProvider(storedSettingsListenerBinding) : storedSettingsListenerBinding;
    consentEventListenerProvider = new ConsentEventFactory(eventModule, this.consentStateProvider, executorFactory);
    this.requestParamsListenerProvider = new RequestParamsListenerFactory(requestParams);
    InstanceProvider inspector = this.appComponent.inspectorProvider;
    InstanceProvider inspectorStateBinding = new InspectorBindingFactory(inspector, this.adUnitParamsProvider, 1);
    // Cached inspector state from the app inspector and ad-unit params; the inspector listener
    // here and the inspector executor listener later both take it.
    this.inspectorStateProvider = !(inspectorStateBinding instanceof CachingProvider) ? new CachingProvider(inspectorStateBinding) : inspectorStateBinding;
    inspectorListenerProvider = new InspectorListenerFactory(this.inspectorStateProvider, executorFactory, 1);
    InstanceProvider adUnitConfig = adUnitConfigProvider;
    // Ad-unit state is built from the config and left unwrapped; the state binding below takes
    // both the config and this state.
    adUnitStateProvider = new AdUnitStateFactory(adUnitConfig);
    InstanceProvider adUnitStateBinding = new AdUnitStateBindingFactory(adUnitConfig, adUnitStateProvider, 1);
    this.adUnitStateBindingProvider = !(adUnitStateBinding instanceof CachingProvider) ? new CachingProvider(adUnitStateBinding) : adUnitStateBinding;
    InstanceProvider dispatcherBinding = new SettingsPairFactory(eventDispatcherProvider, adUnitConfigProvider, 2);
    this.dispatcherBindingProvider = !(dispatcherBinding instanceof CachingProvider) ? new CachingProvider(dispatcherBinding) : dispatcherBinding;
    InstanceProvider storedRequestPreferences = this.appComponent.sharedPreferencesProvider;
    // ConsentListenerFactory is reused with four arguments and tag 1 to build the stored request
    // from shared preferences, package and ad-unit params.
    InstanceProvider storedRequestBinding = new ConsentListenerFactory(storedRequestPreferences, requestPackageProvider, this.adUnitParamsProvider, 1);
    this.storedRequestProvider = !(storedRequestBinding instanceof CachingProvider) ? new CachingProvider(storedRequestBinding) : storedRequestBinding;
    InstanceProvider storedStatePreferences = this.appComponent.sharedPreferencesProvider;
    InstanceProvider storedRequestStateBinding = new ConsentStateFactory(storedStatePreferences, this.storedRequestProvider, 0);
    this.storedRequestStateProvider = !(storedRequestStateBinding instanceof CachingProvider) ? new CachingProvider(storedRequestStateBinding) : storedRequestStateBinding;
    // The ad-unit request reads the stored-request state, which must be assigned above; the
    // ad-unit signal and the response loader take it.
    adUnitRequestProvider = new AdUnitRequestFactory(adUnitModule, this.storedRequestStateProvider);
    AppComponent5 signalComponent = this.appComponent;
    InstanceProvider exemption = signalComponent.exemptionProvider;
    InstanceProvider adUnitParams = this.adUnitParamsProvider;
    // The first signal source takes the ad-unit request, exemption, stored state, request info and
    // params; aliases such as adUnitParams and requestContext only shorten later calls.
    this.adUnitSignalProvider = new AdUnitSignalFactory(adUnitRequestProvider, exemption, this.storedRequestStateProvider, requestInfoProvider, adUnitParams, 0);
    InstanceProvider queryInfo = signalComponent.queryInfoProvider;
    InstanceProvider queryPackageInfo = signalComponent.packageInfoProvider;
    this.queryInfoSignalProvider = new QueryInfoSignalFactory(queryInfo, adUnitParams, this.requestContextProvider, queryPackageInfo);
    InstanceProvider signalPreferences = signalComponent.sharedPreferencesProvider;
    this.preferencesSignalProvider = new PreferencesSignalFactory(signalPreferences, adUnitParams, 4);
    // Scheduler set: the SCHEDULER factory kept earlier as its only entry, plus an empty second
    // list.
    ArrayList schedulerList = new ArrayList<>(1);
    List schedulerCollectionList = Collections.emptyList();
    schedulerList.add(schedulerFactory);
    schedulerSetProvider = new ProviderSetFactory(schedulerList, schedulerCollectionList);
    InstanceProvider requestContext = this.requestContextProvider;
    schedulerSignalProvider = new SchedulerSignalFactory(executorFactory, requestContext, schedulerSetProvider, 1);
    AppComponent5 fetchComponent = this.appComponent;
    InstanceProvider requestQueue = fetchComponent.requestQueueProvider;
    InstanceProvider fetchConfig = fetchComponent.fetchConfigProvider;
    InstanceProvider segment = fetchComponent.segmentProvider;
    // Fetch-config signal from the background factory and the app request queue, fetch config and
    // segment providers.
    fetchConfigSignalProvider = new FetchConfigSignalFactory(executorFactory, requestQueue, fetchConfig, segment, 1);
    this.adUnitEmitterSignalProvider = new ListenerEmitterFactory(adUnitConfigProvider, executorFactory);
    schedulerSetSignalProvider = new SchedulerSetSignalFactory(schedulerSetProvider, 1);
    adUnitFormatProvider = new AdUnitFormatFactory(adUnitModule);
    adUnitFormatSignalProvider = new FormatSignalFactory(executorFactory, adUnitFormatProvider, 1);
    contextSignalProvider = new ContextSignalFactory(requestContext, executorFactory, 2);
    // InspectorListenerFactory is reused with tag 3 over ad-unit state and its binding, so this
    // field is a signal source even though the class is shared with the inspector listener.
    adUnitStateSignalProvider = new InspectorListenerFactory(adUnitStateProvider, this.adUnitStateBindingProvider, 3);
    // TimerTaskFactory is likewise reused with tag 2 over client info to give the client-info
    // signal.
    clientInfoSignalProvider = new TimerTaskFactory(clientInfoProvider, 2);
    InstanceProvider packageExecutor = fetchComponent.backgroundExecutorProvider;
    packageSignalProvider = new PackageSignalFactory(executorFactory, this.adUnitParamsProvider, packageExecutor, requestPackageProvider);
    deviceSignalProvider = new DeviceSignalFactory(executorFactory, requestContext, 4);
    InstanceProvider contentFetcher = fetchComponent.contentFetcherProvider;
    InstanceProvider contentFetcherBinding = new ContentFetcherFactory(contentFetcher, requestContext, executorFactory);
    contentFetcherProvider = !(contentFetcherBinding instanceof CachingProvider) ? new CachingProvider(contentFetcherBinding) : contentFetcherBinding;
    contentSignalProvider = new FormatSignalFactory(contentFetcherProvider, executorFactory, 0);
    InstanceProvider backgroundContext = this.requestContextProvider;
    AppComponent5 backgroundComponent = this.appComponent;
    InstanceProvider signalExecutor = backgroundComponent.backgroundExecutorProvider;
    backgroundSignalProvider = new BackgroundSignalFactory(executorFactory, backgroundContext, signalExecutor, 2);
    contextExecutorSignalProvider = new ExecutorListenerFactory(executorFactory, backgroundContext, 4);
    executorSignalProvider = new ExecutorSignalFactory(executorFactory, 1);
    InstanceProvider throttle = backgroundComponent.throttleProvider;
    throttleSignalProvider = new ThrottleSignalFactory(throttle, executorFactory, backgroundContext, 1);
    measurementSignalProvider = new MeasurementSettingFactory(executorFactory, 1);
    InstanceProvider browserSignalSettings = backgroundComponent.browserSettingsProvider;
    browserSignalProvider = new BrowserSignalFactory(executorFactory, browserSignalSettings, 2);
    InstanceProvider signalPackageInfo = backgroundComponent.packageInfoProvider;
    packageInfoSignalProvider = new PackageInfoSignalFactory(executorFactory, signalPackageInfo);
    InstanceProvider queueForState = backgroundComponent.requestQueueProvider;
    InstanceProvider requestQueueStateBinding = new RequestQueueFactory(queueForState, 1);
    // Cached queue state from the app request queue with tag 1; the queue signal takes it next to
    // the queue provider itself.
    requestQueueStateProvider = !(requestQueueStateBinding instanceof CachingProvider) ? new CachingProvider(requestQueueStateBinding) : requestQueueStateBinding;
    AppComponent5 queueComponent = this.appComponent;
    InstanceProvider queueUiExecutor = queueComponent.uiExecutorProvider;
    InstanceProvider iab = queueComponent.iabProvider;
    InstanceProvider queueAdUnitConfig = adUnitConfigProvider;
    InstanceProvider queueAdUnitParams = this.adUnitParamsProvider;
    InstanceProvider queueForSignal = queueComponent.requestQueueProvider;
    ExecutorFactory sharedExecutorFactory;
    // sharedExecutorFactory is assigned inline and is the same object as executorFactory; the
    // key-store and feature signals use it.
    requestQueueSignalProvider = new AdRequestSignalFactory(sharedExecutorFactory = executorFactory, queueUiExecutor, schedulerFactory, iab, queueAdUnitConfig, queueAdUnitParams, requestQueueStateProvider, queueForSignal, 1);
    InstanceProvider deviceContext = this.requestContextProvider;
    deviceStateSignalProvider = new DeviceSignalFactory(executorFactory, deviceContext, 5);
    // Like clientInfo, the deviceInfo argument is turned into a provider before the device-info
    // signal takes it.
    deviceInfoProvider = InstanceProviders.ofNullable(deviceInfo);
    deviceInfoSignalProvider = new DeviceInfoSignalFactory(deviceInfoProvider, 2);
    // ContextSignalFactory is reused with tag 3 over the timer and clock for the timer signal.
    timerSignalProvider = new ContextSignalFactory(timerProvider, this.clockProvider, 3);
    InstanceProvider keyStore = queueComponent.keyStoreProvider;
    keyStoreSignalProvider = new KeyStoreSignalFactory(sharedExecutorFactory, keyStore, queueAdUnitParams, schedulerFactory, 2);
    InstanceProvider signalInspector = queueComponent.inspectorProvider;
    inspectorSignalProvider = new InspectorSignalFactory(executorFactory, signalInspector, 2);
    InstanceProvider featureUiExecutor = queueComponent.uiExecutorProvider;
    InstanceProvider signalFeatureFlags = queueComponent.featureFlagsProvider;
    featureSignalProvider = new FeatureSignalFactory(sharedExecutorFactory, featureUiExecutor, schedulerFactory, queueAdUnitConfig, queueAdUnitParams, signalFeatureFlags);
    adUnitParamsSignalProvider = new AdUnitParamsSignalFactory(executorFactory, queueAdUnitParams, 2);
    InstanceProvider appInfoPackageInfo = queueComponent.packageInfoProvider;
    InstanceProvider appInfoUiExecutor = queueComponent.uiExecutorProvider;
    appInfoSignalProvider = new AppInfoSignalFactory(deviceContext, appInfoPackageInfo, appInfoUiExecutor, executorFactory, 1);
    InstanceProvider videoConfig = queueComponent.videoConfigProvider;
    videoSignalProvider = new ConsentEventFactory(executorFactory, queueAdUnitParams, videoConfig, 3);
    contextTrackerSignalProvider = new TrackerFactory(deviceContext, 1);
    // The builder collects 34 signal sources: 27 go through add and the last seven are appended
    // straight onto its providers list; the resulting set keeps this order.
    ProviderSetBuilder signalSourceSet = new ProviderSetBuilder(34, 0);
    signalSourceSet.add(this.adUnitSignalProvider);
    signalSourceSet.add(this.queryInfoSignalProvider);
    signalSourceSet.add(this.preferencesSignalProvider);
    signalSourceSet.add(schedulerSignalProvider);
    signalSourceSet.add(fetchConfigSignalProvider);
    signalSourceSet.add(this.adUnitEmitterSignalProvider);
    signalSourceSet.add(schedulerSetSignalProvider);
    signalSourceSet.add(adUnitFormatSignalProvider);
    signalSourceSet.add(contextSignalProvider);
    signalSourceSet.add(adUnitStateSignalProvider);
    signalSourceSet.add(clientInfoSignalProvider);
    signalSourceSet.add(packageSignalProvider);
    signalSourceSet.add(deviceSignalProvider);
    signalSourceSet.add(contentSignalProvider);
    signalSourceSet.add(backgroundSignalProvider);
    // These two entries are the app component's own query-info and signal-collector providers, so
    // the set mixes app-wide and per-request sources.
    signalSourceSet.add(this.appComponent.queryInfoProvider);
    signalSourceSet.add(contextExecutorSignalProvider);
    signalSourceSet.add(this.appComponent.signalCollectorProvider);
    signalSourceSet.add(executorSignalProvider);
    signalSourceSet.add(throttleSignalProvider);
    signalSourceSet.add(measurementSignalProvider);
    signalSourceSet.add(browserSignalProvider);
    signalSourceSet.add(packageInfoSignalProvider);
    signalSourceSet.add(requestQueueSignalProvider);
    signalSourceSet.add(deviceStateSignalProvider);
    signalSourceSet.add(deviceInfoSignalProvider);
    signalSourceSet.add(timerSignalProvider);
    ((List) signalSourceSet.providers).add(keyStoreSignalProvider);
    ((List) signalSourceSet.providers).add(inspectorSignalProvider);
    ((List) signalSourceSet.providers).add(featureSignalProvider);
    ((List) signalSourceSet.providers).add(adUnitParamsSignalProvider);
    ((List) signalSourceSet.providers).add(appInfoSignalProvider);
    ((List) signalSourceSet.providers).add(videoSignalProvider);
    ((List) signalSourceSet.providers).add(contextTrackerSignalProvider);
    // build() runs only after every entry is in; the resulting provider is what the aggregator
    // takes next.
    this.signalSourceSetProvider = signalSourceSet.build();
    AppComponent5 aggregatorComponent = this.appComponent;
    InstanceProvider aggregatorContext = aggregatorComponent.contextProvider;
    InstanceProvider aggregatorConsent = aggregatorComponent.consentControllerProvider;
    // The aggregator joins the app context, background factory, full source set, tracker and
    // consent controller.
    this.signalAggregatorProvider = new SignalAggregatorFactory(aggregatorContext, executorFactory, this.signalSourceSetProvider, requestTrackerProvider, aggregatorConsent);
    InstanceProvider builderExecutor = aggregatorComponent.backgroundExecutorProvider;
    ExecutorFactory mainExecutor = ThreadBindings.MAIN_EXECUTOR;
    InstanceProvider requestOptions = requestOptionsProvider;
    // Request builder with ten inputs; the signal aggregator is its last input and must be built
    // first.
    adRequestBuilderProvider = new AdRequestBuilderFactory(eventDispatcherProvider, builderExecutor, adUnitStateProvider, adSizeProvider, mainExecutor, this.adUnitStateBindingProvider, this.dispatcherBindingProvider, requestOptions, timerProvider, this.signalAggregatorProvider);
    InstanceProvider pipelineContext = this.requestContextProvider;
    this.interstitialStateProvider = new InterstitialStateFactory(pipelineContext);
    InstanceProvider interstitial = aggregatorComponent.interstitialProvider;
    this.interstitialManagerProvider = new InterstitialManagerFactory(this.interstitialStateProvider, interstitial);
    // The pipeline takes context, builder, version info, interstitial manager and options; the
    // interstitial state behind the manager comes only from the request context.
    adRequestPipelineProvider = new AdRequestPipelineFactory(pipelineContext, adRequestBuilderProvider, versionInfoProvider, this.interstitialManagerProvider, requestOptions);
    // InspectorBindingFactory with tag 2 combines the pipeline and options; its cached result
    // feeds both the pipeline listener and the pipeline video listener.
    InstanceProvider pipelineBinding = new InspectorBindingFactory(adRequestPipelineProvider, requestOptions, 2);
    requestPipelineBindingProvider = !(pipelineBinding instanceof CachingProvider) ? new CachingProvider(pipelineBinding) : pipelineBinding;
    InstanceProvider pipelineListenerBinding = new PipelineListenerFactory(requestPipelineBindingProvider, executorFactory, 2);
    this.pipelineListenerProvider = !(pipelineListenerBinding instanceof CachingProvider) ? new CachingProvider(pipelineListenerBinding) : pipelineListenerBinding;
    // Five entries go into the first list (loader, renderer, stored-settings, inspector and
    // pipeline listeners) and two into the second (consent event and request params), matching the
    // initial capacities.
    ArrayList adListenerList = new ArrayList<>(5);
    ArrayList adListenerCollectionList = new ArrayList<>(2);
    adListenerList.add(adLoaderListenerProvider);
    adListenerList.add(this.rendererListenerProvider);
    adListenerList.add(storedSettingsListenerProvider);
    adListenerCollectionList.add(consentEventListenerProvider);
    adListenerCollectionList.add(this.requestParamsListenerProvider);
    adListenerList.add(inspectorListenerProvider);
    adListenerList.add(this.pipelineListenerProvider);
    this.adListenersProvider = new ProviderSetFactory(adListenerList, adListenerCollectionList);
    // The emitter takes requestParams directly plus the listener set; once wrapped it is shared by
    // the load task and adListenerEmitter().
    InstanceProvider emitterBinding = new ListenerEmitterFactory(requestParams, this.adListenersProvider);
    adListenerEmitterProvider = !(emitterBinding instanceof CachingProvider) ? new CachingProvider(emitterBinding) : emitterBinding;
    adUnitTypeProvider = new AdUnitTypeFactory(adUnitModule);
    AppComponent5 loaderComponent = this.appComponent;
    InstanceProvider loaderExecutor = loaderComponent.backgroundExecutorProvider;
    InstanceProvider loaderExemption = loaderComponent.exemptionProvider;
    InstanceProvider loaderPreferences = loaderComponent.sharedPreferencesProvider;
    InstanceProvider loaderContentFetcher = loaderComponent.contentFetcherProvider;
    // Response loader from the sender, background executor, ad-unit request, exemption, config,
    // unit type, preferences and content fetcher.
    InstanceProvider responseLoaderBinding = new AdResponseLoaderFactory(adRequestSenderProvider, loaderExecutor, adUnitRequestProvider, loaderExemption, adUnitConfigProvider, adUnitTypeProvider, loaderPreferences, loaderContentFetcher);
    adResponseLoaderProvider = !(responseLoaderBinding instanceof CachingProvider) ? new CachingProvider(responseLoaderBinding) : responseLoaderBinding;
    // of(self) makes this component itself available as a dependency; it must exist before the
    // app-open renderer, its only taker here.
    componentProvider = InstanceProviders.of(self);
    AppComponent5 webViewComponent = this.appComponent;
    InstanceProvider webViewUiExecutor = webViewComponent.uiExecutorProvider;
    InstanceProvider userAgent = webViewComponent.userAgentProvider;
    InstanceProvider webViewBinding = new WebViewFactory(this.requestContextProvider, webViewUiExecutor, userAgent, requestTrackerProvider);
    // Cached web view over context, UI executor, user agent and tracker; the first-party renderer
    // takes it.
    this.webViewProvider = !(webViewBinding instanceof CachingProvider) ? new CachingProvider(webViewBinding) : webViewBinding;
    AppComponent5 rendererComponent = this.appComponent;
    InstanceProvider experiment = rendererComponent.experimentProvider;
    this.experimentStateProvider = new ExperimentFactory(experiment, 0);
    RequestIdFactory requestId = ExecutorBindings.REQUEST_ID;
    InstanceProvider rendererContentFetcher = rendererComponent.contentFetcherProvider;
    InstanceProvider firstPartyExecutor = rendererComponent.backgroundExecutorProvider;
    InstanceProvider customTabs = rendererComponent.customTabsProvider;
    // AdRequestSignalFactory is reused with tag 0 and a different argument list to build the
    // first-party renderer from the request ID, config, content fetcher, web view, executor,
    // custom tabs, renderer and experiment state.
    InstanceProvider firstPartyBinding = new AdRequestSignalFactory(requestId, adUnitConfigProvider, rendererContentFetcher, this.webViewProvider, firstPartyExecutor, customTabs, rendererProvider, this.experimentStateProvider, 0);
    this.firstPartyRendererProvider = !(firstPartyBinding instanceof CachingProvider) ? new CachingProvider(firstPartyBinding) : firstPartyBinding;
    AppComponent5 interstitialComponent = this.appComponent;
    InstanceProvider auction = interstitialComponent.auctionProvider;
    InstanceProvider interstitialExecutor = interstitialComponent.backgroundExecutorProvider;
    AuctionClientFactory auctionClient = AdLoaderModule.AUCTION_CLIENT;
    // App-open interstitial renderer from this component, config, auction, first-party renderer,
    // params, executor and the static auction client.
    this.appOpenInterstitialRendererProvider = new AppOpenInterstitialRendererFactory(componentProvider, adUnitConfigProvider, auction, this.firstPartyRendererProvider, this.adUnitParamsProvider, interstitialExecutor, auctionClient);
    // One-entry map keyed "FirstPartyRendererAppOpenInterstitial"; the registry is built from it.
    LinkedHashMap rendererMap = new LinkedHashMap<>(com.onesignal.j0_2.p(1));
    rendererMap.put("FirstPartyRendererAppOpenInterstitial", this.appOpenInterstitialRendererProvider);
    this.rendererMapProvider = new ProviderMapFactory(rendererMap);
    InstanceProvider registryBinding = new RendererRegistryFactory(this.rendererMapProvider, 0);
    this.rendererRegistryProvider = !(registryBinding instanceof CachingProvider) ? new CachingProvider(registryBinding) : registryBinding;
    AppComponent5 loadTaskComponent = this.appComponent;
    InstanceProvider loadTaskHttpClient = loadTaskComponent.httpClientProvider;
    InstanceProvider loadTaskUiExecutor = loadTaskComponent.uiExecutorProvider;
    // Load task with eleven inputs, all assigned above, including the registry, emitter, response
    // loader and sender.
    this.adLoadTaskProvider = new AdLoadTaskFactory(this.requestContextProvider, eventDispatcherProvider, adRequestSenderProvider, adListenerEmitterProvider, adResponseLoaderProvider, loadTaskHttpClient, this.rendererRegistryProvider, executorFactory, loadTaskUiExecutor, networkStackProvider, requestTrackerProvider);
    this.signalsListenerProvider = new SignalsListenerFactory(signalsModule, this.storedRequestStateProvider, 1);
    InstanceProvider rendererClientListenerBinding = new PipelineListenerFactory(rendererClientProvider, executorFactory, 0);
    rendererClientListenerProvider = !(rendererClientListenerBinding instanceof CachingProvider) ? new CachingProvider(rendererClientListenerBinding) : rendererClientListenerBinding;
    // Load listeners: the signals listener, then the renderer client listener, with an empty
    // second list; the set is then cached through InspectorSettingFactory with tag 2.
    List loadListenerList = new ArrayList<>(2);
    List loadListenerCollectionList = Collections.emptyList();
    loadListenerList.add(this.signalsListenerProvider);
    loadListenerList.add(rendererClientListenerProvider);
    loadListenersProvider = new ProviderSetFactory(loadListenerList, loadListenerCollectionList);
    InstanceProvider loadListenerSetBinding = new InspectorSettingFactory(loadListenersProvider, 2);
    loadListenerSetProvider = !(loadListenerSetBinding instanceof CachingProvider) ? new CachingProvider(loadListenerSetBinding) : loadListenerSetBinding;
    // A literal null turned into a provider; the ad loader receives it as one of its inputs.
    this.emptyProvider = InstanceProviders.ofNullable(null);
    AppComponent5 networkComponent = this.appComponent;
    InstanceProvider networkContext = networkComponent.contextProvider;
    networkContextProvider = new NetworkContextFactory(networkContext);
    InstanceProvider requestContextSource = networkComponent.contextProvider;
    InstanceProvider networkAuction = networkComponent.auctionProvider;
    ConnectionFactory connection = EventModule.CONNECTION;
    InstanceProvider networkUserAgent = networkComponent.userAgentProvider;
    InstanceProvider payload = networkComponent.payloadProvider;
    InstanceProvider eventTracker = networkComponent.eventTrackerProvider;
    NetworkStateFactory networkState = SchedulerBindings.NETWORK_STATE;
    InstanceProvider networkGmsVersion = networkComponent.gmsVersionProvider;
    // Network request from nine inputs (context, auction, executor, connection, user agent,
    // payload, event tracker, network state and the gmsVersion provider); the network loader and
    // storage loader both take it.
    networkRequestProvider = new NetworkRequestFactory(requestContextSource, networkAuction, executorFactory, connection, networkUserAgent, payload, eventTracker, networkState, networkGmsVersion);
    networkLoaderProvider = new NetworkLoaderFactory(executorFactory, networkContextProvider, networkRequestProvider);
    adUnitStorageProvider = new AdUnitStorageFactory(adUnitConfigProvider);
    StorageFactory storage = StorageBindings.STORAGE;
    // Storage loader from the static STORAGE binding, the executor, ad-unit storage built on the
    // config, and the network request.
    storageLoaderProvider = new StorageLoaderFactory(storage, executorFactory, adUnitStorageProvider, networkRequestProvider);
    InstanceProvider networkUiExecutor = networkComponent.uiExecutorProvider;
    // The network adapter becomes the single entry of the adapter map below.
    networkAdapterProvider = new NetworkAdapterFactory(this.requestContextProvider, this.adUnitParamsProvider, storageLoaderProvider, executorFactory, networkUiExecutor, versionInfoProvider, requestTrackerProvider);
    LinkedHashMap adapterMap = new LinkedHashMap<>(com.onesignal.j0_2.p(1));
    adapterMap.put("Network", networkAdapterProvider);
    adapterMapProvider = new ValueMapFactory(adapterMap);
    storedSignalsListenerProvider = new StoredSignalsListenerFactory(signalsModule, this.storedRequestStateProvider, 1);
    InstanceProvider rendererExecutorListenerBinding = new ExecutorListenerFactory(rendererClientProvider, executorFactory, 1);
    rendererExecutorListenerProvider = !(rendererExecutorListenerBinding instanceof CachingProvider) ? new CachingProvider(rendererExecutorListenerBinding) : rendererExecutorListenerBinding;
    AppComponent5 configComponent = this.appComponent;
    InstanceProvider configExecutor = configComponent.backgroundExecutorProvider;
    InstanceProvider configFetch = configComponent.fetchConfigProvider;
    InstanceProvider configGmsVersion = configComponent.gmsVersionProvider;
    InstanceProvider requestConfigBinding = new RequestConfigFactory(this.requestContextProvider, this.adUnitParamsProvider, configExecutor, requestOptionsProvider, configFetch, configGmsVersion, 0);
    requestConfigProvider = !(requestConfigBinding instanceof CachingProvider) ? new CachingProvider(requestConfigBinding) : requestConfigBinding;
    // The listener uses listenerModule, while request config itself uses requestModule; both are
    // RequestModule arguments, so swapping them would change which module each binding reads.
    InstanceProvider requestConfigListenerBinding = new RequestConfigListenerFactory(listenerModule, requestConfigProvider, 1);
    requestConfigListenerProvider = !(requestConfigListenerBinding instanceof CachingProvider) ? new CachingProvider(requestConfigListenerBinding) : requestConfigListenerBinding;
    InstanceProvider storedSettingsEventBinding = new StoredSettingsEventFactory(this.storedSettingsProvider, executorFactory, this.packageTimerProvider, 0);
    storedSettingsEventProvider = !(storedSettingsEventBinding instanceof CachingProvider) ? new CachingProvider(storedSettingsEventBinding) : storedSettingsEventBinding;
    consentChangeListenerProvider = new ConsentChangeListenerFactory(eventModule, this.consentStateProvider, executorFactory);
    requestParamsTrackerProvider = new TrackerFactory(requestParams, 3);
    inspectorExecutorListenerProvider = new ExecutorListenerFactory(this.inspectorStateProvider, executorFactory, 2);
    InstanceProvider throttleSource = this.appComponent.throttleProvider;
    throttleStateProvider = new ThrottleFactory(this.requestContextProvider, throttleSource);
    // AdUnitBindingFactory is reused with two arguments to build the throttle listener over
    // throttle state and the executor factory.
    InstanceProvider throttleListenerBinding = new AdUnitBindingFactory(throttleStateProvider, executorFactory);
    throttleListenerProvider = !(throttleListenerBinding instanceof CachingProvider) ? new CachingProvider(throttleListenerBinding) : throttleListenerBinding;
    // Six entries in the first list (stored-signals, renderer executor, request config,
    // stored-settings event, inspector executor and throttle listeners) and two in the second
    // (consent change and request-params tracker), matching the initial capacities.
    List adapterListenerList = new ArrayList<>(6);
    List adapterListenerCollectionList = new ArrayList<>(2);
    adapterListenerList.add(storedSignalsListenerProvider);
    adapterListenerList.add(rendererExecutorListenerProvider);
    adapterListenerList.add(requestConfigListenerProvider);
    adapterListenerList.add(storedSettingsEventProvider);
    adapterListenerCollectionList.add(consentChangeListenerProvider);
    adapterListenerCollectionList.add(requestParamsTrackerProvider);
    adapterListenerList.add(inspectorExecutorListenerProvider);
    adapterListenerList.add(throttleListenerProvider);
    adapterListenersProvider = new ProviderSetFactory(adapterListenerList, adapterListenerCollectionList);
    adapterListenerSetProvider = new AdapterListenerSetFactory(adapterListenersProvider);
    // The registry joins the adapter map with the adapter listener set, so both must be complete
    // before it.
    adapterRegistryProvider = new AdapterRegistryFactory(adapterMapProvider, executorFactory, adapterListenerSetProvider);
    // Ad loader from twelve inputs, every one assigned above; it is cached so adLoader() reads
    // through one wrapper.
    InstanceProvider adLoaderBinding = new AdLoaderFactory(adRequestProvider, this.adUnitParamsProvider, eventDispatcherProvider, settingsMapProvider, this.adLoadTaskProvider, loadListenerSetProvider, this.emptyProvider, networkLoaderProvider, adRequestBuilderProvider, executorFactory, adapterRegistryProvider, networkStackProvider);
    adLoaderProvider = !(adLoaderBinding instanceof CachingProvider) ? new CachingProvider(adLoaderBinding) : adLoaderBinding;
    InstanceProvider consentState = this.consentStateProvider;
    // Reuses EventDispatcherFactory with the event module, consent state and executor; it does not
    // replace eventDispatcherProvider.
    consentDispatcherProvider = new EventDispatcherFactory(eventModule, consentState, executorFactory);
    // From here on the bindings are small factories over requestParams, signalsModule with stored
    // state, the renderer client with the executor, or eventModule with consent state and
    // executor; several reuse earlier factory classes with new tags.
    requestParamsEventProvider = new RequestParamsEventFactory(requestParams, 1);
    InstanceProvider storedRequestState = this.storedRequestStateProvider;
    signalsStateListenerProvider = new RequestConfigListenerFactory(signalsModule, storedRequestState, 0);
    consentUpdateListenerProvider = new ConsentUpdateListenerFactory(eventModule, consentState, executorFactory);
    requestParamsClickProvider = new RequestParamsClickFactory(requestParams);
    signalsClickListenerProvider = new SignalsClickListenerFactory(signalsModule, storedRequestState);
    InstanceProvider rendererClickBinding = new CacheCollectorFactory(rendererClientProvider, executorFactory, 0);
    rendererClickListenerProvider = !(rendererClickBinding instanceof CachingProvider) ? new CachingProvider(rendererClickBinding) : rendererClickBinding;
    this.consentClickListenerProvider = new ConsentClickListenerFactory(eventModule, this.consentStateProvider, executorFactory);
    requestParamsImpressionProvider = new RendererRegistryFactory(requestParams, 2);
    this.requestParamsTimerProvider = new TimerTaskFactory(requestParams, 3);
    signalsImpressionListenerProvider = new FormatSignalFactory(signalsModule, this.storedRequestStateProvider);
    InstanceProvider rendererImpressionBinding = new RendererImpressionListenerFactory(rendererClientProvider, executorFactory, 2);
    rendererImpressionListenerProvider = !(rendererImpressionBinding instanceof CachingProvider) ? new CachingProvider(rendererImpressionBinding) : rendererImpressionBinding;
    consentImpressionListenerProvider = new ConsentImpressionListenerFactory(eventModule, this.consentStateProvider, executorFactory);
    this.requestParamsTestModeProvider = new TestModeSettingFactory(requestParams, 2);
    this.clickHandlerProvider = new ClickHandlerFactory(requestParams, 2);
    requestParamsVideoProvider = new RequestParamsVideoFactory(requestParams, 0);
    InstanceProvider signalsVideoBinding = new ContextSignalFactory(signalsModule, this.storedRequestStateProvider);
    signalsVideoListenerProvider = !(signalsVideoBinding instanceof CachingProvider) ? new CachingProvider(signalsVideoBinding) : signalsVideoBinding;
    InstanceProvider rendererVideoBinding = new PreferencesSignalFactory(rendererClientProvider, executorFactory, 1);
    rendererVideoListenerProvider = !(rendererVideoBinding instanceof CachingProvider) ? new CachingProvider(rendererVideoBinding) : rendererVideoBinding;
    InstanceProvider storedSettingsVideoBinding = new ThrottleSignalFactory(this.storedSettingsProvider, executorFactory, this.packageTimerProvider, 0);
    storedSettingsVideoListenerProvider = !(storedSettingsVideoBinding instanceof CachingProvider) ? new CachingProvider(storedSettingsVideoBinding) : storedSettingsVideoBinding;
    this.consentVideoListenerProvider = new ConsentVideoListenerFactory(eventModule, this.consentStateProvider, executorFactory);
    this.requestParamsAppEventProvider = new RequestParamsAppEventFactory(requestParams, 0);
    this.requestParamsAdEventProvider = new RequestParamsAdEventFactory(requestParams, 1);
    InstanceProvider pipelineVideoBinding = new PreferencesSignalFactory(requestPipelineBindingProvider, executorFactory, 3);
    this.pipelineVideoListenerProvider = !(pipelineVideoBinding instanceof CachingProvider) ? new CachingProvider(pipelineVideoBinding) : pipelineVideoBinding;
    this.consentAppEventListenerProvider = new ConsentAppEventListenerFactory(eventModule, this.consentStateProvider, executorFactory);
    requestParamsMetadataProvider = new RequestParamsMetadataFactory(requestParams, 2);
    // Here the first list is empty and both entries go into the second, the reverse of the earlier
    // sets; the set is then cached through DeviceInfoSignalFactory with tag 0.
    List appEventListenerList = Collections.emptyList();
    List appEventCollectionList = new ArrayList<>(2);
    appEventCollectionList.add(this.consentAppEventListenerProvider);
    appEventCollectionList.add(requestParamsMetadataProvider);
    appEventListenersProvider = new ProviderSetFactory(appEventListenerList, appEventCollectionList);
    InstanceProvider appEventSetBinding = new DeviceInfoSignalFactory(appEventListenersProvider, 0);
    this.appEventListenerSetProvider = !(appEventSetBinding instanceof CachingProvider) ? new CachingProvider(appEventSetBinding) : appEventSetBinding;
    requestParamsCookieProvider = new CookieSettingFactory(requestParams, 3);
    requestParamsRewardProvider = new RequestParamsRewardFactory(requestParams);
    requestParamsLoadProvider = new RequestParamsLoadFactory(requestParams);
    this.requestParamsPaidEventProvider = new RequestParamsPaidEventFactory(requestParams, 2);
    // Paid-event set: empty first list, one entry in the second, then cached through
    // PaidEventListenerSetFactory.
    List paidEventListenerList = Collections.emptyList();
    List paidEventCollectionList = new ArrayList<>(1);
    paidEventCollectionList.add(this.requestParamsPaidEventProvider);
    paidEventListenersProvider = new ProviderSetFactory(paidEventListenerList, paidEventCollectionList);
    InstanceProvider paidEventSetBinding = new PaidEventListenerSetFactory(paidEventListenersProvider, 0);
    paidEventListenerSetProvider = !(paidEventSetBinding instanceof CachingProvider) ? new CachingProvider(paidEventSetBinding) : paidEventSetBinding;
    impressionHandlerProvider = new ImpressionHandlerFactory(requestParams, 1);
    // The last binding built; no binding in the constructor depends on it.
    requestParamsCloseProvider = new RequestParamsCloseFactory(requestParams, 1);
  }

  /**
   * Creates a new AdComponentImpl on every call, passing the app component, this component and the
   * three per-load modules; nothing here keeps the child.
   */
  @Override
  public final AdComponent getDynamicComponent(AdLoadModule adLoadModule, MediationModule mediationModule, RenderModule renderModule) {
    return new AdComponentImpl(appComponent, self, adLoadModule, mediationModule, renderModule);
  }

  /**
   * Returns what the cached ad-loader provider yields, cast to AdLoader; an object of another type
   * would make the cast throw ClassCastException.
   */
  @Override
  public final AdLoader adLoader() {
    return (AdLoader) adLoaderProvider.get();
  }

  /**
   * Same pattern as adLoader(), through the cached emitter provider.
   */
  @Override
  public final AdListenerEmitter adListenerEmitter() {
    return (AdListenerEmitter) adListenerEmitterProvider.get();
  }

  /**
   * Reads requestParams.configuration directly, without any provider, so it returns whatever that
   * field holds at call time.
   */
  @Override
  public final AdConfiguration adConfiguration() {
    return requestParams.configuration;
  }

  /**
   * Goes through the same cached tracker provider that the ad request, aggregator, web view, load
   * task and network adapter take.
   */
  @Override
  public final RequestTracker requestTracker() {
    return (RequestTracker) requestTrackerProvider.get();
  }

  /**
   * Calls the static AdUnitParamsFactory.provide on the stored module instead of going through
   * adUnitParamsProvider, which is itself left unwrapped.
   */
  @Override
  public final AdUnitParams adUnitParams() {
    return AdUnitParamsFactory.provide(adUnitModule);
  }
}
