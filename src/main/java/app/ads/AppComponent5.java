/*
 * Builds the component's object graph in the constructor as a set of Provider fields. Each
 * provider is made from the module, the SDK module, one of three external inputs, or providers
 * assigned earlier. Most go through cached(), a few stay bare or use OnceProvider.wrap, and static
 * factory constants such as root and common are shared by many nodes. Typed accessor methods call
 * get() on a provider and cast the result. Subcomponent methods build a new child component around
 * self on every call. The static ...Of methods hand out the provider objects themselves, so other
 * classes can resolve values when they need them.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Dependency graph of the main component. Most bindings are wrapped in a {@link CachingProvider}
 * so that each value is created only once.
 */
public final class AppComponent5 extends BaseComponent {

    /**
     * Set by the field initializer before the constructor body runs, so componentInstance and
     * every child component built below receive this same component.
     */
    public final AppComponent5 self = this;

    public final AdsModule module;

    public final Provider sdkSettings;
    public final Provider moduleSettings;

    public final Provider settings;

    public final Provider rootSettings;

    public final Provider cachedRootSettings;

    public final Provider moduleValue;

    public final Provider moduleState;

    public final Provider valueState;

    public final Provider loaderSource;

    public final Provider loaderOptions;

    public final Provider threadSource;

    /**
     * Shared scheduled executor: loader, pipeline and controller receive it, and scheduler() and
     * scheduledRunner() both read its value.
     */
    public final Provider scheduler;

    public final Provider loader;

    public final Provider executor;

    public final Provider extraPrimary;

    public final Provider clock;

    public final Provider deviceInfo;

    public final Provider session;

    public final Provider deviceSession;

    public final Provider moduleSession;

    public final Provider rootBinding;

    public final Provider moduleInfo;

    public final Provider moduleOutput;

    public final Provider store;

    public final Provider outputStore;

    public final Provider outputLoader;

    public final Provider linkedLoader;

    public final Provider linkedSet;

    public final Provider setConsumer;

    /**
     * Read by pipeline, coordinator, registrySettings, valueRegistry and yamp, and returned by
     * registry().
     */
    public final Provider registry;

    public final Provider pipeline;

    public final Provider deviceBinding;

    public final Provider rootService;

    public final Provider valuePair;

    public final Provider derivedValue;

    public final Provider valueMapping;

    public final Provider pipelineSession;

    public final Provider aggregator;

    public final Provider moduleData;

    public final Provider coordinator;

    /**
     * Wraps self, so factories given this provider (controller, moduleInstance) can reach the
     * component itself.
     */
    public final Provider componentInstance;

    public final Provider moduleService;

    public final Provider sdkValue;

    public final Provider valueRoot;

    public final Provider registrySettings;

    public final Provider storeRoot;

    public final Provider dispatchSource;

    public final Provider dispatcher;

    public final Provider controller;

    public final Provider tracker;

    public final Provider collector;

    public final Provider monitor;

    public final Provider moduleBinding;

    public final Provider clockBinding;

    public final Provider mediaBinding;

    public final Provider rootValue;

    public final Provider timedValue;

    public final Provider extraSecondary;

    public final Provider rootContext;

    public final Provider timedContext;

    public final Provider clockDependent;

    public final Provider valueWrapper;

    public final Provider fallback;

    public final Provider sdkState;

    public final Provider moduleDeviceSession;

    public final Provider moduleInstance;

    public final Provider valueRegistry;

    public final Provider supportDefault;

    public final Provider sdkInfo;

    public final Provider yamp;

    public final Provider sdkData;

    public final Provider scheduledClock;

    public final Provider defaults;

    public final Provider constants;

    public final Provider valueSnapshot;

    public final Provider preset;

    public final Provider valueCheck;

