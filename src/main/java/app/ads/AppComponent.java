/*
 * Builds the object graph for one ad session. The constructor links factory providers in
 * dependency order, drawing on the AppComponent5 and AdRendererComponent parents and on the given
 * SessionModule and SessionFactory. Many bindings are wrapped in SingletonProvider. Listener sets
 * are gathered by ProviderSetFactory from two provider lists and feed emitter factories for load,
 * click, impression, ad, visibility, metadata, lifecycle, app, paid, video, adapter and reporting
 * events. The overridden getters read these providers, and getRenderingPipeline assembles a new
 * pipeline from session data, emitters and listener groups on every call.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Implements the AdComponentBase getters. All fields are final and set once in the constructor, so
 * no getter can run before the constructor has finished.
 */
public final class AppComponent extends AdComponentBase {
  /**
   * App-wide parent that supplies executors, the clock, app, device and SDK info, the caches and
   * loaders, and the request monitor read by getRenderingPipeline.
   */
  public final AppComponent5 appComponent5;
  /**
   * Renderer-level parent that supplies the context, ad and tracking config, the overlay emitter
   * and the base and extra listener providers merged into this component's sets.
   */
  public final AdRendererComponent rendererComponent;
  /**
   * Created fresh for each component; passed to cachedBinding, cachedLifecycleListener and
   * cachedAppEventListener.
   */
  public final caching.CacheModule cache;
  /**
   * Created fresh for each component; used only by guardedRenderListener.
   */
  public final guarding.GuardModule guard;
  /**
   * Read directly by getRenderingPipeline for request and response info, request id and response
   * metadata, and wrapped by the sessionInfo, sessionSettings and sessionState factories.
   */
  public final SessionModule session;
  /**
   * Supplies configuration, click listeners and the event source to getRenderingPipeline, and is
   * an input to many listener factories built in the constructor.
   */
  public final SessionFactory sessionFactory;
  /**
   * Created fresh for each component; its only consumer is mediaSession.
   */
  public final HolderModule holder;
  /**
   * Created fresh for each component; its only consumer is mediaHandler.
   */
  public final RegistryModule registry;
  /**
   * Left unwrapped and built first, because most session-scoped factories below take it as an
   * input.
   */
  public final DependencyProvider sessionInfo;
  public final DependencyProvider contextBinding;
  public final DependencyProvider cachedBinding;
  public final DependencyProvider appSetting;
  public final DependencyProvider sessionValue;
  public final DependencyProvider requestSetup;
  public final DependencyProvider requestContext;
  public final DependencyProvider requestTiming;
  public final DependencyProvider adRequest;
  public final DependencyProvider requestListener;
  public final DependencyProvider renderConfig;
  public final DependencyProvider renderOptions;
  public final DependencyProvider guardedRenderListener;
  /**
   * Each ...Set field below is a ProviderSetFactory (or a factory over one) that is never
   * singleton-wrapped; only the emitters built from these sets are wrapped.
   */
  public final DependencyProvider loadListenerSet;
  public final DependencyProvider loadEmitter;
  public final DependencyProvider eventDispatcher;
  public final DependencyProvider dispatcherListener;
  public final DependencyProvider sessionSettings;
  public final DependencyProvider sessionState;
  public final DependencyProvider tracking;
  public final DependencyProvider sessionFlag;
  public final DependencyProvider renderer;
  public final DependencyProvider rendererLoadListener;
  public final DependencyProvider nativeAssets;
  public final DependencyProvider webAssets;
  public final DependencyProvider assetListener;
  public final DependencyProvider dispatcherClickListener;
  public final DependencyProvider dispatcherImpressionListener;
  public final DependencyProvider impressionTrackerListenerSet;
  public final DependencyProvider impressionTracker;
  public final DependencyProvider impressionTrackerListener;
  public final DependencyProvider rendererClickListener;
  public final DependencyProvider requestClickListener;
  public final DependencyProvider clickListenerSet;
  public final DependencyProvider clickEmitter;
  public final DependencyProvider clickHandler;
  public final DependencyProvider clickHandlerListener;
  public final DependencyProvider viewConfig;
  public final DependencyProvider viewOptions;
  public final DependencyProvider viewTracker;
  public final DependencyProvider viewTrackerListener;
  public final DependencyProvider impressionListenerSet;
  public final DependencyProvider impressionEmitter;
  public final DependencyProvider assetEventListener;
  public final DependencyProvider dispatcherEventListener;
  public final DependencyProvider rendererEventListener;
  public final DependencyProvider adEventListenerSet;
  public final DependencyProvider adEventEmitter;
  public final DependencyProvider sessionTracking;
  public final DependencyProvider sessionTrackingListener;
  public final DependencyProvider visibilityListenerSet;
  public final DependencyProvider visibilityEmitter;
  public final DependencyProvider dispatcherMetadataListener;
  public final DependencyProvider metadataListenerSet;
  public final DependencyProvider metadataEmitter;
  public final DependencyProvider cachedLifecycleListener;
  public final DependencyProvider rendererLifecycleListener;
  public final DependencyProvider viewability;
  public final DependencyProvider viewabilityListener;
  public final DependencyProvider contextLifecycleListener;
  public final DependencyProvider lifecycleListenerSet;
  public final DependencyProvider lifecycleEmitter;
  public final DependencyProvider impressionRelay;
  public final DependencyProvider cachedAppEventListener;
  public final DependencyProvider dispatcherAppEventListener;
  public final DependencyProvider requestAppEventListener;
  public final DependencyProvider viewabilityAppEventListener;
  public final DependencyProvider appEventListenerSet;
  public final DependencyProvider appEventEmitter;
  public final DependencyProvider paidEventListenerSet;
  public final DependencyProvider paidEventEmitter;
  public final DependencyProvider assetVideoListener;
  public final DependencyProvider clickVideoListener;
  public final DependencyProvider videoListenerSet;
  public final DependencyProvider videoEmitter;
  public final DependencyProvider dispatcherAdapterListener;
  public final DependencyProvider rendererAdapterListener;
  public final DependencyProvider clickAdapterListener;
  public final DependencyProvider viewportMonitor;
  public final DependencyProvider viewportAdapterListener;
  public final DependencyProvider adapterListenerSet;
  public final DependencyProvider adapterListeners;
  public final DependencyProvider assetAdapterListener;
  public final DependencyProvider assetAdapterListenerSet;
  public final DependencyProvider adapterEmitter;
  public final DependencyProvider loadReportingSource;
  public final DependencyProvider loadReportingListener;
  public final DependencyProvider viewportReportingListener;
  public final DependencyProvider reportingSourceSet;
  public final DependencyProvider reportingSource;
  public final DependencyProvider reportingEmitter;
  public final DependencyProvider requestContextListener;
  public final DependencyProvider contextListenerSet;
  public final DependencyProvider contextListeners;
  public final DependencyProvider mediaHandler;
  public final DependencyProvider mediaSession;
  public final DependencyProvider reportingListener;
  public final DependencyProvider reportingListenerSet;
  public final DependencyProvider reportingListeners;
  public final DependencyProvider adViewManager;

