/*
 * Builds and holds a dependency graph for ad loading, then hands out its top-level objects on
 * request. The constructor turns the parent app component's sources, the module arguments and
 * shared static defaults into ValueSource fields, each built from sources assigned earlier. Many
 * of these are wrapped in CachedSource. Related providers are grouped into SetSource lists or
 * string- and kind-keyed MapSource tables, and feed larger factories up to the ad loader core,
 * event dispatcher and render pipeline. The accessor methods read only a few fields, pulling
 * values from those sources when called. Because a factory receives other sources as constructor
 * arguments, a field must be assigned before any factory that takes it.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds one ValueSource field per node of the graph. Every field is final and set once in the
 * constructor, so the graph is fixed for the life of the component.
 */
public final class ServiceComponent extends AbstractComponent {
    /**
     * Assigned in the field initializer, which runs before the constructor body, so the reference
     * is ready for componentSource and for newRequestComponent.
     */
    public final ServiceComponent self = this;
    /**
     * Parent component. Its many app-level sources, such as contextSource, clockSource,
     * storageSource and packageInfoSource, are passed into the factories below, so the parent must
     * be fully built first.
     */
    public final AppComponent5 appComponent;
    /**
     * Kept after construction because requestInfo() reads from it directly on each call.
     */
    public final RequestModule requestModule;
    /**
     * Kept after construction so listenerRegistry() can return its registry field without going
     * through any source.
     */
    public final ListenerModule listenerModule;
    /**
     * Shared configuration context built from adConfigModule and the app context. A large share of
     * the factories below take it, so it is among the first fields assigned.
     */
    public final ValueSource configContext;
    public final ValueSource requestInfoSource;
    /**
     * The source behind eventTracker(). It is also passed to several factories: the request
     * builder, signal aggregator, renderer pool, render pipeline and network adapter.
     */
    public final ValueSource eventTrackerSource;
    public final ValueSource adConfig;
    public final ValueSource systemClock;
    public final ValueSource versionCheck;
    public final ValueSource requestBuilder;
    public final ValueSource contextWrapper;
    public final ValueSource timeSource;
    public final ValueSource webViewHolder;
    public final ValueSource signalsHandler;
    public final ValueSource rendererHandler;
    /**
     * Table from HandlerKind to handler source, with exactly two entries: SIGNALS and RENDERER.
     */
    public final ValueSource handlersByKind;
    public final ValueSource handlerDispatcher;
    public final ValueSource dispatchTask;
    public final ValueSource signalSet;
    public final ValueSource signalCollector;
    public final ValueSource appSignalSet;
    public final ValueSource timedSignal;
    public final ValueSource appSignalTimer;
    public final ValueSource mergedSignals;
    public final ValueSource consentState;
    public final ValueSource callbackSignal;
    public final ValueSource scheduler;
    public final ValueSource scheduledTask;
    public final ValueSource scheduledBinding;
    public final ValueSource signalTasks;
    public final ValueSource signalTaskRunner;
    public final ValueSource signalLoader;
    public final ValueSource npaSetting;
    public final ValueSource appSettingHandlers;
    public final ValueSource requestContext;
    public final ValueSource cookieSetting;
    public final ValueSource renderInBrowserSetting;
    public final ValueSource adConfigLoader;
    public final ValueSource contentUrlOptOutSetting;
    public final ValueSource contentVerticalOptOutSetting;
    public final ValueSource consentConfigSetting;
    public final ValueSource inspectorGestureSetting;
    public final ValueSource testModeSetting;
    public final ValueSource policyViolationSetting;
    public final ValueSource settingHandlers;
    public final ValueSource settingRegistry;
    public final ValueSource rendererEnvironment;
    public final ValueSource configDefaults;
    public final ValueSource adRenderer;
    public final ValueSource configSnapshot;
    public final ValueSource clientTask;
    public final ValueSource requestParamsSource;
    public final ValueSource boundRequest;
    public final ValueSource requestTask;
    public final ValueSource versionTask;
    public final ValueSource timedConfig;
    public final ValueSource versionConfigTask;
    public final ValueSource callbackConsent;
    public final ValueSource listenerEvent;
    public final ValueSource settingsBinder;
    public final ValueSource settingsTask;
    public final ValueSource requestState;
    public final ValueSource requestStateBinder;
    public final ValueSource signalRequest;
    public final ValueSource storedConfig;
    public final ValueSource storedState;
    public final ValueSource requestStore;
    public final ValueSource cacheEntry;
    public final ValueSource sharedSignal;
    public final ValueSource storageSignal;
    public final ValueSource queueSet;
    public final ValueSource queueSignal;
    public final ValueSource networkSignal;
    public final ValueSource contextTask;
    public final ValueSource queueSetSignal;
    public final ValueSource requestFlag;
    public final ValueSource requestFlagSignal;
    public final ValueSource contextSignal;
    public final ValueSource requestStateSignal;
    public final ValueSource requestParamsSignal;
    public final ValueSource clockSignal;
    public final ValueSource contextTaskSignal;
    public final ValueSource screenInfo;
    public final ValueSource screenSignal;
    public final ValueSource timeSignal;
    public final ValueSource contextBinding;
    public final ValueSource runnerSignal;
    public final ValueSource attributionSignal;
    public final ValueSource runnerSetting;
    public final ValueSource browserSignal;
    public final ValueSource adSettingsSignal;
    public final ValueSource networkInfo;
    public final ValueSource packageSignal;
    public final ValueSource contextInfoSignal;
    public final ValueSource adOptionsSource;
    public final ValueSource adOptionsSignal;
    public final ValueSource timingSignal;
    public final ValueSource crashSignal;
    public final ValueSource settingsSignal;
    public final ValueSource trackerSignal;
    public final ValueSource requestInfoSignal;
    public final ValueSource configSignal;
    public final ValueSource userAgentSignal;
    public final ValueSource contextTracker;
    /**
     * The combined set of 34 per-request signal providers that the signal aggregator consumes.
     */
    public final ValueSource allSignals;
    public final ValueSource signalAggregator;
    public final ValueSource adRequest;
    public final ValueSource contextLoader;
    public final ValueSource flaggedLoader;
    public final ValueSource adFetcher;
    public final ValueSource configuredFetcher;
    public final ValueSource fetchTask;
    public final ValueSource requestTasks;
    public final ValueSource eventDispatcherSource;
    public final ValueSource requestExtras;
    public final ValueSource renderRequest;
    public final ValueSource componentSource;
    public final ValueSource rendererPool;
    public final ValueSource openTracker;
    public final ValueSource firstPartyRenderer;
    public final ValueSource appOpenRenderer;
    public final ValueSource renderersByName;
    public final ValueSource rendererSelector;
    public final ValueSource renderPipeline;
    public final ValueSource storedSignals;
    public final ValueSource requestFetchTask;
    public final ValueSource preloadTasks;
    public final ValueSource preloader;
    public final ValueSource emptySource;
    public final ValueSource contextService;
    public final ValueSource httpRequester;
    public final ValueSource networkClient;
    public final ValueSource requestMetadata;
    public final ValueSource networkRequest;
    public final ValueSource networkAdapter;
    public final ValueSource adaptersByName;
    public final ValueSource storedSignalState;
    public final ValueSource requestBinding;
    public final ValueSource locationRequest;
    public final ValueSource configRequest;
    public final ValueSource versionUpdate;
    public final ValueSource callbackState;
    public final ValueSource listenerTracker;
    public final ValueSource settingsBinding;
    public final ValueSource attributionRequest;
    public final ValueSource attributionContext;
    public final ValueSource loadTasks;
    public final ValueSource loadTaskRunner;
    public final ValueSource adapterLoader;
    /**
     * The source behind adLoaderCore(), and the top of the graph that most other fields eventually
     * feed into.
     */
    public final ValueSource adLoaderCoreSource;
    public final ValueSource callbackLoader;
    public final ValueSource listenerNotifier;
    public final ValueSource signalsRequest;
    public final ValueSource callbackRequest;
    public final ValueSource listenerBinder;
    public final ValueSource signalsFlag;
    public final ValueSource requestHandler;
    public final ValueSource callbackEvent;
    public final ValueSource listenerSwitch;
    public final ValueSource signalsStore;
    public final ValueSource requestTimer;
    public final ValueSource callbackDispatch;
    public final ValueSource listenerSelector;
    public final ValueSource listenerTimer;
    public final ValueSource listenerSet;
    public final ValueSource listenerQueue;
    public final ValueSource signalsContext;
    public final ValueSource requestSignal;
    public final ValueSource versionSignal;
    public final ValueSource callbackNotifier;
    public final ValueSource listenerState;
    public final ValueSource listenerCallback;
    public final ValueSource fetchSignal;
    public final ValueSource listenerSignal;
    public final ValueSource callbackReporter;
    public final ValueSource listenerReporter;
    public final ValueSource reporters;
    public final ValueSource reportDispatcher;
    public final ValueSource listenerHandle;
    public final ValueSource listenerMonitor;
    public final ValueSource listenerObserver;
    public final ValueSource listenerEmitter;
    public final ValueSource emitters;
    public final ValueSource emitterDispatch;
    public final ValueSource listenerBinding;
    public final ValueSource listenerAdapter;