    /**
     * Fields are assigned in dependency order: every provider is created before any factory that
     * takes it, so moving an assignment above one of its inputs breaks the chain. Of the external
     * inputs, yampProvider feeds only yamp, yearclassInfoProvider feeds deviceInfo and
     * deviceBinding, and tpsSender feeds only clock.
     */
    public AppComponent5(
            AdsModule module,
            SdkModule sdk,
            YampSource yampProvider,
            device.YearClassInfo yearclassInfoProvider,
            TpsSender tpsSender) {

        this.module = module;

        // Not passed through cached(); settings is its only reader.
        this.sdkSettings = new SdkSettingsFactory(sdk, 0);

        Provider moduleSettingsFactory = new ModuleSettingsFactory(module, 3);
        Object unset = CachingProvider.UNSET;
        // Only the cached form is stored; the bare ModuleSettingsFactory is not kept in a field.
        this.moduleSettings = cached(moduleSettingsFactory);

        // Joins sdkSettings and moduleSettings and is wrapped with OnceProvider.wrap instead of
        // cached(). rootSettings, store, registrySettings and collector all read it.
        this.settings = OnceProvider.wrap(new SettingsFactory(this.sdkSettings, this.moduleSettings));

        // root is one static factory passed as an input to many providers below; it is never
        // wrapped itself.
        StaticFactory root = CoreFactories.ROOT;
        // The bare pair stays in rootSettings while cachedRootSettings wraps it; only the cached
        // form feeds loaderSource.
        this.rootSettings = new PairedFactory(root, this.settings, 4);

        this.cachedRootSettings = cached(this.rootSettings);

        // moduleValue is left unwrapped and is passed to a large share of the factories below, so
        // it must stay ahead of them.
        this.moduleValue = new ModuleValueFactory(module);

        this.moduleState = new ModuleStateFactory(module);

        // Joins the two unwrapped module factories; loaderSource, loaderOptions and store consume
        // the result.
        this.valueState = new ValueStateFactory(this.moduleValue, this.moduleState);

        // common is shared by loaderSource, loaderOptions and store.
        CommonFactory common = CommonFactories.COMMON;
        this.loaderSource =
                cached(
                        new LoaderSourceFactory(
                                this.cachedRootSettings,
                                common,
                                this.valueState));

        this.loaderOptions = new LoaderOptionsFactory(
                common, this.valueState, 3);

        // threadSource feeds scheduler, which in turn feeds loader, so these assignments must keep
        // this order.
        this.threadSource = cached(ThreadSourceFactory.INSTANCE);

        this.scheduler = cached(new SchedulerFactory(this.threadSource, 1));

        // loader also needs loaderSource and loaderOptions. outputLoader, dispatchSource and
        // collector read it, and so does loader().
        this.loader = cached(new LoaderFactory(this.loaderSource, this.loaderOptions,
                this.scheduler, 1));

        // Shared by pipeline and dispatchSource and returned by executor().
        this.executor = cached(FutureUtils.EXECUTOR);

        this.extraPrimary = cached(ExtraFactories.PRIMARY);

        // Built only from tpsSender. clockBinding, timedValue, timedContext, clockDependent and
        // scheduledClock depend on it, and scheduledRunner() casts its value to time.Clock.
        this.clock = cached(new BindingFactory(tpsSender, 2));

        // Left unwrapped; feeds deviceSession and coordinator.
        this.deviceInfo = new DeviceInfoFactory(yearclassInfoProvider, this.moduleValue);

        this.session = cached(androidx.appcompat.widget.k_2.r);

        // Reused by moduleSession, pipeline, coordinator and moduleDeviceSession.
        this.deviceSession = cached(new DeviceSessionFactory(this.deviceInfo, this.session,
                1));

        this.moduleSession = cached(new ModuleSessionFactory(module, this.deviceSession));

        this.rootBinding = cached(new DependentFactory(root, 1));

        this.moduleInfo = new ModuleInfoFactory(module);

        this.moduleOutput = cached(new ModuleOutputFactory(module, 2));

        // store is read by outputStore, controller, tracker and storeRoot.
        this.store = cached(new StoreFactory(root, this.settings, this.valueState,
                common));

        this.outputStore = cached(new OutputStoreFactory(this.moduleOutput, this.store,
                1));

        // Chains moduleOutput with loader; linkedLoader then links this with root so it can go
        // into linkedSet.
        this.outputLoader = cached(new OutputLoaderFactory(this.moduleOutput, this.loader, 3));

        this.linkedLoader = cached(new LinkedFactory(this.outputLoader, root, 0));

        int defaultSize = SetProvider.DEFAULT_SIZE;
        List individual = Collections.emptyList();
        // linkedSet gets an empty list of individual providers and a one-element list of
        // collection providers holding linkedLoader. It is not passed through cached().
        ArrayList collections = new ArrayList<>(1);
        collections.add(this.linkedLoader);
        this.linkedSet = new SetProvider(individual, collections);

        // setConsumer reads linkedSet and is one of the inputs of pipeline.
        this.setConsumer = new SetConsumerFactory(this.linkedSet);

        RegistryInputFactory registryInput = FutureUtils.REGISTRY_INPUT;
        RegistryOptionsFactory registryOptions = RegistryDefaults.OPTIONS;
        this.registry = cached(new RegistryFactory(this.moduleValue, this.moduleState,
                this.session, registryInput, registryOptions));

        // pipeline takes ten inputs, registry included, so all of them must already be assigned.
        // pipelineSession and coordinator depend on it in turn.
        this.pipeline = cached(new PipelineFactory(this.executor, this.moduleValue, this.moduleInfo,
                root, this.deviceSession, this.scheduler, this.outputStore, this.moduleState, this.setConsumer,
                this.registry));

        this.deviceBinding = cached(new DeviceFactory(yearclassInfoProvider, 3));

        this.rootService = cached(new RootServiceFactory(root, 0));

        this.valuePair = cached(new ValuePairFactory(this.moduleValue, this.moduleState, 2));

        this.derivedValue = cached(new DerivedValueFactory(this.moduleValue, 1));

        this.valueMapping = cached(new ValueMappingFactory(this.moduleValue, 1));

        // Uses the same PairedFactory class as rootSettings, here pairing pipeline with session
        // under a different third argument.
        this.pipelineSession = cached(new PairedFactory(this.pipeline, this.session, 1));

        // Needs valuePair, derivedValue, valueMapping and pipelineSession, so it follows all four.
        this.aggregator = cached(new AggregatorFactory(this.valuePair, this.derivedValue, this.valueMapping,
                this.moduleValue, this.moduleState, this.pipelineSession));

        this.moduleData = new ModuleDataFactory(module);

        // coordinator takes twelve inputs, including aggregator, pipeline and registry, and comes
        // after each of them.
        this.coordinator = cached(new CoordinatorFactory(this.moduleValue, this.moduleState, this.deviceSession,
                this.moduleSession, this.rootBinding, this.pipeline, this.deviceBinding, this.rootService, this.aggregator,
                this.moduleData, this.registry, this.deviceInfo));

        this.componentInstance = InstanceProvider.of(this.self);

        this.moduleService = cached(new ModuleServiceFactory(module, 0));

        this.sdkValue = new SdkValueFactory(sdk, 0);

        this.valueRoot = cached(new ValueRootFactory(this.moduleValue, root, 1));

        this.registrySettings = cached(new RegistrySettingsFactory(this.moduleValue, root, this.settings,
                this.registry, 2));

        this.storeRoot = cached(new StoreRootFactory(this.store, root, 3));

        DispatchInputFactory dispatchInput = CoreFactories.DISPATCH_INPUT;
        // Gathers ten inputs, among them executor, loader, registrySettings and storeRoot;
        // dispatcher wraps the result with root.
        this.dispatchSource = cached(new DispatchSourceFactory(this.moduleValue, this.executor,
                this.moduleService, this.moduleState, this.sdkValue, dispatchInput, this.valueRoot,
                this.registrySettings, this.storeRoot, this.loader));

        this.dispatcher = cached(new DispatcherFactory(this.dispatchSource, root));

        // Needs componentInstance, dispatcher and registrySettings, so it is assigned after all of
        // them.
        this.controller = cached(new engine.ControllerFactory(this.componentInstance, this.moduleValue, this.moduleService,
                this.dispatcher, root, this.scheduler, this.store, this.registrySettings,
                this.moduleState));

        this.tracker = cached(new engine.TrackerFactory(this.store, 0));

        this.collector = cached(new CollectorFactory(this.moduleValue, this.valueRoot,
                this.settings, this.storeRoot, this.loader));

        this.monitor = cached(androidx.emoji2.text.m_2.r);

        this.moduleBinding = cached(new BindingFactory(module, 0));

        this.clockBinding = cached(new DependentFactory(this.clock, 0));

        this.mediaBinding = cached(androidx.media.a_2.r);

        this.rootValue = new RootValueFactory(root, this.moduleValue);

        // Joins the unwrapped rootValue with clock.
        this.timedValue = cached(new TimedValueFactory(this.rootValue, this.clock, 3));

        this.extraSecondary = cached(ExtraFactories.SECONDARY);

        this.rootContext = new RootContextFactory(root, this.moduleValue);

        // LinkedFactory again, this time linking rootContext with clock.
        this.timedContext = cached(new LinkedFactory(this.rootContext, this.clock, 2));

        this.clockDependent = cached(new ClockDependentFactory(this.clock, 2));

        this.valueWrapper = new ValueWrapperFactory(this.moduleValue);

        this.fallback = cached(FallbackFactory.INSTANCE);

        this.sdkState = new SdkStateFactory(sdk, 0);

        this.moduleDeviceSession =
                cached(new ModuleDeviceSessionFactory(module, this.deviceSession, 0));

        this.moduleInstance = new ModuleInstanceFactory(module, this.componentInstance);

        this.valueRegistry = new ValueRegistryFactory(this.moduleValue, this.registry);

        this.supportDefault = cached(extras.SupportFactory.INSTANCE);

        this.sdkInfo = new SdkInfoFactory(sdk, 0);

        this.yamp = cached(new YampFactory(yampProvider, this.moduleValue, this.moduleState,
                this.registry));

        this.sdkData = new SdkDataFactory(sdk, 0);

        // Left bare. scheduledRunner() builds a ScheduledRunner from the same scheduler and clock
        // pair directly.
        this.scheduledClock = new ScheduledClockFactory(this.scheduler, this.clock);

        this.defaults = cached(DefaultsFactory.INSTANCE);

        this.constants = cached(ConstantsFactory.INSTANCE);

        this.valueSnapshot = cached(new ValueSnapshotFactory(this.moduleValue, 0));

        this.preset = cached(PresetFactory.INSTANCE);

        this.valueCheck = cached(new ValueCheckFactory(this.moduleValue, 1));
    }