  /**
   * Casts the provider's Object result. Rebinding loadEmitter to a factory of another type would
   * fail here with ClassCastException, not in the constructor.
   */
  @Override
  public final LoadEventEmitter getLoadEventEmitter() {
    return (LoadEventEmitter) loadEmitter.get();
  }

  @Override
  public final VisibilityEventEmitter getVisibilityEventEmitter() {
    return (VisibilityEventEmitter) visibilityEmitter.get();
  }

  /**
   * Builds a new wrapper on each call from the ten emitter providers. The overlay emitter comes
   * from the renderer parent, not from this component.
   */
  @Override
  public final AdEventSources getAdEventSources() {
    return new AdEventSources(
        (AdEventEmitter) adEventEmitter.get(),
        (MetadataEventEmitter) metadataEmitter.get(),
        (ClickEventEmitter) clickEmitter.get(),
        (ImpressionEventEmitter) impressionEmitter.get(),
        (LifecycleEventEmitter) lifecycleEmitter.get(),
        (OverlayEventEmitter) rendererComponent.overlayEmitter.get(),
        (AppEventEmitter) appEventEmitter.get(),
        (PaidEventEmitter) paidEventEmitter.get(),
        (VideoEventEmitter) videoEmitter.get(),
        (AdapterEventEmitter) adapterEmitter.get());
  }

