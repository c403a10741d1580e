/*
 * Builds the dependency graph for one ad component. The constructor creates every provider in one
 * pass, in dependency order, from the shared AppComponent5 and the modules passed in, and stores
 * each in a public final field. Many providers are wrapped in CachingProvider or
 * SingleCheckProvider and grouped into MapProvider and SetProvider collections that later
 * factories receive, such as the 36-entry message handler set and the three renderer maps. The
 * graph converges on adRequestProvider and rendererComponentProvider, whose values
 * getRequestComponent and getRendererComponent return. createAdRenderer and createBannerRenderer
 * build a new child component on each call, and each child shares this component and its module.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Wires the providers of one ad component on top of the shared {@link AppComponent5}.
 */
@SuppressWarnings("unchecked")
public final class AppComponent3 extends AdComponent {
    /**
     * Same object as this, kept as a field so InstanceProvider.create can hand this component to
     * the renderer factories near the end of the constructor, and so both renderer-creation
     * methods can pass it to the child components they build.
     */
    public final AppComponent3 self = this;
    /**
     * Shared parent component. The constructor reads its application-wide providers (context,
     * executor service, preferences, stores, network, logger and others), and createAdRenderer and
     * createBannerRenderer pass it to every child component.
     */
    public final AppComponent5 module;
    /**
     * Kept from the constructor argument; inside the constructor it feeds only
     * rendererConfigProvider and rendererOptionsProvider.
     */
    public final AdContextModule context;
    /**
     * Built from consentPrefs and the application context. The request builder, request params,
     * web view settings, cookie store, native ad config, consent check, reporting pipeline and
     * several message handlers all take it as an input.
     */
    public final ValueProvider requestConfigProvider;
    public final ValueProvider adConfigProvider;
    /**
     * One StateFactory over the module's executor service. The request builder, message handler
     * registry, native ad config, ad response handler and reporting pipeline all receive this same
     * provider instance.
     */
    public final ValueProvider sharedStateProvider;
    public final ValueProvider consentFlagProvider;
    public final ValueProvider clockProvider;
    /**
     * Combines the session store, consent flag, ad config and clock. Request building, response
     * processing and session state all read it.
     */
    public final ValueProvider sessionProvider;
    public final ValueProvider requestBuilderProvider;
    public final ValueProvider requestParamsProvider;
    public final ValueProvider loadPolicyProvider;
    /**
     * Combines context, request params, app info, loader config and load policy. The task runner,
     * ad state, native parameters and native ad are built on it.
     */
    public final ValueProvider adLoaderProvider;
    public final ValueProvider signalsTaskProvider;
    public final ValueProvider rendererTaskProvider;
    /**
     * MapProvider keyed by TaskStage, holding SIGNALS and then RENDERER.
     */
    public final ValueProvider taskMapProvider;
    public final ValueProvider taskRunnerProvider;
    public final ValueProvider taskListenerProvider;
    /**
     * Parser set with two single providers, the JSON parser and then the HTML parser, and no
     * collection providers.
     */
    public final ValueProvider responseParsersProvider;
    public final ValueProvider responseProcessorProvider;
    public final ValueProvider errorParsersProvider;
    public final ValueProvider policyListenerProvider;
    public final ValueProvider errorHandlerProvider;
    public final ValueProvider responsePipelineProvider;
    public final ValueProvider flagsProvider;
    public final ValueProvider componentListenerProvider;
    public final ValueProvider refreshPolicyProvider;
    public final ValueProvider refreshProvider;
    public final ValueProvider refreshListenerProvider;
    /**
     * Set whose single providers are the response pipeline and the refresh listener, and whose
     * collection providers are the task listener and the component listener.
     */
    public final ValueProvider pipelineListenersProvider;
    public final ValueProvider listenerSetProvider;
    public final ValueProvider listenerDispatcherProvider;
    public final ValueProvider npaSettingProvider;
    public final ValueProvider measurementHandlersProvider;
    public final ValueProvider webViewSettingsProvider;
    public final ValueProvider cookieHandlerProvider;
    public final ValueProvider renderInBrowserProvider;
    public final ValueProvider consentSettingsProvider;
    public final ValueProvider contentUrlSettingProvider;
    public final ValueProvider contentVerticalSettingProvider;
    public final ValueProvider consentConfigHandlerProvider;
    public final ValueProvider inspectorGestureProvider;
    public final ValueProvider testModeProvider;
    public final ValueProvider policyViolationsProvider;
    /**
     * Eight setting handlers keyed by setting name. handlerRegistryProvider combines this map with
     * the one-entry measurement map.
     */
    public final ValueProvider settingHandlersProvider;
    public final ValueProvider handlerRegistryProvider;
    public final ValueProvider webViewFactoryProvider;
    public final ValueProvider preferenceDefaultsProvider;
    public final ValueProvider webViewLoaderProvider;
    public final ValueProvider boundTaskListenerProvider;
    public final ValueProvider listenerAdapterProvider;
    public final ValueProvider viewProvider;
    public final ValueProvider adStateProvider;
    public final ValueProvider adStateListenerProvider;
    public final ValueProvider sessionStateProvider;
    public final ValueProvider sessionCacheProvider;
    public final ValueProvider sessionListenerProvider;
    public final ValueProvider consentChangeProvider;
    public final ValueProvider eventListenerProvider;
    public final ValueProvider debugStateProvider;
    public final ValueProvider debugListenerProvider;
    public final ValueProvider gestureDetectorProvider;
    public final ValueProvider gestureListenerProvider;
    public final ValueProvider dispatcherStateProvider;
    public final ValueProvider clickHandlerProvider;
    public final ValueProvider loaderListenerProvider;
    public final ValueProvider rendererConfigProvider;
    public final ValueProvider rendererPolicyProvider;
    /**
     * Holds versionInfo as a single provider and rendererPolicyProvider as a collection provider.
     * The presentation handler, config listener and version handler read it.
     */
    public final ValueProvider versionSetProvider;
    public final ValueProvider presentationHandlerProvider;
    public final ValueProvider loggingListenerProvider;
    public final ValueProvider loggedFlagsProvider;
    public final ValueProvider viewabilityProvider;
    public final ValueProvider viewabilityHandlerProvider;
    public final ValueProvider impressionHandlerProvider;
    public final ValueProvider loggingHandlerProvider;
    public final ValueProvider configListenerProvider;
    public final ValueProvider deviceHandlerProvider;
    public final ValueProvider timerHandlerProvider;
    public final ValueProvider versionHandlerProvider;
    public final ValueProvider configSettingProvider;
    public final ValueProvider configHandlerProvider;
    public final ValueProvider requestHandlerProvider;
    public final ValueProvider gestureHandlerProvider;
    public final ValueProvider viewHandlerProvider;
    public final ValueProvider appInfoHandlerProvider;
    public final ValueProvider requestConfigHandlerProvider;
    public final ValueProvider pingerProvider;
    public final ValueProvider pingHandlerProvider;
    public final ValueProvider versionCheckProvider;
    public final ValueProvider requestListenerProvider;
    public final ValueProvider executorHandlerProvider;
    public final ValueProvider timerListenerProvider;
    public final ValueProvider npaHandlerProvider;
    public final ValueProvider browserHandlerProvider;
    public final ValueProvider preferencesHandlerProvider;
    public final ValueProvider bundleProvider;
    public final ValueProvider parametersHandlerProvider;
    public final ValueProvider requestConfigWatcherProvider;
    public final ValueProvider overlayProvider;
    public final ValueProvider overlayHandlerProvider;
    public final ValueProvider policyHandlerProvider;
    public final ValueProvider audioHandlerProvider;
    public final ValueProvider debugHandlerProvider;
    public final ValueProvider networkHandlerProvider;
    public final ValueProvider adConfigHandlerProvider;
    public final ValueProvider preferenceSyncProvider;
    public final ValueProvider adIdHandlerProvider;
    public final ValueProvider stateHandlerProvider;
    /**
     * Set of 36 message handlers. The message handler registry receives it, and the web view
     * client then receives that registry.
     */
    public final ValueProvider messageHandlersProvider;
    public final ValueProvider messageHandlerRegistryProvider;
    public final ValueProvider webViewClientProvider;
    public final ValueProvider cookieStoreProvider;
    public final ValueProvider cookieManagerProvider;
    public final ValueProvider adWebViewProvider;
    public final ValueProvider webViewStateProvider;
    public final ValueProvider webViewListenerProvider;
    public final ValueProvider rendererListenersProvider;
    /**
     * Root of the renderer side; getRendererComponent returns its value.
     */
    public final ValueProvider rendererComponentProvider;
    public final ValueProvider adConfigListenerProvider;
    public final ValueProvider overlayControllerProvider;
    public final ValueProvider rendererOptionsProvider;
    public final ValueProvider rendererConfigListenerProvider;
    public final ValueProvider rendererEventProvider;
    public final ValueProvider recursiveRendererProvider;
    /**
     * One-entry map under the key RecursiveRendererNative. It is one of three renderer maps handed
     * to rendererRegistryProvider.
     */
    public final ValueProvider recursiveRendererMapProvider;
    /**
     * Supplies this component itself. The install listener, RTB renderer and first-party renderer
     * factories receive it.
     */
    public final ValueProvider componentProvider;
    public final ValueProvider installListenerProvider;
    public final ValueProvider thirdPartyRendererProvider;
    public final ValueProvider rtbAdapterProvider;
    public final ValueProvider rtbRendererProvider;
    public final ValueProvider rtbNativeRendererProvider;
    /**
     * Two entries, ThirdPartyRenderer and then RtbRendererNative, passed to the renderer registry.
     */
    public final ValueProvider adapterRendererMapProvider;
    public final ValueProvider backgroundTaskProvider;
    public final ValueProvider backgroundConsentProvider;
    public final ValueProvider nativeAdConfigProvider;
    public final ValueProvider requestIdProvider;
    public final ValueProvider nativeParametersProvider;
    public final ValueProvider assetLoaderProvider;
    public final ValueProvider nativeAssetProvider;
    /**
     * Not wrapped. nativeAdListenerProvider and nativeAdLoaderProvider each receive this same
     * provider.
     */
    public final ValueProvider nativeAdProvider;
    public final ValueProvider nativeAdListenerProvider;
    public final ValueProvider nativeAdLoaderProvider;
    public final ValueProvider firstPartyRendererProvider;
    /**
     * One entry under FirstPartyRenderer, the third renderer map passed to the registry.
     */
    public final ValueProvider firstPartyRendererMapProvider;
    public final ValueProvider rendererSelectorProvider;
    /**
     * Combines the recursive, adapter and first-party renderer maps with the renderer selector and
     * renderer config. The ad response handler receives it.
     */
    public final ValueProvider rendererRegistryProvider;
    public final ValueProvider adResponseHandlerProvider;
    public final ValueProvider signalsListenerProvider;
    public final ValueProvider adStateWatcherProvider;
    public final ValueProvider signalsListenersProvider;
    public final ValueProvider signalsGestureProvider;
    /**
     * Created from a literal null and passed unchanged to the ad request factory.
     */
    public final ValueProvider optionalOverrideProvider;
    public final ValueProvider trackerProvider;
    public final ValueProvider impressionTrackerProvider;
    public final ValueProvider trackingHandlerProvider;
    public final ValueProvider reportingProvider;
    public final ValueProvider reportingTaskProvider;
    public final ValueProvider reportingPipelineProvider;
    public final ValueProvider reportingPipelinesProvider;
    public final ValueProvider signalsCollectorProvider;
    public final ValueProvider adStateCollectorProvider;
    public final ValueProvider consentCheckProvider;
    public final ValueProvider consentCheckListenerProvider;
    public final ValueProvider sessionReporterProvider;
    public final ValueProvider consentReporterProvider;
    public final ValueProvider eventReporterProvider;
    public final ValueProvider debugReporterProvider;
    public final ValueProvider preferenceReaderProvider;
    public final ValueProvider preferenceReporterProvider;
    /**
     * Built with six single providers and two collection providers. listenerGroupProvider wraps it
     * for the reporting dispatcher.
     */
    public final ValueProvider reportersProvider;
    public final ValueProvider listenerGroupProvider;
    public final ValueProvider reportingDispatcherProvider;
    /**
     * Root of the request side. It takes twelve providers, and getRequestComponent returns its
     * value.
     */
    public final ValueProvider adRequestProvider;
    public final ValueProvider consentDispatcherProvider;
    public final ValueProvider eventRelayProvider;
    public final ValueProvider signalsCheckProvider;
    public final ValueProvider consentUpdateProvider;
    public final ValueProvider clickEventProvider;
    public final ValueProvider signalsConfigProvider;
    public final ValueProvider adStateObserverProvider;
    public final ValueProvider consentObserverProvider;
    public final ValueProvider testModeEventProvider;
    public final ValueProvider signalsObserverProvider;
    public final ValueProvider adStateErrorProvider;
    public final ValueProvider consentEventProvider;
    public final ValueProvider impressionEventProvider;
    public final ValueProvider viewEventProvider;
    public final ValueProvider dismissEventProvider;
    public final ValueProvider leaveEventProvider;
    public final ValueProvider signalsRequestProvider;
    public final ValueProvider adStateEventProvider;
    public final ValueProvider sessionTimerProvider;
    public final ValueProvider consentLogProvider;
    public final ValueProvider loadEventProvider;
    public final ValueProvider failEventProvider;
    public final ValueProvider webViewEventProvider;
    public final ValueProvider consentSyncProvider;
    public final ValueProvider showEventProvider;
    public final ValueProvider showListenersProvider;
    public final ValueProvider showHandlerProvider;
    public final ValueProvider cookieEventProvider;
    public final ValueProvider clickedEventProvider;
    public final ValueProvider closedEventProvider;
    public final ValueProvider openedEventProvider;
    public final ValueProvider rewardEventProvider;
    public final ValueProvider debugEventProvider;
    public final ValueProvider openEventProvider;
    public final ValueProvider backgroundEventProvider;
    public final ValueProvider impressionListenersProvider;
    public final ValueProvider impressionSetProvider;