    /** Wraps a provider in a {@link CachingProvider} unless it already is one. */
    private static Provider cached(Provider provider) {
        // The instanceof check prevents double wrapping: cached(cached(x)) returns the first
        // wrapper unchanged rather than nesting a second one around it.
        return provider instanceof CachingProvider ? provider : new CachingProvider(provider);
    }

    @Override
    public query.QueryComponent queryComponent() {
        // A new QueryComponent is created on every call; nothing is kept here.
        return new query.QueryComponent(this.self);
    }

    @Override
    public Collector collector() {
        // Returns whatever the collector provider yields, cast to Collector. A value of another
        // type throws ClassCastException.
        return (Collector) this.collector.get();
    }

        @Override
    public Coordinator coordinator() {
        return (Coordinator) this.coordinator.get();
    }

    @Override
    public Loader loader() { return (Loader) this.loader.get(); }

    @Override
    public engine.Controller controller() { return (engine.Controller) this.controller.get(); }

    @Override
    public RequestComponent requestComponent(RequestModule u) { return new RequestComponent(this.self, u); }

    @Override
    public Dispatcher dispatcher() { return (Dispatcher) this.dispatcher.get(); }

    @Override
    public Registry registry() { return (Registry) this.registry.get(); }

    @Override
    public engine.Tracker tracker() { return (engine.Tracker) this.tracker.get(); }

