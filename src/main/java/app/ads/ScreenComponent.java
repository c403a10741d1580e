/*
 * Builds the dependency graph for one screen and hands out its root view, layout model and screen
 * model. The constructor assigns a provider to every field, each in an order where its inputs
 * already exist, drawing on the parent component, the service component, the module and the view
 * data. Most providers go through cached, and the grouped providers combine single providers with
 * contributed collections through SetProvider. Nothing is built while wiring. buildScreen,
 * getRootView and getEntries call get on the wired providers, and those calls pull their
 * dependencies on demand.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import bindings.BindingRegistry;
import providers.CombinedFactory;
import providers.SheetFactory;

/** Wires the providers that build a screen and its root view. */
public final class ScreenComponent extends BaseComponent {
  /**
   * Source of the parent-scoped providers (executor, store, memory, monitor, ui, options and
   * others), which are passed into factories here and read again by buildScreen.
   */
  public final AppComponent5 parentComponent;
  /**
   * Supplies the context and host providers plus the contributed set and entry fields that fill
   * every SetProvider below; bases and entryModel also read its settings, tracker and reporter.
   */
  public final ServiceComponent appComponent;
  /**
   * Field initializers run before the constructor body, so this registry, eventBus and coordinator
   * already exist when the constructor passes them to FilterFactory, CheckFactory, ColumnFactory,
   * FeedFactory and BarFactory.
   */
  public final BindingRegistry bindingRegistry = new BindingRegistry();
  /**
   * Its spec and params are checked for null only when buildScreen or bases runs, not while the
   * constructor wires providers.
   */
  public final ScreenModule moduleInstance;
  /**
   * Handed to the menu, toolbar, render and ripple factories; buildScreen also reads its fields
   * directly each time it runs.
   */
  public final ScreenViewData viewData;
  public final EventHub eventBus = new EventHub();
  public final Coordinator coordinator = new Coordinator();
  public final InstanceProvider contextProvider;
  public final InstanceProvider listProvider;
  public final InstanceProvider filterProvider;
  public final InstanceProvider dataProvider;
  public final InstanceProvider viewStateProvider;
  public final InstanceProvider stateProvider;
  public final InstanceProvider eventProvider;
  public final InstanceProvider actionProvider;

  public final InstanceProvider routeProvider;
  public final InstanceProvider dispatchProvider;
  public final InstanceProvider listingProvider;
  public final InstanceProvider sectionProvider;
  public final InstanceProvider settingsProvider;
  public final InstanceProvider pageProvider;
  public final InstanceProvider loaderProvider;
  public final InstanceProvider cacheProvider;
  public final InstanceProvider resolverProvider;
  public final InstanceProvider menuProvider;
  public final InstanceProvider toolbarProvider;
  public final InstanceProvider navigatorProvider;
  public final InstanceProvider navProvider;
  public final InstanceProvider contentProvider;
  public final InstanceProvider bannerProvider;
  public final InstanceProvider sessionProvider;
  public final InstanceProvider tokenProvider;
  public final InstanceProvider callbackProvider;
  public final InstanceProvider observerProvider;
  public final InstanceProvider pollProvider;
  public final InstanceProvider chainProvider;
  public final InstanceProvider headerProvider;
  public final InstanceProvider footerProvider;
  public final InstanceProvider popupProvider;
  /**
   * Declared among the others but assigned last, because its factory takes seventeen dependencies
   * that must all be assigned first.
   */
  public final InstanceProvider rootProvider;
  public final InstanceProvider favoriteProvider;
  public final InstanceProvider historyProvider;
  public final InstanceProvider queueProvider;
  public final InstanceProvider buttonProvider;
  public final InstanceProvider sliderProvider;
  public final InstanceProvider tabProvider;
  public final InstanceProvider gridProvider;
  public final InstanceProvider overlayProvider;
  public final InstanceProvider layoutProvider;
  public final InstanceProvider dialogProvider;
  public final InstanceProvider panelProvider;
  public final InstanceProvider trayProvider;
  public final InstanceProvider drawerProvider;
  public final InstanceProvider cardProvider;
  public final InstanceProvider listenerProvider;
  public final InstanceProvider tooltipProvider;
  public final InstanceProvider spinnerProvider;
  public final InstanceProvider mediaProvider;
  public final InstanceProvider scrollProvider;
  public final InstanceProvider flagProvider;
  public final InstanceProvider viewProvider;
  public final InstanceProvider renderProvider;
  public final InstanceProvider checkProvider;
  public final InstanceProvider animProvider;
  public final InstanceProvider pagerProvider;
  public final InstanceProvider rowProvider;
  public final InstanceProvider columnProvider;
  public final InstanceProvider groupProvider;
  public final InstanceProvider badgeProvider;
  public final InstanceProvider stackProvider;
  public final InstanceProvider formProvider;
  public final InstanceProvider inputProvider;
  public final InstanceProvider chipProvider;
  public final InstanceProvider iconProvider;
  public final InstanceProvider labelProvider;
  public final InstanceProvider sheetProvider;
  public final InstanceProvider linkProvider;
  public final InstanceProvider dividerProvider;
  public final InstanceProvider reviewProvider;
  public final InstanceProvider shelfProvider;
  public final InstanceProvider tabBarProvider;
  public final InstanceProvider gestureProvider;
  public final InstanceProvider rippleProvider;
  public final InstanceProvider clickProvider;
  public final InstanceProvider actionsProvider;
  public final InstanceProvider titleProvider;
  public final InstanceProvider barProvider;
  public final InstanceProvider feedProvider;
  public final InstanceProvider stripProvider;
  public final InstanceProvider stripViewProvider;