    /**
     * Builds the whole graph at once; no provider here is created on first use. Two
     * ConsentPreferencesModule arguments arrive: consentPrefs feeds the request config, consent
     * flag and consent settings, while preferencesModule is read only by the consent check
     * listener. viewModule and overlayModule go through InstanceProvider.createNullable, the same
     * call used later with a literal null. Statement order follows dependencies: each factory
     * receives provider references when it is constructed, so a field has to be assigned before
     * any line that passes it.
     */
    public AppComponent3(
            AppComponent5 module,
            AdLoaderModule adLoaderModule,
            AdContextModule context,
            SignalsModule signalsModule,
            ListenerModule listenerModule,
            ConsentPreferencesModule preferencesModule,
            ConsentModule consent,
            AdEventModule eventModule,
            AdConfigModule configModule,
            ConsentPreferencesModule consentPrefs,
            AdUnitModule adUnitModule,
            ViewModule viewModule,
            OverlayModule overlayModule) {
        // Assigned first because later steps read this.module, either directly or through local
        // aliases such as flagsModule, settingsModule and debugModule. Every such alias refers to
        // this same object; the alias names only group the reads that follow.
        this.module = module;
        this.context = context;
        ValueProvider appContext = module.applicationContextProvider;
        // Request config is created before the other providers because the request builder,
        // request params and many handlers take it.
        this.requestConfigProvider = new RequestConfigFactory(consentPrefs, appContext);
        this.adConfigProvider = new AdConfigFactory(configModule);
        ValueProvider executorService = module.executorServiceProvider;
        // Computed once for 2 and reused as the initial capacity of both two-entry maps, taskMap
        // and adapterRenderers.
        int pairCapacity = com.onesignal.j0_2.p(2);
        StateFactory stateFactory = new StateFactory(executorService, 2);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // Wrapping idiom used throughout the constructor: a provider that already is a
        // CachingProvider is kept as it is, and any other is wrapped, so no provider is wrapped
        // twice. Casting to Object keeps the instanceof test compilable whatever relation
        // StateFactory has to CachingProvider.
        sharedStateProvider = (Object) stateFactory instanceof CachingProvider ? stateFactory : new CachingProvider(stateFactory);
        ValueProvider preferences = module.preferencesProvider;
        consentFlagProvider = new ConsentFlagFactory(consentPrefs, preferences);
        ValueProvider clock = ClockBindings.CLOCK;
        // Same idiom written with a negated test: clock is wrapped unless it already is a
        // CachingProvider. The result feeds the session and policyHandlerProvider.
        clockProvider = !(clock instanceof CachingProvider) ? new CachingProvider(clock) : clock;
        ValueProvider sessionStore = module.sessionStoreProvider;
        // The session draws on the session store, consent flag, ad config and clock, so all four
        // are built above it.
        ValueProvider session = new SessionFactory(sessionStore, consentFlagProvider, this.adConfigProvider, clockProvider, 0);
        this.sessionProvider = !(session instanceof CachingProvider) ? new CachingProvider(session) : session;
        ValueProvider configStore = module.configStoreProvider;
        ValueProvider appInfo = module.appInfoProvider;
        ExecutorProvider executor = ExecutorBindings.BACKGROUND_EXECUTOR;
        VersionInfoFactory versionInfo = VersionBindings.VERSION_INFO;
        // Eight inputs. executor and versionInfo are static bindings; the rest are module
        // providers plus the request config, ad config, shared state and session built above.
        this.requestBuilderProvider = new RequestBuilderFactory(configStore, this.requestConfigProvider, appInfo, this.adConfigProvider, executor, versionInfo, sharedStateProvider, this.sessionProvider);
        requestParamsProvider = new RequestParamsFactory(this.requestConfigProvider);
        ValueProvider policy = LoadBindings.POLICY;
        // Load policy feeds the ad loader, policy listener, policy handler and web view client.
        loadPolicyProvider = !(policy instanceof CachingProvider) ? new CachingProvider(policy) : policy;
        ValueProvider loaderContext = module.applicationContextProvider;
        ValueProvider loaderAppInfo = module.appInfoProvider;
        LoaderConfigFactory loaderConfig = bindings.CoreBindings.LOADER_CONFIG;
        ValueProvider adLoader = new AdLoaderFactory(loaderContext, requestParamsProvider, loaderAppInfo, loaderConfig, loadPolicyProvider);
        adLoaderProvider = !(adLoader instanceof CachingProvider) ? new CachingProvider(adLoader) : adLoader;
        ValueProvider signalsTask = SignalsModule.SIGNALS_TASK;
        signalsTaskProvider = !(signalsTask instanceof CachingProvider) ? new CachingProvider(signalsTask) : signalsTask;
        ValueProvider rendererTask = bindings.CoreBindings.RENDERER_TASK;
        this.rendererTaskProvider = !(rendererTask instanceof CachingProvider) ? new CachingProvider(rendererTask) : rendererTask;
        int mapSizeHint = MapProvider.sizeHint;
        // LinkedHashMap keeps insertion order, so iteration over the task map yields SIGNALS
        // before RENDERER.
        LinkedHashMap taskMap = new LinkedHashMap<>(pairCapacity);
        taskMap.put(TaskStage.SIGNALS, signalsTaskProvider);
        taskMap.put(TaskStage.RENDERER, this.rendererTaskProvider);
        this.taskMapProvider = new MapProvider(taskMap);
        // Pairs the ad loader with the stage map. taskListenerProvider receives it together with
        // the background executor.
        this.taskRunnerProvider = new TaskRunnerFactory(adLoaderProvider, this.taskMapProvider);
        ValueProvider taskListener = new TaskListenerFactory(executor, this.taskRunnerProvider, 0);
        this.taskListenerProvider = !(taskListener instanceof CachingProvider) ? new CachingProvider(taskListener) : taskListener;
        int setSizeHint = SetProvider.sizeHint;
        // Two single providers and an empty collection list. The capacity of 2 is only an initial
        // size for the ArrayList, so another parser can be added without changing it.
        ArrayList parsers = new ArrayList<>(2);
        List noParserCollections = Collections.emptyList();
        parsers.add(ResponseBindings.JSON_PARSER);
        parsers.add(MarkupBindings.HTML_PARSER);
        this.responseParsersProvider = new SetProvider(parsers, noParserCollections);
        ValueProvider eventLogger = module.eventLoggerProvider;
        // The response processor reads the session, the parser set and the module's event logger.
        ValueProvider responseProcessor = new ResponseProcessorFactory(this.sessionProvider, this.responseParsersProvider, eventLogger, 0);
        this.responseProcessorProvider = !(responseProcessor instanceof CachingProvider) ? new CachingProvider(responseProcessor) : responseProcessor;
        // Error parsers follow the same pattern as the response parsers, with one parser and no
        // collections.
        ArrayList errorParsers = new ArrayList<>(1);
        List noErrorCollections = Collections.emptyList();
        errorParsers.add(ErrorBindings.ERROR_PARSER);
        this.errorParsersProvider = new SetProvider(errorParsers, noErrorCollections);
        ValueProvider policyListener = new PolicyListenerFactory(loadPolicyProvider, 1);
        this.policyListenerProvider = !(policyListener instanceof CachingProvider) ? new CachingProvider(policyListener) : policyListener;
        // Combines the error parser set with the policy listener. responsePipelineProvider then
        // joins it with the response processor and executor.
        ValueProvider errorHandler = new ErrorHandlerFactory(this.errorParsersProvider, this.policyListenerProvider, 1);
        errorHandlerProvider = !(errorHandler instanceof CachingProvider) ? new CachingProvider(errorHandler) : errorHandler;
        ValueProvider responsePipeline = new ResponsePipelineFactory(this.responseProcessorProvider, executor, errorHandlerProvider, 0);
        this.responsePipelineProvider = !(responsePipeline instanceof CachingProvider) ? new CachingProvider(responsePipeline) : responsePipeline;
        AppComponent5 flagsModule = this.module;
        ValueProvider flagsSource = flagsModule.flagsSourceProvider;
        ValueProvider flagsConfig = flagsModule.configStoreProvider;
        // Flags feed the component listener and every consent-side provider built from the consent
        // module: consent change, consent reporter, dispatcher, update, observer, event, log and
        // sync.
        ValueProvider flags = new FlagsFactory(flagsSource, flagsConfig, 2);
        this.flagsProvider = !(flags instanceof CachingProvider) ? new CachingProvider(flags) : flags;
        this.componentListenerProvider = new ComponentListenerFactory(consent, this.flagsProvider, executor);
        ValueProvider refreshPolicy = LoadBindings.REFRESH_POLICY;
        refreshPolicyProvider = !(refreshPolicy instanceof CachingProvider) ? new CachingProvider(refreshPolicy) : refreshPolicy;
        refreshProvider = new RefreshFactory(refreshPolicyProvider);
        ValueProvider refreshListener = new RefreshListenerFactory(refreshProvider, executor, 3);
        refreshListenerProvider = !(refreshListener instanceof CachingProvider) ? new CachingProvider(refreshListener) : refreshListener;
        // The two lists are filled in interleaved order, but each ends up fixed. The single
        // providers are the response pipeline and then the refresh listener; the collection
        // providers are the task listener and then the component listener. SetProvider takes the
        // single list first and the collection list second.
        ArrayList pipelineProviders = new ArrayList<>(2);
        ArrayList pipelineCollections = new ArrayList<>(2);
        pipelineCollections.add(this.taskListenerProvider);
        pipelineProviders.add(this.responsePipelineProvider);
        pipelineCollections.add(this.componentListenerProvider);
        pipelineProviders.add(refreshListenerProvider);
        pipelineListenersProvider = new SetProvider(pipelineProviders, pipelineCollections);
        // The listener set wraps the pipeline listeners, and the listener dispatcher below is
        // built on it.
        listenerSetProvider = new ListenerSetFactory(pipelineListenersProvider);
        ValueProvider network = this.module.networkProvider;
        // The dispatcher goes to the dispatcher state, the web view client, both adapter
        // renderers, the ad response handler and the ad request.
        ValueProvider dispatcher = new ListenerDispatcherFactory(executor, network, listenerSetProvider, 2);
        listenerDispatcherProvider = !(dispatcher instanceof CachingProvider) ? new CachingProvider(dispatcher) : dispatcher;
        ValueProvider appMeasurement = this.module.appMeasurementProvider;
        npaSettingProvider = new NpaSettingFactory(appMeasurement, 0);
        // Computed for 1 as the capacity of the one-entry measurement handler map.
        int singleCapacity = com.onesignal.j0_2.p(1);
        LinkedHashMap measurementHandlers = new LinkedHashMap<>(singleCapacity);
        // The only entry: the string key setAppMeasurementNPA maps to npaSettingProvider.
        measurementHandlers.put("setAppMeasurementNPA", npaSettingProvider);
        measurementHandlersProvider = new MapProvider(measurementHandlers);
        // Web view settings feed the cookie handler, gesture detector and listener, dispatcher
        // state, presentation and timer handlers, the parameters and network handlers, the overlay
        // controller, the install listener, the RTB renderer, the native providers and reporting.
        ValueProvider webViewSettings = new WebViewSettingsFactory(configModule, this.requestConfigProvider, 0);
        webViewSettingsProvider = !(webViewSettings instanceof CachingProvider) ? new CachingProvider(webViewSettings) : webViewSettings;
        cookieHandlerProvider = new CookieHandlerFactory(webViewSettingsProvider, 1);
        AppComponent5 settingsModule = this.module;
        ValueProvider browserSettingsSource = settingsModule.browserSettingsProvider;
        renderInBrowserProvider = new RenderInBrowserFactory(browserSettingsSource, 0);
        ValueProvider settingsPreferences = settingsModule.preferencesProvider;
        // Consent settings come from consentPrefs and module preferences. The content URL and
        // content vertical settings, click handler, web view client, ad web view, web view state
        // and consent check all read them.
        consentSettingsProvider = new ConsentSettingsFactory(consentPrefs, settingsPreferences);
        ValueProvider contentUrl = new ContentUrlSettingFactory(consentSettingsProvider, 0);
        contentUrlSettingProvider = !(contentUrl instanceof CachingProvider) ? new CachingProvider(contentUrl) : contentUrl;
        contentVerticalSettingProvider = new ContentVerticalSettingFactory(consentSettingsProvider, 0);
        consentConfigHandlerProvider = new ConsentConfigHandlerFactory(this.requestConfigProvider, 0);
        AppComponent5 debugModule = this.module;
        // debugSettingsProvider is read into three locals for the inspector, test mode and policy
        // violation settings; all three hold the same module field.
        ValueProvider inspectorSettings = debugModule.debugSettingsProvider;
        inspectorGestureProvider = new InspectorGestureFactory(inspectorSettings, 0);
        ValueProvider testModeSettings = debugModule.debugSettingsProvider;
        testModeProvider = new TestModeFactory(testModeSettings, 0);
        ValueProvider policySettings = debugModule.debugSettingsProvider;
        policyViolationsProvider = new PolicyViolationsFactory(policySettings, 0);
        // Computed for 8, which matches the eight puts that follow.
        int settingsCapacity = com.onesignal.j0_2.p(8);
        LinkedHashMap settingHandlers = new LinkedHashMap<>(settingsCapacity);
        settingHandlers.put("setCookie", cookieHandlerProvider);
        settingHandlers.put("setRenderInBrowser", renderInBrowserProvider);
        settingHandlers.put("contentUrlOptedOutSetting", contentUrlSettingProvider);
        settingHandlers.put("contentVerticalOptedOutSetting", contentVerticalSettingProvider);
        settingHandlers.put("setAppMeasurementConsentConfig", consentConfigHandlerProvider);
        settingHandlers.put("setInspectorGesture", inspectorGestureProvider);
        settingHandlers.put("setTestMode", testModeProvider);
        settingHandlers.put("setPolicyViolations", policyViolationsProvider);
        settingHandlersProvider = new MapProvider(settingHandlers);
        // Merges the measurement map and the setting map into the registry that the ad request
        // factory receives.
        handlerRegistryProvider = new HandlerRegistryFactory(measurementHandlersProvider, settingHandlersProvider);
        AppComponent5 webViewModule = this.module;
        ValueProvider webView = webViewModule.webViewProvider;
        ValueProvider userAgent = webViewModule.userAgentProvider;
        ValueProvider uiThread = webViewModule.uiThreadProvider;
        ValueProvider cache = webViewModule.cacheProvider;
        // Built from four module providers: web view, user agent, UI thread and cache. Only the
        // web view loader uses it.
        webViewFactoryProvider = new WebViewFactory(webView, userAgent, uiThread, cache);
        PreferenceDefaultsFactory preferenceDefaults = ConsentPreferencesModule.DEFAULTS;
        // Same Object-cast wrapping idiom as the shared state. The defaults reach the web view
        // loader, ad response handler and ad request.
        preferenceDefaultsProvider = (Object) preferenceDefaults instanceof CachingProvider ? preferenceDefaults : new CachingProvider(preferenceDefaults);
        AppComponent5 loaderModule = this.module;
        ValueProvider loaderLogger = loaderModule.eventLoggerProvider;
        ValueProvider lifecycle = loaderModule.lifecycleProvider;
        ValueProvider webViewLoader = new WebViewLoaderFactory(eventModule, loaderLogger, webViewFactoryProvider, preferenceDefaultsProvider, lifecycle);
        webViewLoaderProvider = !(webViewLoader instanceof CachingProvider) ? new CachingProvider(webViewLoader) : webViewLoader;
        // Uses the same factory class as taskListener above but with a different argument list, so
        // the two are separate providers. It feeds the listener adapter and the viewability
        // handler.
        ValueProvider boundTaskListener = new TaskListenerFactory(this.requestConfigProvider, consentFlagProvider, 1);
        boundTaskListenerProvider = !(boundTaskListener instanceof CachingProvider) ? new CachingProvider(boundTaskListener) : boundTaskListener;
        listenerAdapterProvider = new ListenerAdapterFactory(listenerModule, boundTaskListenerProvider, 2);
        // The view module may be absent. Both the ad state and the view handler read it through
        // this provider.
        viewProvider = InstanceProvider.createNullable(viewModule);
        // Ad state joins the ad loader with the view. Six providers are built on it: the state
        // listener, watcher, collector, observer, error handler and event listener.
        ValueProvider adState = new AdStateFactory(adLoaderProvider, viewProvider, 1);
        adStateProvider = !(adState instanceof CachingProvider) ? new CachingProvider(adState) : adState;
        ValueProvider adStateListener = new AdStateListenerFactory(adStateProvider, executor, 3);
        adStateListenerProvider = !(adStateListener instanceof CachingProvider) ? new CachingProvider(adStateListener) : adStateListener;
        ValueProvider sessionStoreForState = this.module.sessionStoreProvider;
        // Session state feeds the session listener, session reporter and session timer, each
        // paired with sessionCacheProvider below.
        ValueProvider sessionState = new SessionStateFactory(this.sessionProvider, sessionStoreForState, 1);
        this.sessionStateProvider = !(sessionState instanceof CachingProvider) ? new CachingProvider(sessionState) : sessionState;
        ValueProvider cacheForSession = this.module.cacheProvider;
        // The session cache reads the policy listener, the module cache and the consent flag.
        ValueProvider sessionCache = new SessionCacheFactory(this.policyListenerProvider, cacheForSession, consentFlagProvider);
        this.sessionCacheProvider = !(sessionCache instanceof CachingProvider) ? new CachingProvider(sessionCache) : sessionCache;
        ValueProvider sessionListener = new SessionListenerFactory(this.sessionStateProvider, executor, this.sessionCacheProvider);
        this.sessionListenerProvider = !(sessionListener instanceof CachingProvider) ? new CachingProvider(sessionListener) : sessionListener;
        this.consentChangeProvider = new ConsentChangeFactory(consent, this.flagsProvider, executor);
        eventListenerProvider = new EventListenerFactory(eventModule);
        ValueProvider debugSettings = this.module.debugSettingsProvider;
        // Debug state feeds the debug listener, debug reporter and debug event provider.
        ValueProvider debugState = new DebugStateFactory(debugSettings, this.adConfigProvider, 1);
        this.debugStateProvider = !(debugState instanceof CachingProvider) ? new CachingProvider(debugState) : debugState;
        this.debugListenerProvider = new DebugListenerFactory(this.debugStateProvider, executor, 1);
        ValueProvider settingsForGestures = webViewSettingsProvider;
        // The gesture detector comes from web view settings, and the gesture listener takes both.
        // The click handler, gesture handler and web view client each receive the pair or one of
        // them.
        gestureDetectorProvider = new GestureDetectorFactory(settingsForGestures);
        ValueProvider gestureListener = new GestureListenerFactory(settingsForGestures, gestureDetectorProvider, 1);
        gestureListenerProvider = !(gestureListener instanceof CachingProvider) ? new CachingProvider(gestureListener) : gestureListener;
        // Reuses SessionStateFactory with the dispatcher and web view settings; despite the shared
        // factory class, it is unrelated to sessionStateProvider. Only the web view client reads
        // it.
        ValueProvider dispatcherState = new SessionStateFactory(listenerDispatcherProvider, webViewSettingsProvider, 2);
        this.dispatcherStateProvider = !(dispatcherState instanceof CachingProvider) ? new CachingProvider(dispatcherState) : dispatcherState;
        this.clickHandlerProvider = new ClickHandlerFactory(executor, this.adConfigProvider, gestureListenerProvider, consentSettingsProvider, 1);
        // Built from adLoaderModule, and used only by the presentation handler.
        this.loaderListenerProvider = new AdLoaderListenerFactory(adLoaderModule);
        rendererConfigProvider = new RendererConfigFactory(context);
        // Reuses PolicyViolationsFactory on the renderer config. The result enters the version set
        // as its collection provider.
        this.rendererPolicyProvider = new PolicyViolationsFactory(rendererConfigProvider, 3);
        // One single provider, versionInfo, and one collection provider, the renderer policy, so
        // each list is sized to 1.
        List versionProviders = new ArrayList<>(1);
        List versionCollections = new ArrayList<>(1);
        versionCollections.add(this.rendererPolicyProvider);
        versionProviders.add(versionInfo);
        versionSetProvider = new SetProvider(versionProviders, versionCollections);
        presentationHandlerProvider = new PresentationFactory(executor, this.loaderListenerProvider, webViewSettingsProvider, versionSetProvider);
        ValueProvider loggerForListener = this.module.eventLoggerProvider;
        // The logging listener is built first because loggedFlagsProvider, reusing FlagsFactory,
        // takes it together with the event logger.
        ValueProvider loggingListener = new ComponentListenerFactory(loggerForListener, consentFlagProvider, this.adConfigProvider, 1);
        loggingListenerProvider = !(loggingListener instanceof CachingProvider) ? new CachingProvider(loggingListener) : loggingListener;
        ValueProvider loggerForFlags = this.module.eventLoggerProvider;
        ValueProvider loggedFlags = new FlagsFactory(loggerForFlags, loggingListenerProvider, 0);
        this.loggedFlagsProvider = !(loggedFlags instanceof CachingProvider) ? new CachingProvider(loggedFlags) : loggedFlags;
        // Logged flags feed viewability here and, later, each signals-module provider: listener,
        // collector, check, config, observer and request.
        viewabilityProvider = new ViewabilityFactory(configModule, this.loggedFlagsProvider);
        AppComponent5 handlerModule = this.module;
        ValueProvider storage = handlerModule.storageProvider;
        ValueProvider adConfig = this.adConfigProvider;
        viewabilityHandlerProvider = new ViewabilityHandlerFactory(viewabilityProvider, storage, this.loggedFlagsProvider, boundTaskListenerProvider, adConfig, 0);
        ValueProvider adapterRegistry = handlerModule.adapterRegistryProvider;
        ValueProvider requestConfig = this.requestConfigProvider;
        ValueProvider handlerPreferences = handlerModule.preferencesProvider;
        // Each handler from the click handler down to stateHandlerProvider is read only by the
        // message handler set. pingerProvider, configSettingProvider, overlayProvider and
        // bundleProvider serve as handler inputs, and bundleProvider also reaches the RTB adapter.
        impressionHandlerProvider = new ImpressionHandlerFactory(adapterRegistry, adConfig, requestConfig, handlerPreferences);
        ValueProvider handlerLogger = handlerModule.eventLoggerProvider;
        loggingHandlerProvider = new AdEventListenerFactory(handlerLogger, adConfig, 4);
        configListenerProvider = new ConfigListenerFactory(executor, requestConfig, versionSetProvider, 1);
        ValueProvider bundleSource = handlerModule.bundleSourceProvider;
        ValueProvider version = handlerModule.versionProvider;
        ValueProvider deviceInfo = handlerModule.deviceInfoProvider;
        deviceHandlerProvider = new DeviceHandlerFactory(executor, bundleSource, version, deviceInfo, 1);
        timerHandlerProvider = new TimerHandlerFactory(webViewSettingsProvider, executor);
        versionHandlerProvider = new VersionHandlerFactory(versionSetProvider, 1);
        configSettingProvider = new AdConfigSettingFactory(configModule);
        configHandlerProvider = new ConfigHandlerFactory(executor, configSettingProvider, 1);
        requestHandlerProvider = new RequestHandlerFactory(requestConfig, executor, 2);
        gestureHandlerProvider = new DebugListenerFactory(gestureDetectorProvider, gestureListenerProvider, 3);
        viewHandlerProvider = new PolicyListenerFactory(viewProvider, 2);
        ValueProvider handlerAppInfo = handlerModule.appInfoProvider;
        appInfoHandlerProvider = new AppInfoHandlerFactory(executor, adConfig, handlerAppInfo, consentFlagProvider);
        requestConfigHandlerProvider = new RequestConfigHandlerFactory(executor, requestConfig, 4);
        ValueProvider ping = handlerModule.pingProvider;
        ValueProvider pinger = new PingerFactory(ping, requestConfig, executor);
        // The pinger combines the module ping provider with request config and executor, and
        // pingHandlerProvider wraps it.
        pingerProvider = !(pinger instanceof CachingProvider) ? new CachingProvider(pinger) : pinger;
        pingHandlerProvider = new ConfigHandlerFactory(pingerProvider, executor, 0);
        ValueProvider currentRequestConfig = this.requestConfigProvider;
        AppComponent5 checkModule = this.module;
        ValueProvider checkAppInfo = checkModule.appInfoProvider;
        versionCheckProvider = new VersionCheckFactory(executor, currentRequestConfig, checkAppInfo, 2);
        requestListenerProvider = new RefreshListenerFactory(executor, currentRequestConfig, 4);
        executorHandlerProvider = new ExecutorHandlerFactory(executor, 1);
        ValueProvider timer = checkModule.timerProvider;
        timerListenerProvider = new TimerListenerFactory(timer, executor, currentRequestConfig, 1);
        npaHandlerProvider = new NpaSettingFactory(executor, 1);
        ValueProvider browserSettings = checkModule.browserSettingsProvider;
        browserHandlerProvider = new BrowserHandlerFactory(executor, browserSettings, 2);
        ValueProvider checkPreferences = checkModule.preferencesProvider;
        preferencesHandlerProvider = new PreferencesHandlerFactory(executor, checkPreferences);
        ValueProvider checkBundleSource = checkModule.bundleSourceProvider;
        ValueProvider bundle = new BundleFactory(checkBundleSource, 1);
        // The bundle is shared by the parameters handler and the RTB adapter.
        bundleProvider = !(bundle instanceof CachingProvider) ? new CachingProvider(bundle) : bundle;
        AppComponent5 networkModule = this.module;
        ValueProvider handlerNetwork = networkModule.networkProvider;
        ValueProvider location = networkModule.locationProvider;
        ValueProvider settingsForHandlers = webViewSettingsProvider;
        ValueProvider currentAdConfig = this.adConfigProvider;
        ValueProvider networkBundleSource = networkModule.bundleSourceProvider;
        // Nine inputs. nativeParametersProvider later reuses ParametersHandlerFactory with a
        // different argument list, giving a separate provider.
        parametersHandlerProvider = new ParametersHandlerFactory(executor, handlerNetwork, versionInfo, location, settingsForHandlers, currentAdConfig, bundleProvider, networkBundleSource, 1);
        ValueProvider latestRequestConfig = this.requestConfigProvider;
        requestConfigWatcherProvider = new RequestConfigHandlerFactory(executor, latestRequestConfig, 5);
        overlayProvider = InstanceProvider.createNullable(overlayModule);
        overlayHandlerProvider = new OverlayHandlerFactory(overlayProvider, 2);
        policyHandlerProvider = new RequestHandlerFactory(loadPolicyProvider, clockProvider, 3);
        ValueProvider audio = networkModule.audioProvider;
        audioHandlerProvider = new AudioHandlerFactory(executor, audio, currentAdConfig, versionInfo, 2);
        ValueProvider networkDebugSettings = networkModule.debugSettingsProvider;
        debugHandlerProvider = new DebugHandlerFactory(executor, networkDebugSettings, 2);
        ValueProvider networkForHandler = networkModule.networkProvider;
        ValueProvider networkConfigStore = networkModule.configStoreProvider;
        // Local aliases of the two handler fields just assigned; they are the values appended near
        // the end of the handler set.
        ValueProvider audioHandler = audioHandlerProvider;
        ValueProvider debugHandler = debugHandlerProvider;
        // Takes network, version info, web view settings, ad config and config store from the same
        // sources as the parameters handler.
        networkHandlerProvider = new NetworkHandlerFactory(executor, networkForHandler, versionInfo, settingsForHandlers, currentAdConfig, networkConfigStore);
        this.adConfigHandlerProvider = new AdConfigHandlerFactory(executor, currentAdConfig, 2);
        ValueProvider networkPreferences = networkModule.preferencesProvider;
        ValueProvider syncNetwork = networkModule.networkProvider;
        this.preferenceSyncProvider = new PreferenceSyncFactory(latestRequestConfig, networkPreferences, syncNetwork, executor, 1);
        ValueProvider adId = networkModule.adIdProvider;
        this.adIdHandlerProvider = new ConsentChangeFactory(executor, currentAdConfig, adId, 3);
        this.stateHandlerProvider = new StateFactory(latestRequestConfig, 1);
        // The two arguments match the counts that follow: 24 addProvider calls plus 12 direct list
        // adds give 36 single providers, and there are no collection providers.
        builders.SetProviderBuilder handlers = new builders.SetProviderBuilder(36, 0);
        handlers.addProvider(this.clickHandlerProvider);
        handlers.addProvider(presentationHandlerProvider);
        handlers.addProvider(viewabilityHandlerProvider);
        handlers.addProvider(impressionHandlerProvider);
        handlers.addProvider(loggingHandlerProvider);
        handlers.addProvider(configListenerProvider);
        handlers.addProvider(deviceHandlerProvider);
        handlers.addProvider(timerHandlerProvider);
        handlers.addProvider(versionHandlerProvider);
        handlers.addProvider(configHandlerProvider);
        handlers.addProvider(requestHandlerProvider);
        handlers.addProvider(gestureHandlerProvider);
        handlers.addProvider(viewHandlerProvider);
        handlers.addProvider(appInfoHandlerProvider);
        handlers.addProvider(requestConfigHandlerProvider);
        handlers.addProvider(pingHandlerProvider);
        handlers.addProvider(versionCheckProvider);
        // Two entries come straight from the shared module rather than from this component: its
        // adapter registry and its global listener provider.
        handlers.addProvider(this.module.adapterRegistryProvider);
        handlers.addProvider(requestListenerProvider);
        handlers.addProvider(this.module.globalListenerProvider);
        handlers.addProvider(executorHandlerProvider);
        handlers.addProvider(timerListenerProvider);
        handlers.addProvider(npaHandlerProvider);
        handlers.addProvider(browserHandlerProvider);
        ((List) handlers.providers).add(preferencesHandlerProvider);
        ((List) handlers.providers).add(parametersHandlerProvider);
        ((List) handlers.providers).add(requestConfigWatcherProvider);
        ((List) handlers.providers).add(overlayHandlerProvider);
        ((List) handlers.providers).add(policyHandlerProvider);
        ((List) handlers.providers).add(audioHandler);
        ((List) handlers.providers).add(debugHandler);
        ((List) handlers.providers).add(networkHandlerProvider);
        ((List) handlers.providers).add(this.adConfigHandlerProvider);
        ((List) handlers.providers).add(this.preferenceSyncProvider);
        ((List) handlers.providers).add(this.adIdHandlerProvider);
        ((List) handlers.providers).add(this.stateHandlerProvider);
        // Built only after the last add, so the builder holds all 36 providers when build runs.
        messageHandlersProvider = handlers.build();
        AppComponent5 registryModule = this.module;
        ValueProvider registryContext = registryModule.applicationContextProvider;
        ValueProvider registryUiThread = registryModule.uiThreadProvider;
        // The registry joins the handler set with context, executor, shared state and UI thread.
        // Only the web view client receives it.
        messageHandlerRegistryProvider = new MessageHandlerRegistryFactory(registryContext, executor, messageHandlersProvider, sharedStateProvider, registryUiThread);
        ValueProvider registryAppInfo = registryModule.appInfoProvider;
        ExecutorProvider serialExecutor = threading.SerialBindings.SERIAL_EXECUTOR;
        ValueProvider consentSettings = consentSettingsProvider;
        // Ten inputs, including the serial executor binding rather than the background executor.
        // The ad web view and the ad request both receive the client.
        webViewClientProvider = new WebViewClientFactory(listenerDispatcherProvider, registryAppInfo, gestureDetectorProvider, requestParamsProvider, serialExecutor, gestureListenerProvider, this.dispatcherStateProvider, consentSettings, loadPolicyProvider, messageHandlerRegistryProvider);
        ValueProvider cookieRequestConfig = this.requestConfigProvider;
        this.cookieStoreProvider = new CookieStoreFactory(cookieRequestConfig);
        ValueProvider cookies = registryModule.cookieProvider;
        // The cookie store is built from request config, and the cookie manager joins it with the
        // module's cookies before the ad web view takes the manager.
        this.cookieManagerProvider = new CookieManagerFactory(this.cookieStoreProvider, cookies);
        adWebViewProvider = new AdWebViewFactory(cookieRequestConfig, webViewClientProvider, refreshPolicyProvider, this.cookieManagerProvider, consentSettings);
        // Reuses DebugStateFactory on the ad web view and consent settings. Web view state feeds
        // the web view listener and the web view event provider.
        ValueProvider webViewState = new DebugStateFactory(adWebViewProvider, consentSettings, 2);
        webViewStateProvider = !(webViewState instanceof CachingProvider) ? new CachingProvider(webViewState) : webViewState;
        ValueProvider webViewListener = new WebViewListenerFactory(webViewStateProvider, executor, 2);
        webViewListenerProvider = !(webViewListener instanceof CachingProvider) ? new CachingProvider(webViewListener) : webViewListener;
        // The capacities 5 and 2 match the final contents. Single providers are the listener
        // adapter, ad state listener, session listener, debug listener and web view listener;
        // collection providers are the consent change and event listener providers.
        List rendererListeners = new ArrayList<>(5);
        List rendererListenerCollections = new ArrayList<>(2);
        rendererListeners.add(listenerAdapterProvider);
        rendererListeners.add(adStateListenerProvider);
        rendererListeners.add(this.sessionListenerProvider);
        rendererListenerCollections.add(this.consentChangeProvider);
        rendererListenerCollections.add(eventListenerProvider);
        rendererListeners.add(this.debugListenerProvider);
        rendererListeners.add(webViewListenerProvider);
        rendererListenersProvider = new SetProvider(rendererListeners, rendererListenerCollections);
        // Reuses TimerHandlerFactory with the event module and the renderer listener set. It then
        // goes through the wrapping idiom and becomes the value returned by getRendererComponent.
        ValueProvider rendererComponent = new TimerHandlerFactory(eventModule, rendererListenersProvider);
        this.rendererComponentProvider = !(rendererComponent instanceof CachingProvider) ? new CachingProvider(rendererComponent) : rendererComponent;
        this.adConfigListenerProvider = new AdConfigListenerFactory(configModule);
        AppComponent5 overlaySourceModule = this.module;
        ValueProvider overlayAppInfo = overlaySourceModule.appInfoProvider;
        ValueProvider overlayStorage = overlaySourceModule.storageProvider;
        ValueProvider overlayLogger = overlaySourceModule.eventLoggerProvider;
        ValueProvider overlayPing = overlaySourceModule.pingProvider;
        // Eight inputs, among them the web view loader, viewability and ad config listener. The ad
        // response handler receives the controller.
        ValueProvider overlayController = new OverlayControllerFactory(webViewLoaderProvider, overlayAppInfo, viewabilityProvider, overlayStorage, webViewSettingsProvider, this.adConfigListenerProvider, overlayLogger, overlayPing);
        this.overlayControllerProvider = !(overlayController instanceof CachingProvider) ? new CachingProvider(overlayController) : overlayController;
        this.rendererOptionsProvider = new RendererOptionsFactory(context);
        this.rendererConfigListenerProvider = new RendererConfigListenerFactory(configModule);
        this.rendererEventProvider = new RendererEventFactory(eventModule);
        ValueProvider rendererConfigStore = this.module.configStoreProvider;
        // Built from the config store and the renderer options, config listener and event
        // providers, which the renderer selector also receives.
        this.recursiveRendererProvider = new RecursiveRendererFactory(rendererConfigStore, this.rendererOptionsProvider, this.rendererConfigListenerProvider, this.rendererEventProvider);
        int recursiveCapacity = com.onesignal.j0_2.p(1);
        LinkedHashMap recursiveRenderers = new LinkedHashMap<>(recursiveCapacity);
        recursiveRenderers.put("RecursiveRendererNative", this.recursiveRendererProvider);
        this.recursiveRendererMapProvider = new MapProvider(recursiveRenderers);
        // Created from self before the later fields below are assigned. The install listener, RTB
        // renderer and first-party renderer take it.
        componentProvider = InstanceProvider.create(this.self);
        ValueProvider rendererSettings = webViewSettingsProvider;
        AppComponent5 rendererModule = this.module;
        ValueProvider installInfo = rendererModule.installInfoProvider;
        installListenerProvider = new ComponentListenerFactory(rendererSettings, componentProvider, installInfo, 2);
        ValueProvider rendererDispatcher = listenerDispatcherProvider;
        ValueProvider rendererRegistry = rendererModule.rendererRegistryProvider;
        ValueProvider mediation = rendererModule.mediationProvider;
        // The third-party renderer combines the listener dispatcher, the module renderer registry,
        // mediation and the install listener.
        this.thirdPartyRendererProvider = new RendererAdapterFactory(rendererDispatcher, rendererRegistry, mediation, installListenerProvider);
        this.rtbAdapterProvider = new RtbAdapterFactory(bundleProvider);
        ValueProvider rtbAppInfo = rendererModule.appInfoProvider;
        rtbRendererProvider = new RtbRendererFactory(rendererSettings, componentProvider, rtbAppInfo);
        ValueProvider rtbRendererRegistry = rendererModule.rendererRegistryProvider;
        // The same factory class as the third-party renderer, with the RTB adapter and RTB
        // renderer in place of mediation and the install listener.
        rtbNativeRendererProvider = new RendererAdapterFactory(rendererDispatcher, rtbRendererRegistry, this.rtbAdapterProvider, rtbRendererProvider);
        LinkedHashMap adapterRenderers = new LinkedHashMap<>(pairCapacity);
        adapterRenderers.put("ThirdPartyRenderer", this.thirdPartyRendererProvider);
        // Throws NullPointerException with the message provider if the RTB native renderer is
        // null, before it is put into the map.
        Objects.requireNonNull(rtbNativeRendererProvider, "provider");
        adapterRenderers.put("RtbRendererNative", rtbNativeRendererProvider);
        adapterRendererMapProvider = new MapProvider(adapterRenderers);
        ValueProvider taskContext = this.module.applicationContextProvider;
        // The background task is wrapped with SingleCheckProvider. backgroundConsentProvider
        // depends on it, and the native ad receives that consent provider.
        backgroundTaskProvider = SingleCheckProvider.wrap(new BackgroundTaskFactory(taskContext, 0));
        ValueProvider taskLogger = this.module.eventLoggerProvider;
        backgroundConsentProvider = SingleCheckProvider.wrap(new ConsentChangeFactory(backgroundTaskProvider, taskLogger, executor, 2));
        AppComponent5 nativeModule = this.module;
        ValueProvider nativeNetwork = nativeModule.networkProvider;
        // From here on, module providers are read through static AppComponent5 accessors that take
        // the module as an argument, rather than through its fields.
        ValueProvider display = AppComponent5.getDisplayProvider(nativeModule);
        // Native ad config joins request config, network, display and shared state. The native
        // parameters factory receives it.
        nativeAdConfigProvider = CachingProvider.wrap(new NativeAdConfigFactory(this.requestConfigProvider, nativeNetwork, display, sharedStateProvider));
        AppComponent5 requestIdModule = this.module;
        ValueProvider requestIdSource = AppComponent5.getRequestIdProvider(requestIdModule);
        requestIdProvider = new RequestIdFactory(requestIdSource, 0);
        DirectExecutorFactory directExecutor = ExecutorBindings.DIRECT_EXECUTOR;
        ValueProvider webViewFactory = AppComponent5.getWebViewFactoryProvider(requestIdModule);
        ValueProvider urlResolver = AppComponent5.getUrlResolverProvider(requestIdModule);
        ValueProvider resources = AppComponent5.getResourceProvider(requestIdModule);
        ValueProvider nativeParameters;
        // The chained assignment stores the provider in the field and in a local at once, and the
        // native ad factory below uses the local.
        nativeParametersProvider = nativeParameters = CachingProvider.wrap(new ParametersHandlerFactory(directExecutor, webViewSettingsProvider, webViewFactory, nativeAdConfigProvider, urlResolver, resources, adLoaderProvider, requestIdProvider, 0));
        ValueProvider assetLoader;
        // The default asset loader binding, wrapped once and stored in both the field and the
        // local.
        assetLoaderProvider = assetLoader = CachingProvider.wrap(AssetBindings.DEFAULT_LOADER);
        AppComponent5 assetModule = this.module;
        ValueProvider screen = AppComponent5.getScreenProvider(assetModule);
        ValueProvider video = AppComponent5.getVideoProvider(assetModule);
        ValueProvider audioFocus = AppComponent5.getAudioFocusProvider(assetModule);
        ValueProvider mainHandler = AppComponent5.getMainHandlerProvider(assetModule);
        ValueProvider omid = AppComponent5.getOmidProvider(assetModule);
        ValueProvider nativeAsset;
        // Nine inputs, including the native parameters and asset loader just built. The native ad
        // receives it through the local nativeAsset.
        nativeAssetProvider = nativeAsset = CachingProvider.wrap(new NativeAssetFactory(this.adConfigProvider, screen, nativeParametersProvider, webViewSettingsProvider, video, audioFocus, mainHandler, omid, assetLoaderProvider));
        AppComponent5 nativeAdModule = this.module;
        ValueProvider nativeWebViewFactory = AppComponent5.getWebViewFactoryProvider(nativeAdModule);
        ValueProvider nativeUrlResolver = AppComponent5.getUrlResolverProvider(nativeAdModule);
        ValueProvider nativeResources = AppComponent5.getResourceProvider(nativeAdModule);
        ValueProvider random = AppComponent5.getRandomProvider(nativeAdModule);
        ValueProvider nativeVideo = AppComponent5.getVideoProvider(nativeAdModule);
        ValueProvider nativeAudioFocus = AppComponent5.getAudioFocusProvider(nativeAdModule);
        ValueProvider nativeMainHandler = AppComponent5.getMainHandlerProvider(nativeAdModule);
        ValueProvider nativeOmid = AppComponent5.getOmidProvider(nativeAdModule);
        // Sixteen inputs, combining web view settings, background consent, the ad loader, ad
        // config, the native asset and parameters, and module media providers.
        nativeAdProvider = new NativeAdFactory(webViewSettingsProvider, backgroundConsentProvider, nativeWebViewFactory, nativeUrlResolver, nativeResources, adLoaderProvider, executor, this.adConfigProvider, nativeAsset, nativeParameters, random, nativeVideo, nativeAudioFocus, nativeMainHandler, nativeOmid, assetLoader);
        nativeAdListenerProvider = new NativeAdListenerFactory(executor, nativeAdProvider);
        // The native ad loader and the native ad listener are both built from the same native ad
        // provider and the executor.
        nativeAdLoaderProvider = new NativeAdLoaderFactory(executor, nativeAdProvider, nativeAdListenerProvider);
        ValueProvider nativeAssets = AppComponent5.getNativeAssetProvider(nativeAdModule);
        // The first-party renderer takes this component, the native ad loader, module native
        // assets and the asset loader.
        firstPartyRendererProvider = new FirstPartyRendererFactory(componentProvider, executor, nativeAdLoaderProvider, nativeAssets, assetLoaderProvider);
        // One entry, matching the size passed to builder.
        MapProviderBuilder firstPartyRenderers = MapProvider.builder(1);
        firstPartyRenderers.put("FirstPartyRenderer", firstPartyRendererProvider);
        firstPartyRendererMapProvider = firstPartyRenderers.build();
        AppComponent5 selectorModule = this.module;
        ValueProvider inspector = AppComponent5.getInspectorProvider(selectorModule);
        ValueProvider selectorRequestId = AppComponent5.getRequestIdProvider(selectorModule);
        rendererSelectorProvider = CachingProvider.wrap(new RendererSelectorFactory(inspector, this.rendererConfigListenerProvider, this.rendererEventProvider, this.rendererOptionsProvider, selectorRequestId));
        // The registry brings together all three renderer maps with the selector and the renderer
        // config, and is consumed by the ad response handler.
        rendererRegistryProvider = CachingProvider.wrap(new RendererRegistryFactory(this.recursiveRendererMapProvider, adapterRendererMapProvider, firstPartyRendererMapProvider, rendererSelectorProvider, rendererConfigProvider));
        AppComponent5 responseModule = this.module;
        ValueProvider responseMainHandler = AppComponent5.getMainHandlerProvider(responseModule);
        ValueProvider responseRandom = AppComponent5.getRandomProvider(responseModule);
        // Eleven inputs joining request config, the dispatcher, the web view loader, the renderer
        // component, the overlay controller, the renderer registry and shared state.
        adResponseHandlerProvider = new AdResponseHandlerFactory(this.requestConfigProvider, listenerDispatcherProvider, webViewLoaderProvider, this.rendererComponentProvider, this.overlayControllerProvider, responseMainHandler, rendererRegistryProvider, executor, responseRandom, preferenceDefaultsProvider, sharedStateProvider);
        signalsListenerProvider = new SignalsListenerFactory(signalsModule, this.loggedFlagsProvider, 1);
        adStateWatcherProvider = CachingProvider.wrap(new WebViewListenerFactory(adStateProvider, executor, 0));
        // Sizes 2 and 0 match the two addProvider calls and the absence of collection providers.
        builders.SetProviderBuilder signalsListeners = SetProvider.builder(2, 0);
        signalsListeners.addProvider(signalsListenerProvider);
        signalsListeners.addProvider(adStateWatcherProvider);
        signalsListenersProvider = signalsListeners.build();
        // Reuses InspectorGestureFactory on the signals listener set. The ad request takes the
        // result.
        signalsGestureProvider = CachingProvider.wrap(new InspectorGestureFactory(signalsListenersProvider, 2));
        optionalOverrideProvider = InstanceProvider.createNullable(null);
        AppComponent5 trackingModule = this.module;
        ValueProvider tracker = AppComponent5.getTrackerProvider(trackingModule);
        trackerProvider = new TrackerFactory(tracker);
        ValueProvider impressionTracker = AppComponent5.getTrackerProvider(trackingModule);
        ValueProvider trackingScreen = AppComponent5.getScreenProvider(trackingModule);
        ConsentStatusFactory consentStatus = ConsentModule.STATUS;
        ValueProvider safeBrowsing = AppComponent5.getSafeBrowsingProvider(trackingModule);
        ValueProvider memory = AppComponent5.getMemoryProvider(trackingModule);
        ValueProvider packages = AppComponent5.getPackageProvider(trackingModule);
        RetryPolicyFactory retryPolicy = LoadBindings.RETRY_POLICY;
        ValueProvider permissions = AppComponent5.getPermissionsProvider(trackingModule);
        // Nine inputs drawn from module trackers, screen, memory, packages and permissions, plus
        // the static consent status and retry policy.
        impressionTrackerProvider = new ImpressionTrackerFactory(impressionTracker, trackingScreen, executor, consentStatus, safeBrowsing, memory, packages, retryPolicy, permissions);
        // The tracking handler combines both trackers and goes to the ad request.
        trackingHandlerProvider = new TrackingHandlerFactory(executor, trackerProvider, impressionTrackerProvider);
        reportingProvider = new ReportingFactory(webViewSettingsProvider);
        ReporterFactory reporter = ReportingBindings.REPORTER;
        // The reporting task uses the reporter binding, reporting, and the impression tracker.
        this.reportingTaskProvider = new ReportingTaskFactory(reporter, executor, reportingProvider, impressionTrackerProvider);
        ValueProvider reportingRandom = AppComponent5.getRandomProvider(trackingModule);
        reportingPipelineProvider = new ReportingPipelineFactory(this.requestConfigProvider, this.adConfigProvider, this.reportingTaskProvider, executor, reportingRandom, refreshPolicyProvider, sharedStateProvider);
        // ProviderSet holding exactly the one reporting pipeline.
        ProviderSetBuilder reportingPipelines = ProviderSet.builder(1);
        reportingPipelines.add(reportingPipelineProvider);
        this.reportingPipelinesProvider = reportingPipelines.build();
        signalsCollectorProvider = new SignalsCollectorFactory(signalsModule, this.loggedFlagsProvider, 1);
        adStateCollectorProvider = CachingProvider.wrap(new RefreshListenerFactory(adStateProvider, executor, 1));
        AppComponent5 consentCheckModule = this.module;
        ValueProvider checkUrlResolver = AppComponent5.getUrlResolverProvider(consentCheckModule);
        ValueProvider link = AppComponent5.getLinkProvider(consentCheckModule);
        ValueProvider checkPermissions = AppComponent5.getPermissionsProvider(consentCheckModule);
        // The consent check joins request and ad config, URL resolver, consent settings, link and
        // permissions. Only the consent check listener reads it.
        consentCheckProvider = CachingProvider.wrap(new ConsentCheckFactory(this.requestConfigProvider, this.adConfigProvider, checkUrlResolver, consentSettingsProvider, link, checkPermissions, 0));
        consentCheckListenerProvider = CachingProvider.wrap(new ConsentCheckListenerFactory(preferencesModule, consentCheckProvider, 1));
        this.sessionReporterProvider = CachingProvider.wrap(new SessionReporterFactory(this.sessionStateProvider, executor, this.sessionCacheProvider, 0));
        this.consentReporterProvider = new ConsentReporterFactory(consent, this.flagsProvider, executor);
        eventReporterProvider = new StateFactory(eventModule, 3);
        debugReporterProvider = new RefreshListenerFactory(this.debugStateProvider, executor, 2);
        ValueProvider connectivity = AppComponent5.getConnectivityProvider(this.module);
        preferenceReaderProvider = new PreferenceReaderFactory(this.requestConfigProvider, connectivity);
        preferenceReporterProvider = CachingProvider.wrap(new WebViewSettingsFactory(preferenceReaderProvider, executor));
        // Sizes 6 and 2 match the six addProvider calls and the two addCollectionProvider calls
        // that follow.
        builders.SetProviderBuilder reporters = SetProvider.builder(6, 2);
        reporters.addProvider(signalsCollectorProvider);
        reporters.addProvider(adStateCollectorProvider);
        reporters.addProvider(consentCheckListenerProvider);
        reporters.addProvider(this.sessionReporterProvider);
        reporters.addCollectionProvider(this.consentReporterProvider);
        reporters.addCollectionProvider(eventReporterProvider);
        reporters.addProvider(debugReporterProvider);
        reporters.addProvider(preferenceReporterProvider);
        this.reportersProvider = reporters.build();
        this.listenerGroupProvider = new ListenerGroupFactory(this.reportersProvider);
        // The reporting dispatcher joins the reporting pipeline set, the executor and the listener
        // group built on the reporters.
        this.reportingDispatcherProvider = new ReportingDispatcherFactory(this.reportingPipelinesProvider, executor, this.listenerGroupProvider);
        // Twelve inputs drawn from both halves of the graph, so this provider is created only
        // after all of them exist.
        this.adRequestProvider = CachingProvider.wrap(new AdRequestFactory(this.requestBuilderProvider, this.adConfigProvider, listenerDispatcherProvider, handlerRegistryProvider, adResponseHandlerProvider, signalsGestureProvider, optionalOverrideProvider, trackingHandlerProvider, webViewClientProvider, executor, this.reportingDispatcherProvider, preferenceDefaultsProvider));
        // From here on, providers are only stored in fields, except three: consentSync and
        // showEvent feed showListenersProvider, and backgroundEvent feeds
        // impressionListenersProvider.
        ValueProvider currentFlags = this.flagsProvider;
        this.consentDispatcherProvider = new ListenerDispatcherFactory(consent, currentFlags, executor);
        this.eventRelayProvider = new EventRelayFactory(eventModule, 1);
        ValueProvider currentLoggedFlags = this.loggedFlagsProvider;
        signalsCheckProvider = new ConsentCheckListenerFactory(signalsModule, currentLoggedFlags, 0);
        this.consentUpdateProvider = new ConsentUpdateFactory(consent, currentFlags, executor);
        clickEventProvider = new ClickEventFactory(eventModule);
        signalsConfigProvider = new ConfigHandlerFactory(signalsModule, currentLoggedFlags);
        adStateObserverProvider = CachingProvider.wrap(new AdStateObserverFactory(adStateProvider, executor, 2));
        consentObserverProvider = new ConsentObserverFactory(consent, this.flagsProvider, executor);
        testModeEventProvider = new TestModeFactory(eventModule, 2);
        signalsObserverProvider = new SignalsObserverFactory(signalsModule, this.loggedFlagsProvider);
        adStateErrorProvider = CachingProvider.wrap(new ErrorHandlerFactory(adStateProvider, executor, 0));
        consentEventProvider = new ConsentEventFactory(consent, this.flagsProvider, executor);
        impressionEventProvider = new ImpressionEventFactory(eventModule, 2);
        viewEventProvider = new PolicyListenerFactory(eventModule, 3);
        dismissEventProvider = new events.DismissEventFactory(eventModule, 2);
        leaveEventProvider = new LeaveEventFactory(eventModule, 0);
        signalsRequestProvider = CachingProvider.wrap(new RequestHandlerFactory(signalsModule, this.loggedFlagsProvider));
        adStateEventProvider = CachingProvider.wrap(new AdEventListenerFactory(adStateProvider, executor, 1));
        sessionTimerProvider = CachingProvider.wrap(new TimerListenerFactory(this.sessionStateProvider, executor, this.sessionCacheProvider, 0));
        consentLogProvider = new ConsentLogFactory(consent, this.flagsProvider, executor);
        loadEventProvider = new LoadEventFactory(eventModule, 0);
        failEventProvider = new FailEventFactory(eventModule, 1);
        webViewEventProvider = CachingProvider.wrap(new AdEventListenerFactory(webViewStateProvider, executor, 3));
        consentSyncProvider = new ConsentSyncFactory(consent, this.flagsProvider, executor);
        showEventProvider = new ShowEventFactory(eventModule, 2);
        // Sizes 0 and 2 match the two collection providers and the absence of single providers.
        builders.SetProviderBuilder showListeners = SetProvider.builder(0, 2);
        showListeners.addCollectionProvider(consentSyncProvider);
        showListeners.addCollectionProvider(showEventProvider);
        showListenersProvider = showListeners.build();
        // Reuses OverlayHandlerFactory on the show listener set.
        showHandlerProvider = CachingProvider.wrap(new OverlayHandlerFactory(showListenersProvider, 0));
        cookieEventProvider = new CookieHandlerFactory(eventModule, 3);
        clickedEventProvider = new ClickedEventFactory(eventModule);
        closedEventProvider = new ClosedEventFactory(eventModule);
        openedEventProvider = new OpenedEventFactory(eventModule);
        rewardEventProvider = new RewardEventFactory(eventModule, 2);
        debugEventProvider = new AdEventListenerFactory(this.debugStateProvider, executor, 2);
        openEventProvider = new events.OpenEventFactory(eventModule, 1);
        backgroundEventProvider = new BackgroundTaskFactory(eventModule, 2);
        // Sizes 0 and 1 match the single collection provider added next.
        builders.SetProviderBuilder impressionListeners = SetProvider.builder(0, 1);
        impressionListeners.addCollectionProvider(backgroundEventProvider);
        this.impressionListenersProvider = impressionListeners.build();
        impressionSetProvider = CachingProvider.wrap(new ImpressionSetFactory(this.impressionListenersProvider, 0));
    }

    /**
     * Returns whatever adRequestProvider.get yields, cast to RequestComponent; the cast throws
     * ClassCastException if the value has another type.
     */
    @Override
    public final RequestComponent getRequestComponent() {
        return (RequestComponent) adRequestProvider.get();
    }

    /**
     * Returns the renderer component from its provider with the same kind of unchecked cast.
     */
    @Override
    public final RendererComponent getRendererComponent() {
        return (RendererComponent) rendererComponentProvider.get();
    }

    /**
     * Creates a new FormatRendererComponent on each call, sharing this component and its module
     * with the caller's request info, renderer info and format module.
     */
    @Override
    public final AdRendererComponent createAdRenderer(AdRequestInfo requestInfo, RendererInfo rendererInfo, AdFormatModule formatModule) {
        return new FormatRendererComponent(module, self, requestInfo, rendererInfo, formatModule);
    }

    /**
     * Same as createAdRenderer, but builds a BannerRendererComponent from a BannerModule.
     */
    @Override
    public final AdRendererComponent createBannerRenderer(AdRequestInfo requestInfo, RendererInfo rendererInfo, BannerModule bannerModule) {
        return new BannerRendererComponent(module, self, requestInfo, rendererInfo, bannerModule);
    }
}