    /**
     * There are two ConfigModule parameters. adConfigModule feeds configContext, adConfig and
     * adConfigLoader, while configModule is used only for configRequest. requestParams and
     * adOptions are exposed as sources so factories can depend on them.
     */
    public ServiceComponent(AppComponent5 appComponent, SignalsModule signalsModule, ClientModule clientModule, ConfigModule configModule, CallbackModule callbackModule, ListenerModule listenerModule, RequestModule requestModule, ConfigModule adConfigModule, ExtrasModule extrasModule, RequestParams requestParams, AdOptions adOptions) {
        this.appComponent = appComponent;
        this.requestModule = requestModule;
        this.listenerModule = listenerModule;
        this.configContext = new ConfigContextFactory(adConfigModule, appComponent.contextSource);
        // Assigned early because versionCheck, requestBuilder and many signal factories below take
        // it as an argument.
        this.requestInfoSource = new RequestInfoFactory(requestModule);
        // Sources that are not cached yet are wrapped so that each value is created only once.
        TrackerFactory trackerFactory = new TrackerFactory(appComponent.eventLoggerSource, 2);
        Object unset = CachedSource.UNSET;
        // The cast to Object lets the instanceof test compile even when TrackerFactory's static
        // type is unrelated to CachedSource. If the factory is already a CachedSource it is used
        // as is; otherwise it is wrapped once.
        eventTrackerSource = (Object) trackerFactory instanceof CachedSource ? trackerFactory : new CachedSource(trackerFactory);
        adConfig = new AdConfigFactory(adConfigModule, appComponent.adSettingsSource);
        ValueSource clock = SystemDefaults.CLOCK;
        // Shared static defaults such as this clock get the same check. A default that is already
        // a CachedSource is reused rather than wrapped a second time.
        this.systemClock = !(clock instanceof CachedSource) ? new CachedSource(clock) : clock;
        // Needs adConfig, requestInfoSource and systemClock, which is why those three are assigned
        // just above it. Moving this line earlier would hand the factory unassigned (null) fields.
        VersionCheckFactory versionCheckFactory = new VersionCheckFactory(appComponent.versionInfoSource, adConfig, this.requestInfoSource, this.systemClock, 0);
        this.versionCheck = (Object) versionCheckFactory instanceof CachedSource ? versionCheckFactory : new CachedSource(versionCheckFactory);
        // One task runner and one queue are reused by most factories below. The queue is also
        // placed into queueSet and passed to the package, crash and tracker signals.
        TaskRunnerFactory taskRunner = SharedInstances.TASK_RUNNER;
        QueueFactory queue = QueueDefaults.DEFAULT;
        // Reads configContext, requestInfoSource, eventTrackerSource and versionCheck, all
        // assigned above. The result is passed into AdLoaderCoreFactory near the end of the
        // constructor.
        requestBuilder = new AdRequestBuilderFactory(appComponent.requestTrackerSource, this.configContext, appComponent.clockSource, this.requestInfoSource, taskRunner, queue, eventTrackerSource, this.versionCheck);
        contextWrapper = new ContextWrapperFactory(this.configContext);
        ValueSource commonTimeSource = CommonDefaults.TIME_SOURCE;
        timeSource = !(commonTimeSource instanceof CachedSource) ? new CachedSource(commonTimeSource) : commonTimeSource;
        WebSettingsFactory webSettings = WebDefaults.SETTINGS;
        // The web view holder combines the app context, contextWrapper, the clock, web settings
        // and timeSource. It is later shared by handlerDispatcher, boundRequest and
        // firstPartyRenderer.
        ValueSource webViewHolderFactory = new WebViewHolderFactory(appComponent.contextSource, contextWrapper, appComponent.clockSource, webSettings, timeSource);
        webViewHolder = !(webViewHolderFactory instanceof CachedSource) ? new CachedSource(webViewHolderFactory) : webViewHolderFactory;
        ValueSource signals = SignalsModule.SIGNALS;
        this.signalsHandler = !(signals instanceof CachedSource) ? new CachedSource(signals) : signals;
        ValueSource rendererDefault = renderer.RendererDefaults.RENDERER;
        this.rendererHandler = !(rendererDefault instanceof CachedSource) ? new CachedSource(rendererDefault) : rendererDefault;
        int mapSizeHint = MapSource.SIZE_HINT;
        // A LinkedHashMap keeps insertion order, so iterating the map yields SIGNALS before
        // RENDERER. Putting a key a second time would replace its handler rather than add a new
        // entry.
        LinkedHashMap handlerMap = new LinkedHashMap<>(com.onesignal.j0_2.p(2));
        handlerMap.put(HandlerKind.SIGNALS, this.signalsHandler);
        handlerMap.put(HandlerKind.RENDERER, this.rendererHandler);
        this.handlersByKind = new MapSource(handlerMap);
        // Dispatches through webViewHolder using the kind-keyed handler table. It is wrapped as
        // dispatchTask and then placed into the second list of signalTasks.
        this.handlerDispatcher = new HandlerDispatcherFactory(webViewHolder, this.handlersByKind);
        ValueSource dispatchTaskFactory = new DispatchTaskFactory(taskRunner, this.handlerDispatcher, 0);
        this.dispatchTask = !(dispatchTaskFactory instanceof CachedSource) ? new CachedSource(dispatchTaskFactory) : dispatchTaskFactory;
        int setSizeHint = SetSource.SIZE_HINT;
        ArrayList signalList = new ArrayList<>(2);
        List signalCollections = Collections.emptyList();
        signalList.add(DeviceSignals.INSTANCE);
        signalList.add(NetworkSignals.INSTANCE);
        // SetSource receives two separate lists. Here the first holds the device and network
        // signal providers, and the second is empty.
        this.signalSet = new SetSource(signalList, signalCollections);
        // Combines versionCheck, the two-element signalSet and app storage. It is one of the two
        // inputs that mergedSignals joins on the task runner.
        ValueSource signalCollectorFactory = new SignalCollectorFactory(this.versionCheck, this.signalSet, appComponent.storageSource, 0);
        this.signalCollector = !(signalCollectorFactory instanceof CachedSource) ? new CachedSource(signalCollectorFactory) : signalCollectorFactory;
        ArrayList appSignalList = new ArrayList<>(1);
        List appSignalCollections = Collections.emptyList();
        appSignalList.add(AppSignals.INSTANCE);
        this.appSignalSet = new SetSource(appSignalList, appSignalCollections);
        // timedSignal is built once over timeSource and shared by appSignalTimer and timedConfig.
        ValueSource timedSignalFactory = new TimedFactory(timeSource, 1);
        timedSignal = !(timedSignalFactory instanceof CachedSource) ? new CachedSource(timedSignalFactory) : timedSignalFactory;
        ValueSource appSignalTimerFactory = new SignalTimerFactory(this.appSignalSet, timedSignal, 1);
        this.appSignalTimer = !(appSignalTimerFactory instanceof CachedSource) ? new CachedSource(appSignalTimerFactory) : appSignalTimerFactory;
        // Merges the signal collector with the timed app signals on the shared task runner. It
        // becomes the first individual entry of signalTasks.
        ValueSource mergedSignalsFactory = new SignalMergerFactory(this.signalCollector, taskRunner, this.appSignalTimer, 0);
        this.mergedSignals = !(mergedSignalsFactory instanceof CachedSource) ? new CachedSource(mergedSignalsFactory) : mergedSignalsFactory;
        ValueSource consentStateFactory = new ConsentStateFactory(appComponent.consentSource, appComponent.requestTrackerSource, 2);
        // This single cached consent state is shared by nine callback-module factories below, from
        // callbackSignal through callbackReporter. They all read the same state.
        this.consentState = !(consentStateFactory instanceof CachedSource) ? new CachedSource(consentStateFactory) : consentStateFactory;
        callbackSignal = new CallbackSignalFactory(callbackModule, this.consentState, taskRunner);
        ValueSource commonScheduler = CommonDefaults.SCHEDULER;
        scheduler = !(commonScheduler instanceof CachedSource) ? new CachedSource(commonScheduler) : commonScheduler;
        scheduledTask = new ScheduledTaskFactory(scheduler);
        ValueSource scheduledBindingFactory = new TaskBindingFactory(scheduledTask, taskRunner, 3);
        scheduledBinding = !(scheduledBindingFactory instanceof CachedSource) ? new CachedSource(scheduledBindingFactory) : scheduledBindingFactory;
        ArrayList signalTaskList = new ArrayList<>(2);
        ArrayList signalTaskCollections = new ArrayList<>(2);
        signalTaskCollections.add(this.dispatchTask);
        signalTaskList.add(this.mergedSignals);
        signalTaskCollections.add(callbackSignal);
        signalTaskList.add(scheduledBinding);
        // The adds above alternate between the two lists, but only the order within each list
        // matters. The first list ends up as [mergedSignals, scheduledBinding] and the second as
        // [dispatchTask, callbackSignal].
        signalTasks = new SetSource(signalTaskList, signalTaskCollections);
        signalTaskRunner = new SignalTaskRunnerFactory(signalTasks);
        ValueSource signalLoaderFactory = new SignalLoaderFactory(taskRunner, appComponent.packageInfoSource, signalTaskRunner, 2);
        // signalLoader is reused by signalRequest, adRequest, renderPipeline and
        // AdLoaderCoreFactory. Wrapping it here gives all of them the same source.
        signalLoader = !(signalLoaderFactory instanceof CachedSource) ? new CachedSource(signalLoaderFactory) : signalLoaderFactory;
        npaSetting = new SettingHandlerFactory(appComponent.npaSettingSource, 0);
        LinkedHashMap appSettingMap = new LinkedHashMap<>(com.onesignal.j0_2.p(1));
        appSettingMap.put("setAppMeasurementNPA", npaSetting);
        // A string-keyed table with the single name setAppMeasurementNPA. settingRegistry combines
        // it with the larger settingHandlers table.
        appSettingHandlers = new MapSource(appSettingMap);
        ValueSource requestContextFactory = new RequestContextFactory(requestModule, this.configContext, 0);
        // requestContext is a cached source built from the request module and configContext. It is
        // read by the cookie setting, request state, metadata, package and tracker signals, and
        // the renderers.
        requestContext = !(requestContextFactory instanceof CachedSource) ? new CachedSource(requestContextFactory) : requestContextFactory;
        cookieSetting = new CookieSettingFactory(requestContext, 1);
        renderInBrowserSetting = new BrowserSettingFactory(appComponent.browserSettingSource, 0);
        adConfigLoader = new AdConfigLoaderFactory(adConfigModule, appComponent.adSettingsSource);
        ValueSource urlOptOutFactory = new UrlOptOutFactory(adConfigLoader, 0);
        contentUrlOptOutSetting = !(urlOptOutFactory instanceof CachedSource) ? new CachedSource(urlOptOutFactory) : urlOptOutFactory;
        contentVerticalOptOutSetting = new VerticalOptOutFactory(adConfigLoader, 0);
        consentConfigSetting = new ConsentConfigFactory(this.configContext, 0);
        inspectorGestureSetting = new InspectorGestureFactory(appComponent.settingsStoreSource, 0);
        testModeSetting = new TestModeFactory(appComponent.settingsStoreSource, 0);
        policyViolationSetting = new PolicyViolationFactory(appComponent.settingsStoreSource, 0);
        // Eight setting names are registered below. Because put overwrites, reusing a name would
        // silently drop the earlier handler.
        LinkedHashMap settingMap = new LinkedHashMap<>(com.onesignal.j0_2.p(8));
        settingMap.put("setCookie", cookieSetting);
        settingMap.put("setRenderInBrowser", renderInBrowserSetting);
        settingMap.put("contentUrlOptedOutSetting", contentUrlOptOutSetting);
        settingMap.put("contentVerticalOptedOutSetting", contentVerticalOptOutSetting);
        settingMap.put("setAppMeasurementConsentConfig", consentConfigSetting);
        settingMap.put("setInspectorGesture", inspectorGestureSetting);
        settingMap.put("setTestMode", testModeSetting);
        settingMap.put("setPolicyViolations", policyViolationSetting);
        settingHandlers = new MapSource(settingMap);
        // The registry receives both name tables, the one-entry app table and the eight-entry
        // settings table. It is later passed into AdLoaderCoreFactory.
        settingRegistry = new SettingRegistryFactory(appSettingHandlers, settingHandlers);
        rendererEnvironment = new RendererEnvironmentFactory(appComponent.appStateSource, appComponent.deviceInfoSource, appComponent.adMetricsSource, appComponent.applicationSource);
        ConfigDefaultsFactory defaults = ConfigModule.DEFAULTS;
        // Same Object-cast check as the tracker factory above. The shared defaults are wrapped
        // only if they are not already a CachedSource.
        configDefaults = (Object) defaults instanceof CachedSource ? defaults : new CachedSource(defaults);
        ValueSource adRendererFactory = new AdRendererFactory(listenerModule, appComponent.storageSource, rendererEnvironment, configDefaults, appComponent.webViewSource);
        // adRenderer is built from the listener module, storage, rendererEnvironment and
        // configDefaults. It is shared by renderRequest, renderPipeline and the loader core.
        adRenderer = !(adRendererFactory instanceof CachedSource) ? new CachedSource(adRendererFactory) : adRendererFactory;
        ValueSource configSnapshotFactory = new DispatchTaskFactory(this.configContext, adConfig, 1);
        // The configuration snapshot built from configContext and adConfig. It feeds both
        // clientTask and cacheEntry.
        configSnapshot = !(configSnapshotFactory instanceof CachedSource) ? new CachedSource(configSnapshotFactory) : configSnapshotFactory;
        clientTask = new ClientTaskFactory(clientModule, configSnapshot, 2);
        // Exposes the caller's requestParams as a source so binder and signal factories can depend
        // on it like any other node.
        requestParamsSource = FixedSource.ofNullable(requestParams);
        ValueSource boundRequestFactory = new RequestParamBinderFactory(webViewHolder, requestParamsSource, 1);
        // boundRequest joins the web view holder with the request parameters. Six later sources
        // take it: requestTask, requestFetchTask, requestBinding, requestHandler, requestTimer and
        // requestSignal.
        boundRequest = !(boundRequestFactory instanceof CachedSource) ? new CachedSource(boundRequestFactory) : boundRequestFactory;
        ValueSource requestTaskFactory = new RequestTaskFactory(boundRequest, taskRunner, 3);
        this.requestTask = !(requestTaskFactory instanceof CachedSource) ? new CachedSource(requestTaskFactory) : requestTaskFactory;
        ValueSource versionTaskFactory = new VersionTaskFactory(this.versionCheck, appComponent.versionInfoSource, 1);
        // versionTask is built from versionCheck and the app version info. It is reused by
        // versionConfigTask, versionUpdate and versionSignal.
        this.versionTask = !(versionTaskFactory instanceof CachedSource) ? new CachedSource(versionTaskFactory) : versionTaskFactory;
        ValueSource timedConfigFactory = new TimedConfigFactory(timedSignal, appComponent.applicationSource, adConfig);
        this.timedConfig = !(timedConfigFactory instanceof CachedSource) ? new CachedSource(timedConfigFactory) : timedConfigFactory;
        ValueSource versionConfigTaskFactory = new VersionConfigTaskFactory(this.versionTask, taskRunner, this.timedConfig);
        versionConfigTask = !(versionConfigTaskFactory instanceof CachedSource) ? new CachedSource(versionConfigTaskFactory) : versionConfigTaskFactory;
        callbackConsent = new CallbackConsentFactory(callbackModule, this.consentState, taskRunner);
        this.listenerEvent = new ListenerEventFactory(listenerModule);
        ValueSource settingsBinderFactory = new SettingsBinderFactory(appComponent.settingsStoreSource, this.requestInfoSource, 1);
        this.settingsBinder = !(settingsBinderFactory instanceof CachedSource) ? new CachedSource(settingsBinderFactory) : settingsBinderFactory;
        settingsTask = new SettingsTaskFactory(this.settingsBinder, taskRunner, 1);
        requestState = new RequestStateFactory(requestContext);
        ValueSource requestStateBinderFactory = new RequestStateBinderFactory(requestContext, requestState, 1);
        // Binds requestContext to requestState. The result feeds requestStateSignal and adRequest.
        this.requestStateBinder = !(requestStateBinderFactory instanceof CachedSource) ? new CachedSource(requestStateBinderFactory) : requestStateBinderFactory;
        ValueSource signalRequestFactory = new VersionTaskFactory(signalLoader, requestContext, 2);
        this.signalRequest = !(signalRequestFactory instanceof CachedSource) ? new CachedSource(signalRequestFactory) : signalRequestFactory;
        ValueSource storedConfigFactory = new CallbackSignalFactory(appComponent.storageSource, adConfig, this.requestInfoSource, 1);
        this.storedConfig = !(storedConfigFactory instanceof CachedSource) ? new CachedSource(storedConfigFactory) : storedConfigFactory;
        ValueSource storedStateFactory = new ConsentStateFactory(appComponent.storageSource, this.storedConfig, 0);
        // storedState depends on storedConfig, which in turn needs storage, adConfig and
        // requestInfoSource. It is then shared by the request store, the cache entry and six
        // signals-module factories.
        this.storedState = !(storedStateFactory instanceof CachedSource) ? new CachedSource(storedStateFactory) : storedStateFactory;
        requestStore = new RequestStoreFactory(requestModule, this.storedState);
        this.cacheEntry = new CacheEntryFactory(requestStore, appComponent.cacheSource, this.storedState, configSnapshot, this.requestInfoSource, 0);
        this.sharedSignal = new SharedSignalFactory(appComponent.sharedSignalSource, this.requestInfoSource, this.configContext, appComponent.adSettingsSource);
        this.storageSignal = new StorageSignalFactory(appComponent.storageSource, this.requestInfoSource, 4);
        ArrayList queueList = new ArrayList<>(1);
        List queueCollections = Collections.emptyList();
        queueList.add(queue);
        // A one-element set holding only the shared queue. It is given to queueSignal and
        // queueSetSignal.
        queueSet = new SetSource(queueList, queueCollections);
        queueSignal = new QueueSignalFactory(taskRunner, this.configContext, queueSet, 1);
        networkSignal = new NetworkSignalFactory(taskRunner, appComponent.networkStateSource, appComponent.locationSource, appComponent.sessionSource, 1);
        this.contextTask = new ContextTaskFactory(requestContext, taskRunner);
        queueSetSignal = new QueueSetSignalFactory(queueSet, 1);
        requestFlag = new RequestFlagFactory(requestModule);
        requestFlagSignal = new FlagSignalFactory(taskRunner, requestFlag, 1);
        contextSignal = new ContextSignalFactory(this.configContext, taskRunner, 2);
        requestStateSignal = new SettingsTaskFactory(requestState, this.requestStateBinder, 3);
        requestParamsSignal = new TimedFactory(requestParamsSource, 2);
        clockSignal = new ClockSignalFactory(taskRunner, this.requestInfoSource, appComponent.clockSource, adConfig);
        contextTaskSignal = new ContextTaskSignalFactory(taskRunner, this.configContext, 4);
        ValueSource screenInfoFactory = new ScreenInfoFactory(appComponent.screenSource, this.configContext, taskRunner);
        // screenInfo is cached here and then read through screenSignal.
        screenInfo = !(screenInfoFactory instanceof CachedSource) ? new CachedSource(screenInfoFactory) : screenInfoFactory;
        screenSignal = new FlagSignalFactory(screenInfo, taskRunner, 0);
        timeSignal = new TimeSignalFactory(taskRunner, this.configContext, appComponent.clockSource, 2);
        contextBinding = new TaskBindingFactory(taskRunner, this.configContext, 4);
        runnerSignal = new RunnerSignalFactory(taskRunner, 1);
        attributionSignal = new AttributionSignalFactory(appComponent.attributionSource, taskRunner, this.configContext, 1);
        runnerSetting = new SettingHandlerFactory(taskRunner, 1);
        browserSignal = new BrowserSignalFactory(taskRunner, appComponent.browserSettingSource, 2);
        adSettingsSignal = new AdSettingsSignalFactory(taskRunner, appComponent.adSettingsSource);
        ValueSource networkInfoFactory = new NetworkInfoFactory(appComponent.networkStateSource, 1);
        // The cached network info is passed, together with the raw networkStateSource, into
        // packageSignal.
        networkInfo = !(networkInfoFactory instanceof CachedSource) ? new CachedSource(networkInfoFactory) : networkInfoFactory;
        packageSignal = new PackageSignalFactory(taskRunner, appComponent.packageInfoSource, queue, appComponent.idSource, requestContext, this.requestInfoSource, networkInfo, appComponent.networkStateSource, 1);
        contextInfoSignal = new ContextTaskSignalFactory(taskRunner, this.configContext, 5);
        // Exposes the caller's adOptions as a source. adOptionsSignal reads it.
        adOptionsSource = FixedSource.ofNullable(adOptions);
        adOptionsSignal = new OptionsSignalFactory(adOptionsSource, 2);
        timingSignal = new ContextSignalFactory(timeSource, this.systemClock, 3);
        crashSignal = new CrashSignalFactory(taskRunner, appComponent.crashReporterSource, this.requestInfoSource, queue, 2);
        settingsSignal = new SettingsSignalFactory(taskRunner, appComponent.settingsStoreSource, 2);
        trackerSignal = new TrackerSignalFactory(taskRunner, appComponent.packageInfoSource, queue, requestContext, this.requestInfoSource, appComponent.requestTrackerSource);
        requestInfoSignal = new RequestInfoSignalFactory(taskRunner, this.requestInfoSource, 2);
        configSignal = new ConfigSignalFactory(this.configContext, appComponent.adSettingsSource, appComponent.packageInfoSource, taskRunner, 1);
        userAgentSignal = new CallbackConsentFactory(taskRunner, this.requestInfoSource, appComponent.userAgentSource, 3);
        contextTracker = new TrackerFactory(this.configContext, 1);
        // The first argument, 34, equals the total number of sources added below: 27 through add
        // and 7 appended directly. The second argument, 0, matches the absence of collection
        // entries.
        inject.SetSourceBuilder signalSetBuilder = new inject.SetSourceBuilder(34, 0);
        signalSetBuilder.add(this.cacheEntry);
        signalSetBuilder.add(this.sharedSignal);
        signalSetBuilder.add(this.storageSignal);
        signalSetBuilder.add(queueSignal);
        signalSetBuilder.add(networkSignal);
        signalSetBuilder.add(this.contextTask);
        signalSetBuilder.add(queueSetSignal);
        signalSetBuilder.add(requestFlagSignal);
        signalSetBuilder.add(contextSignal);
        signalSetBuilder.add(requestStateSignal);
        signalSetBuilder.add(requestParamsSignal);
        signalSetBuilder.add(clockSignal);
        signalSetBuilder.add(contextTaskSignal);
        signalSetBuilder.add(screenSignal);
        signalSetBuilder.add(timeSignal);
        // Besides the per-request signals, two app-level sources from the parent are added as they
        // are, without being wrapped: sharedSignalSource here and globalSignalSource two lines
        // down.
        signalSetBuilder.add(this.appComponent.sharedSignalSource);
        signalSetBuilder.add(contextBinding);
        signalSetBuilder.add(this.appComponent.globalSignalSource);
        signalSetBuilder.add(runnerSignal);
        signalSetBuilder.add(attributionSignal);
        signalSetBuilder.add(runnerSetting);
        signalSetBuilder.add(browserSignal);
        signalSetBuilder.add(adSettingsSignal);
        signalSetBuilder.add(packageSignal);
        signalSetBuilder.add(contextInfoSignal);
        signalSetBuilder.add(adOptionsSignal);
        // The seven sources after this one are appended straight onto the builder's sources list
        // instead of through add.
        signalSetBuilder.add(timingSignal);
        ((List) signalSetBuilder.sources).add(crashSignal);
        ((List) signalSetBuilder.sources).add(settingsSignal);
        ((List) signalSetBuilder.sources).add(trackerSignal);
        ((List) signalSetBuilder.sources).add(requestInfoSignal);
        ((List) signalSetBuilder.sources).add(configSignal);
        ((List) signalSetBuilder.sources).add(userAgentSignal);
        ((List) signalSetBuilder.sources).add(contextTracker);
        // Builds the combined set once all 34 sources are present. Anything appended after this
        // call would not be part of allSignals.
        this.allSignals = signalSetBuilder.build();
        // The aggregator gathers allSignals on the shared task runner and reports through
        // eventTrackerSource and the ad metrics.
        this.signalAggregator = new SignalAggregatorFactory(appComponent.contextSource, taskRunner, this.allSignals, eventTrackerSource, appComponent.adMetricsSource);
        TaskRunnerFactory lightRunner = tasks.TaskRunners.LIGHT;
        // adRequest uses the LIGHT runner rather than the shared taskRunner. It pulls together the
        // signal loader, request state and binder, signalRequest, adConfigLoader and the signal
        // aggregator.
        adRequest = new AdRequestFactory(signalLoader, appComponent.clockSource, requestState, contextWrapper, lightRunner, this.requestStateBinder, this.signalRequest, adConfigLoader, timeSource, this.signalAggregator);
        this.contextLoader = new ContextLoaderFactory(this.configContext);
        this.flaggedLoader = new FlaggedLoaderFactory(this.contextLoader, appComponent.flagsSource);
        // The fetcher joins adRequest with the scheduler, the flag-filtered loader and
        // adConfigLoader. configuredFetcher then wraps it again with adConfigLoader.
        adFetcher = new AdFetcherFactory(this.configContext, adRequest, scheduler, this.flaggedLoader, adConfigLoader);
        ValueSource configuredFetcherFactory = new SettingsBinderFactory(adFetcher, adConfigLoader, 2);
        configuredFetcher = !(configuredFetcherFactory instanceof CachedSource) ? new CachedSource(configuredFetcherFactory) : configuredFetcherFactory;
        ValueSource fetchTaskFactory = new FetchTaskFactory(configuredFetcher, taskRunner, 2);
        this.fetchTask = !(fetchTaskFactory instanceof CachedSource) ? new CachedSource(fetchTaskFactory) : fetchTaskFactory;
        ArrayList requestTaskList = new ArrayList<>(5);
        ArrayList requestTaskCollections = new ArrayList<>(2);
        requestTaskList.add(clientTask);
        requestTaskList.add(this.requestTask);
        requestTaskList.add(versionConfigTask);
        requestTaskCollections.add(callbackConsent);
        requestTaskCollections.add(this.listenerEvent);
        requestTaskList.add(settingsTask);
        requestTaskList.add(this.fetchTask);
        // The first list holds the five task sources [clientTask, requestTask, versionConfigTask,
        // settingsTask, fetchTask], matching its capacity of 5. The second list holds
        // callbackConsent and listenerEvent.
        this.requestTasks = new SetSource(requestTaskList, requestTaskCollections);
        ValueSource eventDispatcherFactory = new ContextTaskFactory(listenerModule, this.requestTasks);
        // eventDispatcherSource combines the listener module with requestTasks and is what
        // eventDispatcher() returns. It must exist before renderPipeline, which takes it.
        eventDispatcherSource = !(eventDispatcherFactory instanceof CachedSource) ? new CachedSource(eventDispatcherFactory) : eventDispatcherFactory;
        requestExtras = new RequestExtrasFactory(requestModule);
        ValueSource renderRequestFactory = new RenderRequestFactory(adRenderer, appComponent.clockSource, requestStore, appComponent.cacheSource, requestContext, requestExtras, appComponent.storageSource, appComponent.screenSource);
        // renderRequest gathers adRenderer, the request store, the cache, requestContext, the
        // request extras, storage and the screen into one cached source.
        renderRequest = !(renderRequestFactory instanceof CachedSource) ? new CachedSource(renderRequestFactory) : renderRequestFactory;
        // Wraps this component as a source so appOpenRenderer can receive the component itself as
        // a dependency.
        componentSource = FixedSource.of(self);
        ValueSource rendererPoolFactory = new RendererPoolFactory(this.configContext, appComponent.packageInfoSource, appComponent.rendererPoolSource, eventTrackerSource);
        this.rendererPool = !(rendererPoolFactory instanceof CachedSource) ? new CachedSource(rendererPoolFactory) : rendererPoolFactory;
        this.openTracker = new OpenTrackerFactory(appComponent.openTrackerSource, 0);
        RendererTypeFactory rendererType = SharedInstances.RENDERER_TYPE;
        ValueSource firstPartyRendererFactory = new PackageSignalFactory(rendererType, requestContext, appComponent.screenSource, this.rendererPool, appComponent.clockSource, appComponent.displaySource, webViewHolder, this.openTracker, 0);
        // firstPartyRenderer ties together the renderer type, the cached renderer pool,
        // webViewHolder, openTracker and several app sources. appOpenRenderer wraps it.
        this.firstPartyRenderer = !(firstPartyRendererFactory instanceof CachedSource) ? new CachedSource(firstPartyRendererFactory) : firstPartyRendererFactory;
        this.appOpenRenderer = new AppOpenRendererFactory(componentSource, requestContext, appComponent.sdkInfoSource, this.firstPartyRenderer);
        LinkedHashMap rendererMap = new LinkedHashMap<>(com.onesignal.j0_2.p(1));
        rendererMap.put("FirstPartyRendererAppOpen", this.appOpenRenderer);
        // A one-entry table: the name FirstPartyRendererAppOpen maps to appOpenRenderer. Any other
        // name has no entry in this map.
        this.renderersByName = new MapSource(rendererMap);
        ValueSource rendererSelectorFactory = new RendererSelectorFactory(this.renderersByName, 0);
        this.rendererSelector = !(rendererSelectorFactory instanceof CachedSource) ? new CachedSource(rendererSelectorFactory) : rendererSelectorFactory;
        // Takes eleven sources, including eventDispatcherSource and rendererSelector. It must
        // therefore come after both of them, and it is passed into AdLoaderCoreFactory.
        this.renderPipeline = new RenderPipelineFactory(this.configContext, signalLoader, adRenderer, eventDispatcherSource, renderRequest, appComponent.webViewSource, this.rendererSelector, taskRunner, appComponent.packageInfoSource, configDefaults, eventTrackerSource);
        this.storedSignals = new StoredSignalsFactory(signalsModule, this.storedState, 1);
        ValueSource requestFetchTaskFactory = new FetchTaskFactory(boundRequest, taskRunner, 0);
        requestFetchTask = !(requestFetchTaskFactory instanceof CachedSource) ? new CachedSource(requestFetchTaskFactory) : requestFetchTaskFactory;
        List preloadList = new ArrayList<>(2);
        List preloadCollections = Collections.emptyList();
        preloadList.add(this.storedSignals);
        preloadList.add(requestFetchTask);
        // Two preload sources, storedSignals and requestFetchTask, make up the first list; the
        // second list is empty. The preloader wraps this set.
        preloadTasks = new SetSource(preloadList, preloadCollections);
        ValueSource preloaderFactory = new InspectorGestureFactory(preloadTasks, 2);
        preloader = !(preloaderFactory instanceof CachedSource) ? new CachedSource(preloaderFactory) : preloaderFactory;
        // A source whose value is null. It fills one argument slot of AdLoaderCoreFactory, so that
        // factory receives null from it.
        this.emptySource = FixedSource.ofNullable(null);
        contextService = new ContextServiceFactory(appComponent.contextSource);
        ResponseParserFactory responseParser = CallbackModule.RESPONSE_PARSER;
        RequestEncoderFactory requestEncoder = CommonDefaults.REQUEST_ENCODER;
        // httpRequester combines the app HTTP client, cookie store, request builder, response
        // parser and request encoder. Both networkClient and networkRequest build on it.
        httpRequester = new HttpRequesterFactory(appComponent.contextSource, appComponent.sdkInfoSource, taskRunner, responseParser, appComponent.httpClientSource, appComponent.cookieStoreSource, appComponent.requestBuilderSource, requestEncoder, appComponent.eventLoggerSource);
        networkClient = new NetworkClientFactory(taskRunner, contextService, httpRequester);
        requestMetadata = new RequestMetadataFactory(requestContext);
        ResponseHandlerFactory responseHandler = NetworkDefaults.RESPONSE_HANDLER;
        networkRequest = new NetworkRequestFactory(responseHandler, taskRunner, requestMetadata, httpRequester);
        networkAdapter = new NetworkAdapterFactory(this.configContext, this.requestInfoSource, networkRequest, taskRunner, appComponent.packageInfoSource, scheduler, eventTrackerSource);
        LinkedHashMap adapterMap = new LinkedHashMap<>(com.onesignal.j0_2.p(1));
        adapterMap.put("Network", networkAdapter);
        // The adapter table has the single key Network. It is built with LazyMapSource, while the
        // other tables use MapSource.
        adaptersByName = new LazyMapSource(adapterMap);
        storedSignalState = new StoredStateFactory(signalsModule, this.storedState, 1);
        ValueSource requestBindingFactory = new TaskBindingFactory(boundRequest, taskRunner, 1);
        requestBinding = !(requestBindingFactory instanceof CachedSource) ? new CachedSource(requestBindingFactory) : requestBindingFactory;
        ValueSource locationRequestFactory = new LocationRequestFactory(this.configContext, this.requestInfoSource, appComponent.clockSource, adConfigLoader, appComponent.locationSource, appComponent.eventLoggerSource, 0);
        locationRequest = !(locationRequestFactory instanceof CachedSource) ? new CachedSource(locationRequestFactory) : locationRequestFactory;
        ValueSource configRequestFactory = new ConfigRequestFactory(configModule, locationRequest, 1);
        configRequest = !(configRequestFactory instanceof CachedSource) ? new CachedSource(configRequestFactory) : configRequestFactory;
        ValueSource versionUpdateFactory = new VersionUpdateFactory(this.versionTask, taskRunner, this.timedConfig, 0);
        versionUpdate = !(versionUpdateFactory instanceof CachedSource) ? new CachedSource(versionUpdateFactory) : versionUpdateFactory;
        callbackState = new CallbackStateFactory(callbackModule, this.consentState, taskRunner);
        listenerTracker = new TrackerFactory(listenerModule, 3);
        settingsBinding = new TaskBindingFactory(this.settingsBinder, taskRunner, 2);
        attributionRequest = new AttributionRequestFactory(this.configContext, appComponent.attributionSource);
        ValueSource attributionContextFactory = new RequestContextFactory(attributionRequest, taskRunner);
        attributionContext = !(attributionContextFactory instanceof CachedSource) ? new CachedSource(attributionContextFactory) : attributionContextFactory;
        List loadTaskList = new ArrayList<>(6);
        List loadTaskCollections = new ArrayList<>(2);
        loadTaskList.add(storedSignalState);
        loadTaskList.add(requestBinding);
        loadTaskList.add(configRequest);
        loadTaskList.add(versionUpdate);
        loadTaskCollections.add(callbackState);
        loadTaskCollections.add(listenerTracker);
        loadTaskList.add(settingsBinding);
        loadTaskList.add(attributionContext);
        // The first list holds six sources, matching its capacity of 6: storedSignalState,
        // requestBinding, configRequest, versionUpdate, settingsBinding and attributionContext.
        // The second holds callbackState and listenerTracker.
        loadTasks = new SetSource(loadTaskList, loadTaskCollections);
        loadTaskRunner = new LoadTaskRunnerFactory(loadTasks);
        // The adapter loader pairs the Network adapter table with the load-task runner on the
        // shared taskRunner.
        adapterLoader = new AdapterLoaderFactory(adaptersByName, taskRunner, loadTaskRunner);
        // Top of the graph. It needs twelve earlier sources, from requestBuilder and
        // settingRegistry to renderPipeline, preloader, networkClient and adapterLoader, so it is
        // assigned after all of them.
        ValueSource adLoaderCoreFactory = new AdLoaderCoreFactory(requestBuilder, this.requestInfoSource, signalLoader, settingRegistry, this.renderPipeline, preloader, this.emptySource, networkClient, adRequest, taskRunner, adapterLoader, configDefaults);
        adLoaderCoreSource = !(adLoaderCoreFactory instanceof CachedSource) ? new CachedSource(adLoaderCoreFactory) : adLoaderCoreFactory;
        // The remaining fields are not read by the accessor methods of this class. They are
        // reachable through their public fields, and this component is handed to
        // newRequestComponent as self.
        callbackLoader = new SignalLoaderFactory(callbackModule, this.consentState, taskRunner);
        listenerNotifier = new ListenerNotifierFactory(listenerModule, 1);
        signalsRequest = new ConfigRequestFactory(signalsModule, this.storedState, 0);
        callbackRequest = new CallbackRequestFactory(callbackModule, this.consentState, taskRunner);
        listenerBinder = new ListenerBinderFactory(listenerModule);
        signalsFlag = new FlagSignalFactory(signalsModule, this.storedState);
        ValueSource requestHandlerFactory = new RequestHandlerFactory(boundRequest, taskRunner, 2);
        requestHandler = !(requestHandlerFactory instanceof CachedSource) ? new CachedSource(requestHandlerFactory) : requestHandlerFactory;
        this.callbackEvent = new CallbackEventFactory(callbackModule, this.consentState, taskRunner);
        listenerSwitch = new TestModeFactory(listenerModule, 2);
        this.signalsStore = new SignalsStoreFactory(signalsModule, this.storedState);
        ValueSource requestTimerFactory = new SignalTimerFactory(boundRequest, taskRunner, 0);
        requestTimer = !(requestTimerFactory instanceof CachedSource) ? new CachedSource(requestTimerFactory) : requestTimerFactory;
        callbackDispatch = new CallbackDispatchFactory(callbackModule, this.consentState, taskRunner);
        listenerSelector = new RendererSelectorFactory(listenerModule, 2);
        this.listenerTimer = new TimedFactory(listenerModule, 3);
        this.listenerSet = new listeners.ListenerSetFactory(listenerModule, 2);
        listenerQueue = new ListenerQueueFactory(listenerModule, 0);
        ValueSource signalsContextFactory = new ContextSignalFactory(signalsModule, this.storedState);
        signalsContext = !(signalsContextFactory instanceof CachedSource) ? new CachedSource(signalsContextFactory) : signalsContextFactory;
        ValueSource requestSignalFactory = new StorageSignalFactory(boundRequest, taskRunner, 1);
        requestSignal = !(requestSignalFactory instanceof CachedSource) ? new CachedSource(requestSignalFactory) : requestSignalFactory;
        ValueSource versionSignalFactory = new AttributionSignalFactory(this.versionTask, taskRunner, this.timedConfig, 0);
        versionSignal = !(versionSignalFactory instanceof CachedSource) ? new CachedSource(versionSignalFactory) : versionSignalFactory;
        this.callbackNotifier = new CallbackNotifierFactory(callbackModule, this.consentState, taskRunner);
        this.listenerState = new ListenerStateFactory(listenerModule, 0);
        this.listenerCallback = new ListenerCallbackFactory(listenerModule, 1);
        ValueSource fetchSignalFactory = new StorageSignalFactory(configuredFetcher, taskRunner, 3);
        this.fetchSignal = !(fetchSignalFactory instanceof CachedSource) ? new CachedSource(fetchSignalFactory) : fetchSignalFactory;
        this.listenerSignal = new RunnerSignalFactory(listenerModule, 0);
        callbackReporter = new CallbackReporterFactory(callbackModule, this.consentState, taskRunner);
        listenerReporter = new ListenerReporterFactory(listenerModule, 2);
        List reporterList = Collections.emptyList();
        List reporterCollections = new ArrayList<>(2);
        reporterCollections.add(callbackReporter);
        reporterCollections.add(listenerReporter);
        // An empty first list, and a second list holding the callback and listener reporters.
        // reportDispatcher is built over this set.
        this.reporters = new SetSource(reporterList, reporterCollections);
        ValueSource reportDispatcherFactory = new OptionsSignalFactory(this.reporters, 0);
        reportDispatcher = !(reportDispatcherFactory instanceof CachedSource) ? new CachedSource(reportDispatcherFactory) : reportDispatcherFactory;
        listenerHandle = new CookieSettingFactory(listenerModule, 3);
        listenerMonitor = new ListenerMonitorFactory(listenerModule);
        this.listenerObserver = new ListenerObserverFactory(listenerModule);
        listenerEmitter = new ListenerEmitterFactory(listenerModule, 2);
        List emitterList = Collections.emptyList();
        List emitterCollections = new ArrayList<>(1);
        emitterCollections.add(listenerEmitter);
        // The emitter set likewise has an empty first list and one listenerEmitter in the second.
        // emitterDispatch wraps it.
        emitters = new SetSource(emitterList, emitterCollections);
        ValueSource emitterDispatchFactory = new EmitterDispatchFactory(emitters, 0);
        emitterDispatch = !(emitterDispatchFactory instanceof CachedSource) ? new CachedSource(emitterDispatchFactory) : emitterDispatchFactory;
        listenerBinding = new listeners.ListenerBindingFactory(listenerModule, 1);
        listenerAdapter = new ListenerAdapterFactory(listenerModule, 1);
    }