  /**
   * Passes the same ten emitters in the same order as getAdEventSources, so adding an emitter
   * means updating both argument lists alike.
   */
  @Override
  public final NativeAdEventSources getNativeAdEventSources() {
    return
        new NativeAdEventSources(
            (AdEventEmitter) adEventEmitter.get(),
            (MetadataEventEmitter) metadataEmitter.get(),
            (ClickEventEmitter) clickEmitter.get(),
            (ImpressionEventEmitter) impressionEmitter.get(),
            (LifecycleEventEmitter) lifecycleEmitter.get(),
            (OverlayEventEmitter) rendererComponent.overlayEmitter.get(),
            (AppEventEmitter) appEventEmitter.get(),
            (PaidEventEmitter) paidEventEmitter.get(),
            (VideoEventEmitter) videoEmitter.get(),
            (AdapterEventEmitter) adapterEmitter.get());
  }

  /**
   * Same emitter instance that reportingEmitter and adViewManager are built on.
   */
  @Override
  public final AppEventEmitter getAppEventEmitter() {
    return (AppEventEmitter) appEventEmitter.get();
  }

  /**
   * Creates a new LoadSession, logger and listener groups on every call, while the emitters,
   * dispatcher, click handler, view tracker, viewport monitor and relay come from this component's
   * providers. Throws NullPointerException if the session lacks request info, response info or the
   * factory's event source, or if the default executor or the click listener set is null.
   */
  @Override
  public final RenderingPipeline getRenderingPipeline() {
    RequestInfo requestInfo = (RequestInfo) session.requestInfo;
    Objects.requireNonNull(requestInfo, "Cannot return null from a non-@Nullable @Provides method");
    ResponseInfo responseInfo = (ResponseInfo) session.responseInfo;
    Objects.requireNonNull(responseInfo, "Cannot return null from a non-@Nullable @Provides method");
    LoadEventEmitter loadEventEmitter = (LoadEventEmitter) loadEmitter.get();
    LifecycleEventEmitter lifecycleEventEmitter = (LifecycleEventEmitter) lifecycleEmitter.get();
    RequestTracer tracer = rendererComponent.parent.requestTracer;
    // responseInfo is read and null-checked a second time for the logger, so both reads must see a
    // non-null value.
    ResponseInfo loggedResponse = (ResponseInfo) session.responseInfo;
    Objects.requireNonNull(loggedResponse, "Cannot return null from a non-@Nullable @Provides method");
    String requestId = session.requestId;
    LoadRecorder recorder = (LoadRecorder) rendererComponent.loadRecorder.get();
    ResponseMetadata metadata = session.responseMetadata();
    ResponseLogger logger = new ResponseLogger(loggedResponse, requestId, recorder, metadata);
    EventDispatcher dispatcher = (EventDispatcher) eventDispatcher.get();
    int maxSize = FixedSet.MAX_SIZE;
    // Load listeners are the parent's load listeners plus one LoadStatsListener that reports to
    // the renderer's stats tracker on the default executor.
    FixedSetBuilder loadListenersBuilder = new FixedSetBuilder(2);
    loadListenersBuilder.addAll(rendererComponent.parent.loadListeners);
    LoadStatsTracker statsTracker = (LoadStatsTracker) rendererComponent.loadStatsTracker.get();
    ListeningExecutor defaultExecutor = ExecutorDefaults.DEFAULT_EXECUTOR;
    Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
    loadListenersBuilder.add(new LoadStatsListener(statsTracker, defaultExecutor));
    FixedSet loadListeners = loadListenersBuilder.build();
    LoadListenerGroup listenerGroup = new LoadListenerGroup(loadListeners);
    LoadSession loadSession = new LoadSession(requestInfo, responseInfo, loadEventEmitter, lifecycleEventEmitter, tracer, logger, dispatcher, listenerGroup);
    Context context = (Context) rendererComponent.context.get();
    AdConfiguration configuration = sessionFactory.configuration;
    // View listeners are every click listener the session factory derives from the shared click
    // handler, followed by one wrapper each for the view tracker and the viewport monitor.
    FixedSetBuilder viewListenersBuilder = new FixedSetBuilder(3);
    Set clickListeners = sessionFactory.clickListeners((ClickHandler) clickHandler.get());
    Objects.requireNonNull(clickListeners, "Cannot return null from a non-@Nullable @Provides method");
    viewListenersBuilder.addAll(clickListeners);
    viewListenersBuilder.add(SessionFactory.forViewTracker((ViewTracker) viewTracker.get()));
    viewListenersBuilder.add(SessionFactory.forViewportMonitor((ViewportMonitor) viewportMonitor.get()));
    FixedSet viewListeners = viewListenersBuilder.build();
    ViewListenerGroup viewListenerGroup = new ViewListenerGroup(viewListeners);
    EventSource eventSource = sessionFactory.eventSource;
    Objects.requireNonNull(eventSource, "Cannot return null from a non-@Nullable @Provides method");
    ImpressionRelay relay = (ImpressionRelay) impressionRelay.get();
    RequestMonitor monitor = (RequestMonitor) appComponent5.requestMonitor.get();
    AdapterEventEmitter adapterEventEmitter = (AdapterEventEmitter) adapterEmitter.get();
    // The request monitor comes from the app-wide parent, so all pipelines built from that parent
    // share its provider.
    return new RenderingPipeline(loadSession, context, configuration, viewListenerGroup, eventSource, relay, monitor, adapterEventEmitter);
  }