  /** Create the screen component around its parent and dependencies. */
  public ScreenComponent(
      AppComponent5 parent, ServiceComponent service, ScreenModule m, ScreenViewData d) {

    // These are assigned before any factory is created because later lines read appComponent and
    // moduleInstance through the fields, and Java rejects reading a blank final field before it is
    // assigned.
    parentComponent = parent;
    appComponent = service;
    moduleInstance = m;

    viewData = d;

    // Left unwrapped by cached, yet almost every module-dependent factory below receives this same
    // instance.
    contextProvider = new ModuleContextFactory(m);

    // The first cached provider; each later line may pass an earlier field only because that field
    // is already assigned.
    listProvider =
        cached(
            new ListFactory(
                appComponent.hostProvider, contextProvider, parent.listSourceProvider, 0));
    filterProvider =
        cached(
            new FilterFactory(
                bindingRegistry, listProvider));
    dataProvider = cached(new DataFactory(parent.dataSourceProvider, 0));
    viewStateProvider = cached(new ViewStateFactory(contextProvider, 1));
    stateProvider =
        cached(
            new StateFactory(
                contextProvider,
                parent.workerProvider,
                viewStateProvider,
                SafeCasts.instance,
                0));
    eventProvider =
        cached(
            new PairFactory(appComponent.contextProvider, stateProvider, 0));
    actionProvider =
        cached(
            new TripleFactory(
                stateProvider,
                dataProvider,
                androidx.appcompat.widget.k_2.s,
                0));

    // Shared by dispatch, grid, click and root factories; wrapping it once here gives them all the
    // same CachingProvider instance rather than one wrapper each.
    routeProvider =
        cached(
                new RouteFactory(
                    dataProvider,
                    eventProvider,
                    parent.executorProvider,
                    actionProvider,
                    parent.statsProvider,
                    0));
    dispatchProvider =
        cached(new DispatchFactory(routeProvider, ExecutorSources.shared, viewStateProvider, 0));

    // Each set takes its single providers first, then the providers of collections.
    ArrayList listingEntries = new ArrayList<>(1);
    // Capacities match the final sizes: one entry and three sets. dispatchProvider joins the two
    // contributed listing sets in the sets list, not the entries list.
    ArrayList listingSets = new ArrayList<>(3);
    listingSets.add(appComponent.listingSet);
    listingSets.add(appComponent.extraListingSet);
    listingEntries.add(filterProvider);
    listingSets.add(dispatchProvider);
    // Not passed through cached, so calls on listingProvider reach SetProvider directly;
    // sectionProvider on the next line is the cached consumer.
    listingProvider = new SetProvider(listingEntries, listingSets);
    sectionProvider = cached(new SectionFactory(listingProvider, 1));
    settingsProvider = cached(SettingsFactory.instance);
    pageProvider =
        cached(new PageFactory(settingsProvider, parent.executorProvider, 0));

    // Both module-backed factories stay unwrapped; resolver, navigator, session and token
    // factories receive them as inputs.
    loaderProvider = new LoaderFactory(m);
    cacheProvider = new CacheFactory(m);
    resolverProvider =
        cached(
            new ResolverFactory(
                parentComponent.storeProvider,
                parentComponent.memoryProvider,
                contextProvider,
                cacheProvider,
                service.configProvider,
                1));
    // SwitchingFactory is reused with different sources and numbers here and at tooltipProvider
    // and flagProvider; the number selects nothing readable from this code, so keep each pairing
    // as written.
    menuProvider = new SwitchingFactory(d, 4);
    toolbarProvider = new ToolbarFactory(d, 1);
    // The navigator is the common input for navProvider, pollProvider, tabProvider, animProvider
    // and dividerProvider, so it must be assigned before all five.
    navigatorProvider =
        cached(
            new NavigatorFactory(
                appComponent.contextProvider,
                ExecutorSources.shared,
                parent.executorProvider,
                parent.optionsProvider,
                loaderProvider,
                contextProvider,
                appComponent.navigationProvider,
                resolverProvider,
                menuProvider,
                toolbarProvider,
                parent.scopeProvider,
                appComponent.navigationOptionsProvider,
                parent.sessionStoreProvider,
                appComponent.configProvider));
    navProvider = new NavFactory(navigatorProvider, ExecutorSources.shared);

    // Three entries (a service entry, pageProvider, navProvider) and two contributed sets,
    // matching the initial capacities.
    ArrayList contentEntries = new ArrayList<>(3);
    ArrayList contentSets = new ArrayList<>(2);
    contentEntries.add(appComponent.contentEntry);
    contentSets.add(appComponent.contentSet);
    contentSets.add(appComponent.extraContentSet);
    contentEntries.add(pageProvider);
    contentEntries.add(navProvider);
    contentProvider = new SetProvider(contentEntries, contentSets);
    bannerProvider = cached(new BannerFactory(contentProvider, 1));
    sessionProvider =
        cached(
            new SessionFactory(
                appComponent.contextProvider,
                parent.eventLogProvider,
                parent.monitorProvider,
                loaderProvider,
                contextProvider,
                parent.storeProvider));

    tokenProvider =
        cached(
            new TokenFactory(
                service.contextProvider,
                parent.eventLogProvider,
                loaderProvider,
                contextProvider,
                parent.storeProvider,
                parent.uiProvider,
                service.tokenStoreProvider));
    callbackProvider =
        cached(
            new CombinedFactory(
                sessionProvider, ExecutorSources.shared, tokenProvider, 2));
    observerProvider = cached(new ObserverFactory(settingsProvider, parent.executorProvider, 0));
    pollProvider = new PollFactory(navigatorProvider, ExecutorSources.shared, 0);
    // Five single entries, two from the service component and three built here, plus two
    // contributed sets; headerProvider then consumes the combined result.
    ArrayList chainEntries = new ArrayList<>(5);
    ArrayList chainSets = new ArrayList<>(2);
    chainEntries.add(appComponent.chainEntry);
    chainEntries.add(appComponent.extraChainEntry);
    chainSets.add(appComponent.chainSet);
    chainSets.add(appComponent.extraChainSet);
    chainEntries.add(callbackProvider);
    chainEntries.add(observerProvider);
    chainEntries.add(pollProvider);
    chainProvider = new SetProvider(chainEntries, chainSets);
    headerProvider = cached(new HeaderFactory(chainProvider, 1));
    footerProvider =
        cached(new FooterFactory(sessionProvider, ExecutorSources.shared, tokenProvider, 0));
    favoriteProvider =
        cached(new FavoriteFactory(settingsProvider, parent.executorProvider));
    historyProvider =
        cached(new HistoryFactory(settingsProvider, parent.executorProvider, 0));
    // One of several single-set groups: a single contributed set from the service component plus
    // one local entry.
    ArrayList queueEntries = new ArrayList<>(1);
    ArrayList queueSets = new ArrayList<>(1);
    queueSets.add(appComponent.queueSet);
    queueEntries.add(historyProvider);
    queueProvider = new SetProvider(queueEntries, queueSets);
    buttonProvider = cached(new ButtonFactory(queueProvider, contextProvider, 1));
    sliderProvider = new PairFactory(buttonProvider, ExecutorSources.shared, 1);
    tabProvider = new TabFactory(navigatorProvider, ExecutorSources.shared, 0);
    gridProvider =
        cached(
            new CombinedFactory(
                routeProvider, ExecutorSources.shared, viewStateProvider, 1));
    // Six entries and three sets; gridProvider is added as a set, while footer, favorite, slider
    // and tab go in as entries.
    ArrayList overlayEntries = new ArrayList<>(6);
    ArrayList overlaySets = new ArrayList<>(3);
    overlayEntries.add(appComponent.overlayEntry);
    overlayEntries.add(appComponent.extraOverlayEntry);
    overlaySets.add(appComponent.overlaySet);
    overlaySets.add(appComponent.extraOverlaySet);
    overlayEntries.add(footerProvider);
    overlayEntries.add(favoriteProvider);
    overlayEntries.add(sliderProvider);
    overlayEntries.add(tabProvider);
    overlaySets.add(gridProvider);
    overlayProvider = new SetProvider(overlayEntries, overlaySets);
    layoutProvider = cached(new LayoutFactory(overlayProvider, 0));
    dialogProvider = cached(new DialogFactory(contextProvider, parent.memoryProvider, 0));
    panelProvider = new PanelFactory(dialogProvider, ExecutorSources.shared);
    // The tray, listener, scroll, stack, review and queue groups follow the same pattern: one
    // contributed set with one or two local entries.
    ArrayList trayEntries = new ArrayList<>(1);
    ArrayList traySets = new ArrayList<>(1);
    traySets.add(appComponent.traySet);
    trayEntries.add(panelProvider);
    trayProvider = new SetProvider(trayEntries, traySets);
    drawerProvider = cached(new DrawerFactory(trayProvider, 1));
    cardProvider = cached(new CardFactory(settingsProvider, parent.executorProvider, 0));
    ArrayList listenerEntries = new ArrayList<>(1);
    ArrayList listenerSets = new ArrayList<>(1);
    listenerSets.add(appComponent.listenerSet);
    listenerEntries.add(cardProvider);
    listenerProvider = new SetProvider(listenerEntries, listenerSets);
    tooltipProvider = cached(new SwitchingFactory(listenerProvider, 2));
    spinnerProvider = cached(new SpinnerFactory(settingsProvider, parent.executorProvider, 0));
    mediaProvider = new MediaFactory(buttonProvider, ExecutorSources.shared, 0);
    ArrayList scrollEntries = new ArrayList<>(2);
    ArrayList scrollSets = new ArrayList<>(1);
    scrollSets.add(appComponent.scrollSet);
    scrollEntries.add(spinnerProvider);
    scrollEntries.add(mediaProvider);
    scrollProvider = new SetProvider(scrollEntries, scrollSets);
    flagProvider = cached(new SwitchingFactory(scrollProvider, 1));
    viewProvider =
        cached(
            new ViewFactory(
                contextProvider, layoutProvider, flagProvider, 0));
    renderProvider = new RenderFactory(d, viewProvider, 0);
    checkProvider =
        cached(new CheckFactory(bindingRegistry, listProvider, 1));
    animProvider = new AnimFactory(navigatorProvider, ExecutorSources.shared, 0);
    // Four entries come from the service component and two are built here; renderProvider sits
    // beside three contributed pager sets in the sets list.
    ArrayList pagerEntries = new ArrayList<>(6);
    ArrayList pagerSets = new ArrayList<>(4);
    pagerEntries.add(appComponent.pagerEntry);
    pagerEntries.add(appComponent.secondPagerEntry);
    pagerEntries.add(appComponent.thirdPagerEntry);
    pagerSets.add(appComponent.pagerSet);
    pagerSets.add(appComponent.secondPagerSet);
    pagerSets.add(appComponent.thirdPagerSet);
    pagerEntries.add(appComponent.fourthPagerEntry);
    pagerSets.add(renderProvider);
    pagerEntries.add(checkProvider);
    pagerEntries.add(animProvider);
    pagerProvider = new SetProvider(pagerEntries, pagerSets);
    rowProvider = cached(new RowFactory(pagerProvider, 0));
    groupProvider =
        cached(new GroupFactory(bannerProvider, 0));
    columnProvider = new ColumnFactory(bindingRegistry, groupProvider, 1);
    badgeProvider = cached(new PairFactory(settingsProvider, parent.executorProvider, 2));
    ArrayList stackEntries = new ArrayList<>(2);
    ArrayList stackSets = new ArrayList<>(1);
    stackSets.add(appComponent.stackSet);
    stackEntries.add(columnProvider);
    stackEntries.add(badgeProvider);
    stackProvider = new SetProvider(stackEntries, stackSets);
    formProvider =
        cached(new FormFactory(stackProvider, 0));
    // With no single providers, the shared empty list is passed instead of allocating one; the
    // strip and actions groups do the same.
    List inputEntries = Collections.emptyList();
    ArrayList inputSets = new ArrayList<>(1);
    inputSets.add(appComponent.inputSet);
    inputProvider = new SetProvider(inputEntries, inputSets);
    chipProvider = cached(new ChipFactory(inputProvider));
    iconProvider =
        cached(new TripleFactory(sessionProvider, ExecutorSources.shared, tokenProvider, 1));
    ArrayList labelEntries = new ArrayList<>(1);
    // Here it is the sets list that is empty, so the label group holds only iconProvider;
    // popupSets below follows the same shape.
    List labelSets = Collections.emptyList();
    labelEntries.add(iconProvider);
    labelProvider = new SetProvider(labelEntries, labelSets);
    sheetProvider =
        cached(new SheetFactory(labelProvider, 1));
    linkProvider = cached(new LinkFactory(settingsProvider, parent.executorProvider));
    dividerProvider = new DividerFactory(navigatorProvider, ExecutorSources.shared, 0);
    ArrayList reviewEntries = new ArrayList<>(2);
    ArrayList reviewSets = new ArrayList<>(1);
    reviewSets.add(appComponent.reviewSet);
    reviewEntries.add(linkProvider);
    reviewEntries.add(dividerProvider);
    reviewProvider = new SetProvider(reviewEntries, reviewSets);
    shelfProvider = new ShelfFactory(reviewProvider);
    tabBarProvider =
        cached(new TabBarFactory(sessionProvider, ExecutorSources.shared, tokenProvider, 1));
    ArrayList popupEntries = new ArrayList<>(1);
    List popupSets = Collections.emptyList();
    popupEntries.add(tabBarProvider);
    popupProvider = new SetProvider(popupEntries, popupSets);
    gestureProvider =
        cached(
            new GestureFactory(
                shelfProvider, popupProvider, ExecutorSources.shared, parent.optionsProvider, 0));
    rippleProvider = new RippleFactory(d, viewProvider, 0);
    clickProvider =
        cached(
            new ClickFactory(
                routeProvider, ExecutorSources.shared, viewStateProvider, 0));
    // No single entries; the contributed actions set is combined with rippleProvider and
    // clickProvider, both supplied as sets.
    List actionsEntries = Collections.emptyList();
    ArrayList actionsSets = new ArrayList<>(3);
    actionsSets.add(appComponent.actionsSet);
    actionsSets.add(rippleProvider);
    actionsSets.add(clickProvider);
    actionsProvider = new SetProvider(actionsEntries, actionsSets);
    titleProvider =
        cached(new TitleFactory(appComponent.hostProvider, actionsProvider, contextProvider, 0));
    barProvider =
        cached(
            new BarFactory(
                coordinator,
                appComponent.hostProvider,
                parent.workerProvider,
                contextProvider,
                parent.valueProvider));
    feedProvider =
        cached(new FeedFactory(eventBus, appComponent.hostProvider, barProvider));
    List stripEntries = Collections.emptyList();
    ArrayList stripSets = new ArrayList<>(1);
    stripSets.add(appComponent.stripSet);
    stripProvider = new SetProvider(stripEntries, stripSets);
    stripViewProvider = cached(new StripFactory(stripProvider, 0));
    // Assigned last because it consumes header, banner, form, title, route, feed, bar, strip and
    // tooltip providers, all of which must already be assigned.
    rootProvider =
        cached(
            new RootViewFactory(
                headerProvider,
                bannerProvider,
                appComponent.rootSet,
                formProvider,
                appComponent.rootSource,
                parent.executorProvider,
                titleProvider,
                routeProvider,
                feedProvider,
                barProvider,
                parent.scopeProvider,
                stripViewProvider,
                parent.storeProvider,
                parent.memoryProvider,
                parent.monitorProvider,
                parent.uiProvider,
                tooltipProvider));
  }