    @Override
    public final RequestComponent newRequestComponent(RequestScopeModule requestScope, ResponseScopeModule responseScope) {
        // Returns a new RequestComponentImpl on every call, each built with the same parent
        // component and this component, plus the given request and response scope modules.
        return new RequestComponentImpl(appComponent, self, requestScope, responseScope);
    }

    @Override
    public final AdLoaderCore adLoaderCore() {
        // Reads the cached loader-core source and casts the result. If the source produced a value
        // of another type, the cast would throw ClassCastException.
        return (AdLoaderCore) adLoaderCoreSource.get();
    }

    @Override
    public final EventDispatcher eventDispatcher() {
        return (EventDispatcher) eventDispatcherSource.get();
    }

    @Override
    public final ListenerRegistry listenerRegistry() {
        // Returns the module's registry field directly, without going through any ValueSource.
        return listenerModule.registry;
    }

    @Override
    public final EventTracker eventTracker() {
        // Reads eventTrackerSource, which the constructor made sure is a CachedSource.
        return (EventTracker) eventTrackerSource.get();
    }

    @Override
    public final RequestInfo requestInfo() {
        // Calls RequestInfoFactory.provide on the module on each call, rather than going through
        // the requestInfoSource field.
        return RequestInfoFactory.provide(requestModule);
    }
}