    @Override
    public Monitor monitor() { return (Monitor) this.monitor.get(); }

    @Override
    public SurfaceComponent surfaceComponent() { return new SurfaceComponent(this.self); }

    @Override
    public ContentComponent contentComponent() { return new ContentComponent(this.self); }

    @Override
    public ViewComponent viewComponent() { return new ViewComponent(this.self); }

    @Override
    public SceneComponent sceneComponent() { return new SceneComponent(this.self); }

    @Override
    public SessionComponent sessionComponent() { return new SessionComponent(this.self); }

    @Override
    public FrameComponent frameComponent() { return new FrameComponent(this.self); }

    @Override
    public PanelComponent panelComponent() { return new PanelComponent(this.self); }

    @Override
    public OverlayComponent overlayComponent() { return new OverlayComponent(this.self); }

    @Override
    public ScheduledRunner scheduledRunner() {
        // Builds a new runner on each call from the current scheduler and clock values.
        return new ScheduledRunner((ScheduledExecutorService) this.scheduler.get(), (time.Clock) this.clock.get());
    }

    @Override
    public Executor executor() { return (Executor) this.executor.get(); }

    @Override
    public ScheduledExecutorService scheduler() { return (ScheduledExecutorService) this.scheduler.get(); }

    @Override
    public Aggregator aggregator() { return (Aggregator) this.aggregator.get(); }