  /** Wraps a provider so that it creates its value only once. */
  private static InstanceProvider cached(InstanceProvider provider) {
    // Wrapping is idempotent: passing an existing CachingProvider returns it unchanged, so
    // settingsProvider wrapped once and reused in several factories never gets a second wrapper.
    // Any other provider gets a new CachingProvider around it.
    return provider instanceof CachingProvider ? provider : new CachingProvider(provider);
  }

  /** Build the screen model and its lifecycle model. */
  @Override
  public final ScreenModel buildScreen() {
    // Building the base model first means a null spec or params fails with NullPointerException
    // before the LifecycleModel inputs are fetched.
    BaseModel bases = bases();
    // Java evaluates arguments left to right, so the viewData fields are read, then monitor is
    // fetched, spec checked again, and ui fetched, in that order.
    return new ScreenModel(
        bases,
        viewData.view,
        viewData.owner,
        viewData.viewSpec,
        viewData.position,
        viewData.shown,
        viewData.active,
        new LifecycleModel(
            (Monitor) parentComponent.monitorProvider.get(),
            Objects.requireNonNull(
                (ScreenSpec) moduleInstance.spec,
                "Cannot return null from a non-@Nullable @Provides method"),
            (UiHandler) parentComponent.uiProvider.get()));
  }