  /**
   * Backed by reportingEmitter, which combines the app event emitter with the reporting source
   * chain.
   */
  @Override
  public final ReportingEmitter getReportingEmitter() {
    return (ReportingEmitter) reportingEmitter.get();
  }

  /**
   * Returns the last binding built by the constructor.
   */
  @Override
  public final AdViewManager getAdViewManager() {
    return (AdViewManager) adViewManager.get();
  }

  /**
   * Backed by the emitter built over adEventListenerSet.
   */
  @Override
  public final AdEventEmitter getAdEventEmitter() {
    return (AdEventEmitter) adEventEmitter.get();
  }

  /**
   * Backed by the emitter that clickHandler and getRenderingPipeline's view listeners also rely
   * on.
   */
  @Override
  public final ClickEventEmitter getClickEventEmitter() {
    return (ClickEventEmitter) clickEmitter.get();
  }

  /**
   * Each assignment reads only fields assigned above it, so any reordering must keep a provider
   * after all of its inputs. Factories are only constructed here; no get() is called until a
   * getter runs.
   */
  public AppComponent(AppComponent5 appComponent5, AdRendererComponent rendererComponent, SessionModule session0, SessionFactory sessionFactory0) {
    this.appComponent5 = appComponent5;
    this.rendererComponent = rendererComponent;
    cache = new caching.CacheModule();
    guard = new guarding.GuardModule();
    session = session0;
    sessionFactory = sessionFactory0;
    holder = new HolderModule();
    registry = new RegistryModule();
    // Unwrapped, so each get() on it goes straight to SessionInfoFactory.
    sessionInfo = new SessionInfoFactory(session0);
    DependencyProvider factory;
    List providers;
    List setProviders;
    // shared bindings are wrapped in a singleton provider unless they already are one
    factory = new ContextBindingFactory(rendererComponent.context, sessionInfo, appComponent5.contextWrapper, 0);
    Object unset = SingletonProvider.UNSET;
    // The instanceof test keeps an input that is already a SingletonProvider as it is, so no
    // binding is wrapped twice.
    contextBinding = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new CachedBindingFactory(cache, contextBinding);
    cachedBinding = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new AppSettingFactory(appComponent5.appSettings, 0);
    appSetting = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new SessionValueFactory(sessionInfo, 1);
    sessionValue = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    // Combines sessionInfo, the app clock and sessionValue. requestContext, requestTiming and
    // adRequest all build on it, so it must come before them.
    factory = new RequestSetupFactory(sessionInfo, appComponent5.clock, sessionValue, androidx.appcompat.widget.k_2.q, 0);
    requestSetup = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new DualInputFactory(rendererComponent.adConfig, requestSetup, 0);
    requestContext = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new TripleInputFactory(requestSetup, appSetting, androidx.appcompat.widget.k_2.s, 0);
    requestTiming = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new AdRequestFactory(appSetting, requestContext, appComponent5.executor, requestTiming, appComponent5.scheduler, 0);
    adRequest = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    // Read once and passed to many listener factories below, so they all receive the same
    // executor.
    BackgroundExecutor background = ExecutorModule.BACKGROUND;
    factory = new RequestListenerFactory(adRequest, background, sessionValue, 0);
    requestListener = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    // These three are left unwrapped; renderConfig also feeds the renderer and viewability
    // factories.
    renderConfig = new RenderConfigFactory(sessionFactory0);
    renderOptions = new RenderOptionsFactory(renderConfig);
    guardedRenderListener = new GuardedListenerFactory(guard, renderOptions, 1);
    int initialSize = ProviderSetFactory.INITIAL_SIZE;
    // Both lists are sized to their exact contents: 2 in the first (cachedBinding,
    // guardedRenderListener) and 3 in the second (the renderer's base and extra load listeners,
    // then requestListener).
    providers = new ArrayList<>(2);
    setProviders = new ArrayList<>(3);
    setProviders.add(this.rendererComponent.baseLoadListeners);
    setProviders.add(this.rendererComponent.extraLoadListeners);
    providers.add(cachedBinding);
    setProviders.add(requestListener);
    providers.add(guardedRenderListener);
    // The adds to the two lists are interleaved, but each list keeps its own order; the load
    // emitter is built on this set.
    loadListenerSet = new ProviderSetFactory(providers, setProviders);
    factory = new LoadEmitterFactory(loadListenerSet, 1);
    loadEmitter = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    // A shared constant is used here instead of a new factory. It is wrapped in this component's
    // own SingletonProvider unless it already is one.
    factory = SharedProviders.DISPATCHER;
    eventDispatcher = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new DispatcherListenerFactory(eventDispatcher, this.appComponent5.executor, 0);
    dispatcherListener = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    sessionSettings = new SessionSettingsFactory(session0);
    sessionState = new SessionStateFactory(session0);
    // Depends on sessionState and the renderer's tracking config; the renderer below consumes it.
    factory = new TrackingFactory(appComponent5.appInfo, appComponent5.deviceInfo, sessionInfo, sessionState, this.rendererComponent.trackingConfig, 1);
    tracking = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    sessionFlag = new SessionFlagFactory(sessionFactory0, 1);
    // The renderer takes fourteen inputs and in turn backs the renderer load, click, event,
    // lifecycle and adapter listeners.
    factory = new RendererFactory(this.rendererComponent.adConfig, background, appComponent5.executor, appComponent5.uiExecutor, sessionSettings, sessionInfo, this.rendererComponent.adFormat, tracking, sessionFlag, renderConfig, appComponent5.sdkInfo, this.rendererComponent.consentState, appComponent5.networkClient, this.rendererComponent.trackingConfig);
    renderer = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    rendererLoadListener = new RendererLoadListenerFactory(renderer, background);
    // nativeAssets and webAssets share adConfig, the web view cache, sessionSettings, sessionInfo
    // and app info, and are always passed together into the asset listener factories.
    factory = new NativeAssetFactory(this.rendererComponent.adConfig, appComponent5.webViewCache, appComponent5.assetLoader, sessionSettings, sessionInfo, appComponent5.appInfo);
    nativeAssets = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new WebAssetFactory(this.rendererComponent.adConfig, appComponent5.webViewCache, sessionSettings, sessionInfo, appComponent5.appInfo, appComponent5.imageLoader, this.rendererComponent.webViewFactory);
    webAssets = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new AssetListenerFactory(nativeAssets, background, webAssets, 0);
    assetListener = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new DispatcherClickListenerFactory(eventDispatcher, appComponent5.executor);
    dispatcherClickListener = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new CombinedListenerFactory(eventDispatcher, appComponent5.executor, 0);
    dispatcherImpressionListener = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    providers = new ArrayList<>(1);
    setProviders = new ArrayList<>(1);
    setProviders.add(this.rendererComponent.impressionTrackerListeners);
    providers.add(dispatcherImpressionListener);
    // One dispatcher-based listener plus the renderer's impression tracker listeners;
    // impressionTracker is built on this set.
    impressionTrackerListenerSet = new ProviderSetFactory(providers, setProviders);
    factory = new ImpressionTrackerFactory(impressionTrackerListenerSet, sessionInfo, 1);
    impressionTracker = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    // DualInputFactory is reused with other inputs and other trailing arguments for requestContext
    // and dispatcherAppEventListener.
    impressionTrackerListener = new DualInputFactory(impressionTracker, background, 1);
    rendererClickListener = new ListenerBindingFactory(renderer, background, 0);
    factory = new factories.ListenerAdapterFactory(adRequest, background, sessionValue, 1);
    requestClickListener = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    // Sized exactly: 6 in the first list and 3 in the second.
    providers = new ArrayList<>(6);
    setProviders = new ArrayList<>(3);
    providers.add(this.rendererComponent.adClickListener);
    providers.add(this.rendererComponent.viewClickListener);
    setProviders.add(this.rendererComponent.baseClickListeners);
    setProviders.add(this.rendererComponent.extraClickListeners);
    providers.add(assetListener);
    providers.add(dispatcherClickListener);
    providers.add(impressionTrackerListener);
    providers.add(rendererClickListener);
    setProviders.add(requestClickListener);
    clickListenerSet = new ProviderSetFactory(providers, setProviders);
    factory = new ClickEmitterFactory(clickListenerSet, 0);
    clickEmitter = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new ClickHandlerFactory(clickEmitter, sessionInfo, this.appComponent5.uiExecutor, background);
    // clickHandler is built from clickEmitter, which is built from clickListenerSet. Listeners
    // derived from clickHandler therefore go into the impression, video and adapter sets, never
    // into the click set, which would make a cycle.
    clickHandler = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    clickHandlerListener = new ClickHandlerListenerFactory(sessionFactory0, clickHandler);
    viewConfig = new ViewConfigFactory(sessionFactory0, this.rendererComponent.adConfig, this.rendererComponent.viewSettings);
    viewOptions = new ViewOptionsFactory(sessionFactory0);
    // One measurer instance is shared by viewTracker and viewability.
    ViewMeasurer measurer = ViewDefaults.MEASURER;
    factory = new ViewTrackerFactory(viewConfig, this.rendererComponent.adConfig, this.appComponent5.viewRegistry, viewOptions, measurer);
    viewTracker = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    viewTrackerListener = new ViewTrackerListenerFactory(sessionFactory0, viewTracker, background);
    // Sized exactly: 5 in the first list and 3 in the second, the third being
    // clickHandlerListener.
    providers = new ArrayList<>(5);
    setProviders = new ArrayList<>(3);
    providers.add(this.rendererComponent.impressionListener);
    setProviders.add(this.rendererComponent.baseImpressionListeners);
    setProviders.add(this.rendererComponent.extraImpressionListeners);
    providers.add(this.rendererComponent.viewImpressionListener);
    providers.add(dispatcherListener);
    providers.add(rendererLoadListener);
    setProviders.add(clickHandlerListener);
    providers.add(viewTrackerListener);
    impressionListenerSet = new ProviderSetFactory(providers, setProviders);
    factory = new ImpressionEmitterFactory(impressionListenerSet, 1);
    impressionEmitter = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new factories.ListenerAdapterFactory(nativeAssets, background, webAssets, 2);
    assetEventListener = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new ListenerProviderFactory(eventDispatcher, this.appComponent5.executor, 0);
    dispatcherEventListener = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    rendererEventListener = new RendererEventListenerFactory(renderer, background, 0);
    // Sized exactly: 5 in the first list and the renderer's base and extra ad event listeners in
    // the second.
    providers = new ArrayList<>(5);
    setProviders = new ArrayList<>(2);
    providers.add(this.rendererComponent.adEventListener);
    providers.add(this.rendererComponent.adOpenListener);
    setProviders.add(this.rendererComponent.baseAdEventListeners);
    setProviders.add(this.rendererComponent.extraAdEventListeners);
    providers.add(assetEventListener);
    providers.add(dispatcherEventListener);
    providers.add(rendererEventListener);
    adEventListenerSet = new ProviderSetFactory(providers, setProviders);
    factory = new AdEventEmitterFactory(adEventListenerSet, 1);
    adEventEmitter = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new SessionTrackingFactory(sessionInfo, this.appComponent5.deviceInfo, 0);
    sessionTracking = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    sessionTrackingListener = new SessionTrackingListenerFactory(sessionTracking, background);
    // One session tracking listener plus the renderer's visibility listeners; nothing from the
    // click chain is included.
    providers = new ArrayList<>(1);
    setProviders = new ArrayList<>(1);
    setProviders.add(this.rendererComponent.visibilityListeners);
    providers.add(sessionTrackingListener);
    visibilityListenerSet = new ProviderSetFactory(providers, setProviders);
    factory = new VisibilityEmitterFactory(visibilityListenerSet, 1);
    visibilityEmitter = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new DispatcherMetadataListenerFactory(eventDispatcher, this.appComponent5.executor, 0);
    dispatcherMetadataListener = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    providers = new ArrayList<>(1);
    setProviders = new ArrayList<>(1);
    setProviders.add(this.rendererComponent.metadataListeners);
    providers.add(dispatcherMetadataListener);
    metadataListenerSet = new ProviderSetFactory(providers, setProviders);
    factory = new MetadataEmitterFactory(metadataListenerSet, 2);
    metadataEmitter = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    // Uses the same cache and contextBinding pair as cachedBinding.
    factory = new CachedListenerFactory(cache, contextBinding, 1);
    cachedLifecycleListener = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    rendererLifecycleListener = new RendererLifecycleListenerFactory(renderer, background, 0);
    factory = new ViewabilityFactory(this.rendererComponent.adConfig, renderConfig, sessionInfo, this.appComponent5.clock, measurer);
    viewability = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    viewabilityListener = new ViewabilityListenerFactory(sessionFactory0, viewability);
    contextLifecycleListener = new ContextLifecycleListenerFactory(sessionFactory0, this.rendererComponent.context, this.appComponent5.clock, sessionInfo, this.rendererComponent.viewSettings);
    // Sized exactly: 8 in the first list and the renderer's base, extra and view lifecycle
    // listeners in the second.
    providers = new ArrayList<>(8);
    setProviders = new ArrayList<>(3);
    providers.add(this.rendererComponent.lifecycleListener);
    providers.add(this.rendererComponent.pauseListener);
    providers.add(this.rendererComponent.resumeListener);
    setProviders.add(this.rendererComponent.baseLifecycleListeners);
    setProviders.add(this.rendererComponent.extraLifecycleListeners);
    setProviders.add(this.rendererComponent.viewLifecycleListeners);
    providers.add(this.rendererComponent.destroyListener);
    providers.add(cachedLifecycleListener);
    providers.add(rendererLifecycleListener);
    providers.add(viewabilityListener);
    providers.add(contextLifecycleListener);
    lifecycleListenerSet = new ProviderSetFactory(providers, setProviders);
    factory = new ListenerSetEmitterFactory(lifecycleListenerSet, 0);
    lifecycleEmitter = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    // Built on impressionEmitter and read by cachedAppEventListener and by getRenderingPipeline.
    factory = new ImpressionRelayFactory(impressionEmitter, 0);
    impressionRelay = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    cachedAppEventListener = new CachedRelayListenerFactory(cache, impressionRelay, 1);
    factory = new DualInputFactory(eventDispatcher, this.appComponent5.executor, 2);
    dispatcherAppEventListener = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new RequestAppEventListenerFactory(adRequest, background, sessionValue, 0);
    requestAppEventListener = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    viewabilityAppEventListener = new ListenerProviderFactory(sessionFactory0, viewability);
    // Sized exactly: 3 in the first list and 2 in the second.
    providers = new ArrayList<>(3);
    setProviders = new ArrayList<>(2);
    setProviders.add(this.rendererComponent.appEventListeners);
    providers.add(cachedAppEventListener);
    providers.add(dispatcherAppEventListener);
    setProviders.add(requestAppEventListener);
    providers.add(viewabilityAppEventListener);
    appEventListenerSet = new ProviderSetFactory(providers, setProviders);
    factory = new AppEventEmitterFactory(appEventListenerSet, 0);
    appEventEmitter = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    // No single providers contribute paid events, so only the renderer's paid listener providers
    // fill this set.
    providers = Collections.emptyList();
    setProviders = new ArrayList<>(1);
    setProviders.add(this.rendererComponent.paidEventListeners);
    paidEventListenerSet = new ProviderSetFactory(providers, setProviders);
    factory = new PaidEventEmitterFactory(paidEventListenerSet);
    paidEventEmitter = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new TripleInputFactory(nativeAssets, background, webAssets, 1);
    assetVideoListener = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    clickVideoListener = new ClickVideoListenerFactory(sessionFactory0, clickHandler, 1);
    // Video listeners are the asset pair's listener plus a click-handler-based one.
    providers = new ArrayList<>(1);
    setProviders = new ArrayList<>(1);
    providers.add(assetVideoListener);
    setProviders.add(clickVideoListener);
    videoListenerSet = new ProviderSetFactory(providers, setProviders);
    factory = new factories.VideoEmitterFactory(videoListenerSet, 1);
    videoEmitter = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new DispatcherAdapterListenerFactory(eventDispatcher, this.appComponent5.executor);
    dispatcherAdapterListener = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    rendererAdapterListener = new AdapterListenerFactory(renderer, background, 0);
    clickAdapterListener = new AdapterListenerFactory(sessionFactory0, clickHandler);
    factory = new ListenerBindingFactory(this.rendererComponent.adConfig, this.rendererComponent.trackingConfig, 2);
    // Shared by viewportAdapterListener, viewportReportingListener and getRenderingPipeline.
    // ListenerBindingFactory is the same class used for rendererClickListener, here with the ad
    // and tracking config and a different trailing argument.
    viewportMonitor = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    viewportAdapterListener = new ListenerBindingFactory(sessionFactory0, viewportMonitor);
    // Sized exactly: 3 in the first list and 2 in the second.
    providers = new ArrayList<>(3);
    setProviders = new ArrayList<>(2);
    setProviders.add(this.rendererComponent.adapterListeners);
    providers.add(dispatcherAdapterListener);
    providers.add(rendererAdapterListener);
    setProviders.add(clickAdapterListener);
    providers.add(viewportAdapterListener);
    adapterListenerSet = new ProviderSetFactory(providers, setProviders);
    adapterListeners = new AdapterListenerSetFactory(adapterListenerSet);
    factory = new AssetAdapterListenerFactory(nativeAssets, background, webAssets, 1);
    assetAdapterListener = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    providers = new ArrayList<>(1);
    // The second list is empty, leaving assetAdapterListener as the set's only contribution.
    setProviders = Collections.emptyList();
    providers.add(assetAdapterListener);
    assetAdapterListenerSet = new ProviderSetFactory(providers, setProviders);
    // Receives the general adapter listeners and the asset adapter set separately, together with
    // the background and UI executors.
    factory = new AdapterEmitterFactory(adapterListeners, assetAdapterListenerSet, background, this.appComponent5.uiExecutor, 0);
    adapterEmitter = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    // Derived from loadEmitter, so the reporting chain needs the load chain assembled earlier.
    factory = new factories.LoadReportingFactory(loadEmitter, 1);
    loadReportingSource = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    loadReportingListener = new ReportingSourceListenerFactory(loadReportingSource, 0);
    viewportReportingListener = new GuardedListenerFactory(sessionFactory0, viewportMonitor, 0);
    providers = new ArrayList<>(1);
    setProviders = new ArrayList<>(1);
    setProviders.add(loadReportingListener);
    providers.add(viewportReportingListener);
    reportingSourceSet = new ProviderSetFactory(providers, setProviders);
    factory = new ListenerSetEmitterFactory(reportingSourceSet, 1);
    reportingSource = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    // CombinedListenerFactory is the same class used for dispatcherImpressionListener, here
    // joining appEventEmitter with reportingSource.
    factory = new CombinedListenerFactory(appEventEmitter, reportingSource, 1);
    reportingEmitter = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new RequestContextListenerFactory(adRequest, background, sessionValue, 0);
    requestContextListener = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    // No single providers contribute here; the renderer's context listeners and
    // requestContextListener fill the second list.
    providers = Collections.emptyList();
    setProviders = new ArrayList<>(2);
    setProviders.add(this.rendererComponent.contextListeners);
    setProviders.add(requestContextListener);
    contextListenerSet = new ProviderSetFactory(providers, setProviders);
    factory = new ContextListenersFactory(this.rendererComponent.context, contextListenerSet, sessionInfo, 0);
    contextListeners = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    // mediaHandler uses registry, and mediaSession uses holder plus mediaHandler; adViewManager
    // receives both.
    factory = new MediaHandlerFactory(registry, this.rendererComponent.context, this.appComponent5.clock, sessionInfo, this.appComponent5.mediaCache);
    mediaHandler = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    factory = new MediaSessionFactory(holder, this.rendererComponent.context, mediaHandler);
    mediaSession = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    reportingListener = new ReportingTaskFactory(sessionFactory0, this.appComponent5.executor, 1);
    providers = new ArrayList<>(1);
    setProviders = new ArrayList<>(1);
    setProviders.add(this.rendererComponent.reportingListeners);
    providers.add(reportingListener);
    reportingListenerSet = new ProviderSetFactory(providers, setProviders);
    factory = new ReportingListenerSetFactory(reportingListenerSet, 0);
    reportingListeners = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
    // Built last because its seventeen inputs span emitters, media, context and reporting
    // providers assigned throughout the constructor.
    factory = new AdViewManagerFactory(adEventEmitter, impressionEmitter, this.rendererComponent.adapterRegistry, appEventEmitter, this.rendererComponent.overlayEmitter, this.appComponent5.executor, contextListeners, adRequest, mediaSession, mediaHandler, this.appComponent5.sdkInfo, reportingListeners, this.appComponent5.appInfo,
        this.appComponent5.deviceInfo, this.appComponent5.assetLoader, this.appComponent5.imageLoader, metadataEmitter);
    adViewManager = !(factory instanceof SingletonProvider) ? new SingletonProvider(factory) : factory;
  }

}