    @Override
    public LayoutComponent layoutComponent() { return new LayoutComponent(this.self); }

    /**
     * The second argument picks the variant: 0 here, 1 in alternateVariantComponent().
     */
    @Override
    public VariantComponent variantComponent() { return new VariantComponent(this.self, 0); }

    @Override
    public VariantComponent alternateVariantComponent() { return new VariantComponent(this.self, 1); }

    /**
     * These static helpers return providers rather than values, so callers decide when to call
     * get().
     */
    public static Provider pipelineOf(AppComponent5 component) { return component.pipeline; }

    public static Provider componentInstanceOf(AppComponent5 component) { return component.componentInstance; }

    public static Provider executorOf(AppComponent5 component) { return component.executor; }

    public static Provider storeRootOf(AppComponent5 component) { return component.storeRoot; }

    public static Provider valueRootOf(AppComponent5 component) { return component.valueRoot; }

    public static Provider sdkValueOf(AppComponent5 component) { return component.sdkValue; }

    public static Provider supportDefaultOf(AppComponent5 component) { return component.supportDefault; }

    public static Provider moduleValueOf(AppComponent5 component) { return component.moduleValue; }

    public static Provider registryOf(AppComponent5 component) { return component.registry; }

    public static Provider sdkStateOf(AppComponent5 component) { return component.sdkState; }

    public static Provider moduleServiceOf(AppComponent5 component) { return component.moduleService; }

    public static Provider valueRegistryOf(AppComponent5 component) { return component.valueRegistry; }

    public static Provider mediaBindingOf(AppComponent5 component) { return component.mediaBinding; }

    public static Provider loaderOf(AppComponent5 component) { return component.loader; }

    public static Provider moduleDeviceSessionOf(AppComponent5 component) { return component.moduleDeviceSession; }

    public static Provider scheduledClockOf(AppComponent5 component) { return component.scheduledClock; }

    public static Provider schedulerOf(AppComponent5 component) { return component.scheduler; }

    public static Provider deviceBindingOf(AppComponent5 component) { return component.deviceBinding; }

    public static Provider moduleInstanceOf(AppComponent5 component) { return component.moduleInstance; }

    public static Provider moduleStateOf(AppComponent5 component) { return component.moduleState; }

    public static Provider dispatcherOf(AppComponent5 component) { return component.dispatcher; }

    public static Provider registrySettingsOf(AppComponent5 component) { return component.registrySettings; }

}