  /**
   * Arguments are evaluated in order: spec is checked before params, and both before
   * sectionProvider, rowProvider or settingsProvider are asked for a value. params is checked
   * twice, once for the base model and once for InfoModel.
   */
  private BaseModel bases() {
    return new BaseModel(
        Objects.requireNonNull(
            (ScreenSpec) moduleInstance.spec,
            "Cannot return null from a non-@Nullable @Provides method"),
        Objects.requireNonNull(
            (ScreenParams) moduleInstance.params,
            "Cannot return null from a non-@Nullable @Provides method"),
        (SectionModel) sectionProvider.get(),
        (RowModel) rowProvider.get(),
        appComponent.settings.usageTracker,
        new InfoModel(
            Objects.requireNonNull(
                (ScreenParams) moduleInstance.params,
                "Cannot return null from a non-@Nullable @Provides method"),
            moduleInstance.key,
            (Reporter) appComponent.reporterProvider.get(),
            moduleInstance.info()),
        (SettingsModel) settingsProvider.get(),
        entryModel());
  }

  /**
   * The builder is sized for exactly the two items added: the service's base entry and a
   * TrackerEntry pairing the current tracker with the standard time source.
   */
  private EntryModel entryModel() {
    FixedListBuilder builder = new FixedListBuilder(2);
    builder.append(appComponent.settings.baseEntry);
    // The tracker is fetched on each entryModel call; no caching is applied in this class for
    // trackerProvider.
    Tracker tracker = (Tracker) appComponent.trackerProvider.get();
    builder.add(
        new TrackerEntry(
            tracker,
            Objects.requireNonNull(
                TimeSources.standard,
                "Cannot return null from a non-@Nullable @Provides method")));
    return new EntryModel(builder.build());
  }

  /** Return the screen root view. */
  @Override
  public final RootView getRootView() {
    // Each call goes through the cached root provider; the first call triggers construction of the
    // whole dependency chain beneath it.
    return (RootView) rootProvider.get();
  }

  /** Return the layout model of this screen. */
  @Override
  public final LayoutModel getEntries() {
    // Returns the cached layout provider's value, which is built from overlayProvider, the group
    // mixing contributed overlays with footer, favorite, slider, tab and grid.
    return (LayoutModel) layoutProvider.get();
  }
}
