/*
 * Wires one scope's dependency graph of Binding objects in its constructor and exposes a router,
 * an event dispatcher and two listener groups built from it. Most bindings are wrapped in
 * CachingBinding unless already one, so wrapping never stacks; some, such as aggregator,
 * pageWrapper and every SetProvider, stay unwrapped. SetProvider combines single bindings (items)
 * with bindings of collections (groups). Construction order is a rule: every binding receives
 * fields assigned earlier, so a new binding must be built after everything it takes. The router
 * cycle is broken through the DeferredBinding routerHolder, handed to five transition providers
 * before the RouterProvider exists and bound at the very end.
 */
package app.ads;

import app.common.CacheSourceProvider;
import app.common.RouteCacheProvider;
import app.lifecycle.LifecycleScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceGraph extends GraphComponent {

   /**
    * Created per graph and shared only by loader, cookieStore and tokenHolder.
    */
   public final LifecycleScope lifecycle;
   /**
    * Supplies interceptor, action, route, modal, session and other source bindings plus settings.
    */
   public final AppComponent3 base;
   /**
    * Supplies lifecycle, page, route, event, ui and trace source bindings shared with other
    * scopes.
    */
   public final AppComponent5 parent;
   /**
    * Built from coreModule and left unwrapped; ContextBoundProvider casts it to
    * AggregatorProvider, which only holds while it is the raw provider.
    */
   public final Binding aggregator;
   public final Binding eventSource;
   public final Binding loader;
   /**
    * Set of the loader binding plus base's two interceptor groups; the source for dispatcher.
    */
   public final Binding registry;
   public final Binding dispatcher;
   /**
    * ClockModule.CLOCK, wrapped unless it already is a CachingBinding; shared by session,
    * linkFactory, pageHandler, stateHandler, userStore, tokenWrapper, pageStore and routerStore.
    */
   public final Binding clock;
   public final Binding session;
   /**
    * Raw AppInfoProvider; like aggregator it must stay unwrapped for the cast in
    * ContextBoundProvider.get().
    */
   public final Binding resolverA;
   public final Binding resolverB;
   public final Binding stateFactory;
   public final Binding tokenFactory;
   public final Binding cookieFactory;
   public final Binding pageFactory;
   /**
    * Unwrapped; combines pageFactory with the background source and joins pageRegistry.
    */
   public final Binding pageWrapper;
   public final Binding pageRegistry;
   public final Binding pageDispatcher;
   public final Binding pathResolver;
   public final Binding routeResolver;
   public final Binding routeCache;
   public final Binding linkFactory;
   public final Binding urlBuilder;
   public final Binding actionRegistry;
   public final Binding actionDispatcher;
   public final Binding formHandler;
   public final Binding pageHandler;
   public final Binding stateHandler;
   public final Binding storeSource;
   public final Binding storeWrapper;
   public final Binding storeRegistry;
   public final Binding storeDispatcher;
   public final Binding storeSync;
   public final Binding storeLink;
   public final Binding storeMerger;
   public final Binding storeFilter;
   public final Binding sessionProvider;
   public final Binding sessionWrapper;
   public final Binding sessionRegistry;
   public final Binding sessionDispatcher;
   public final Binding userStore;
   public final Binding userRegistry;
   public final Binding userDispatcher;
   public final Binding cookieStore;
   public final Binding cookieLink;
   /**
    * Largest set: four single sources from base, three groups from base, plus cookieStore and
    * cookieLink.
    */
   public final Binding cookieRegistry;
   public final Binding cookieDispatcher;
   public final Binding tokenStore;
   public final Binding tokenHolder;
   public final Binding tokenWrapper;
   public final Binding tokenRegistry;
   public final Binding tokenDispatcher;
   /**
    * Unwrapped and shared by cacheFactory, backStack, modalStore, every transition binding and the
    * router.
    */
   public final Binding cacheHolder;
   public final Binding cacheFactory;
   public final Binding cacheStore;
   public final Binding cacheRegistry;
   public final Binding cacheDispatcher;
   public final Binding cacheWrapper;
   public final Binding cacheList;
   public final Binding cacheSource;
   public final Binding pageStore;
   public final Binding pageLink;
   public final Binding pageList;
   public final Binding pageMerger;
   public final Binding pageFilter;
   public final Binding pageCollection;
   public final Binding pageDispatcher2;
   public final Binding pageClient;
   public final Binding pageRouter;
   public final Binding routerList;
   public final Binding routerFilter;
   public final Binding routerStore;
   public final Binding historyA;
   public final Binding historyB;
   public final Binding historyC;
   public final Binding navigator;
   public final Binding navigatorHandler;
   public final Binding scrollHandler;
   public final Binding focusHandlerA;
   public final Binding focusHandlerB;
   public final Binding backStack;
   public final Binding backHandler;
   public final Binding modalStore;
   /**
    * Placeholder that lets the transitions reference the router before RouterProvider is built.
    */
   public final Binding routerHolder;
   public final Binding transitionA;
   public final Binding transitionB;
   public final Binding transitionC;
   public final Binding transitionD;
   public final Binding transitionE;
   public final Binding mainRouter;

   public ServiceGraph(AppComponent5 parent, AppComponent3 base, CoreModule coreModule, MediaModule mediaModule, DisplayModule displayModule) {
      this.parent = parent;
      this.base = base;
      // A new scope per graph, so loader, cookieStore and tokenHolder of different graphs never
      // share one.
      this.lifecycle = new LifecycleScope();
      this.aggregator = new AggregatorProvider(coreModule);
      // Starts the chain: eventSource needs aggregator, and loader below needs eventSource.
      Binding binding = new EventSourceProvider(base.timeSource, this.aggregator, parent.configStore, 0);
      Object unset = CachingBinding.UNSET;
      // Wraps only when needed; a binding that already is a CachingBinding is stored as is, never
      // double-wrapped. The same guard repeats for every wrapped binding below.
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.eventSource = binding;
      binding = new LoaderProvider(this.lifecycle, this.eventSource);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.loader = binding;
      int marker = SetProvider.MARKER;
      // single providers and collection providers of each set
      ArrayList items = new ArrayList<>(1);
      // Capacity matches the two interceptor groups added next; the items list holds one loader.
      ArrayList groups = new ArrayList<>(2);
      groups.add(base.interceptorA);
      groups.add(base.interceptorB);
      items.add(this.loader);
      // Must be built after loader, and dispatcher must follow it.
      this.registry = new SetProvider(items, groups);
      binding = new DispatcherProvider(this.registry, 1);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.dispatcher = binding;
      // A static binding: if CLOCK already is a CachingBinding, every graph stores that same
      // instance.
      binding = ClockModule.CLOCK;
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.clock = binding;
      binding = new SessionProvider(this.clock, parent.lifecycleSource, 0);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.session = binding;
      this.resolverA = new AppInfoProvider(coreModule);
      this.resolverB = new ResolverProvider(coreModule);
      // Depends on aggregator and resolverB, so both are assigned just above.
      binding = new StateProvider(parent.pageSourceRoot, parent.routeSourceRoot, this.aggregator, this.resolverB, base.settings, 1);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.stateFactory = binding;
      this.tokenFactory = new TokenProvider(mediaModule, 1);
      this.cookieFactory = new CookieProvider(mediaModule, 2);
      // One static source passed to many providers below, including pageWrapper, the route
      // resolvers' consumers and the link providers.
      BackgroundSource background = BackgroundModule.SOURCE;
      // Positional arguments: base.signalsProvider becomes the context binding and must be a
      // ContextSource; background fills the second slot; resolverA and aggregator land in the two
      // slots get() casts to AppInfoProvider and AggregatorProvider.
      binding = new ContextBoundProvider(base.signalsProvider, background, parent.lifecycleSource, parent.eventSourceRoot, this.resolverA, this.aggregator, base.storageSource, this.stateFactory, this.tokenFactory, this.cookieFactory, parent.uiSource, base.formSource, parent.idSource, base.settings);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.pageFactory = binding;
      this.pageWrapper = new PageWrapperProvider(this.pageFactory, background);
      // Fresh lists are created rather than clearing the old ones, since the earlier lists were
      // handed to the registry's SetProvider and clearing them could empty that set if it keeps
      // them.
      items = new ArrayList<>(3);
      groups = new ArrayList<>(2);
      items.add(base.actionSourceA);
      groups.add(base.actionSourceB);
      groups.add(base.actionSourceC);
      items.add(this.session);
      items.add(this.pageWrapper);
      // Three items (actionSourceA, session, pageWrapper) and two groups; session and pageWrapper
      // must already exist.
      this.pageRegistry = new SetProvider(items, groups);
      binding = new PageDispatcherProvider(this.pageRegistry, 1);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.pageDispatcher = binding;
      // pathResolver and routeResolver together feed four consumers below: routeCache,
      // formHandler, cacheWrapper and pageFilter, each built with the same argument shape plus
      // background.
      binding = new PathResolverProvider(base.signalsProvider, parent.userSource, parent.screenSource, this.resolverA, this.aggregator, parent.pageSourceRoot);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.pathResolver = binding;
      binding = new RouteResolverProvider(base.signalsProvider, parent.userSource, this.resolverA, this.aggregator, parent.pageSourceRoot, parent.timerSource, base.pageSource);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.routeResolver = binding;
      // Needs both resolvers, so it follows them.
      binding = new RouteCacheProvider(this.pathResolver, background, this.routeResolver, 2);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.routeCache = binding;
      binding = new LinkProvider(this.clock, parent.lifecycleSource, 0);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.linkFactory = binding;
      // Unwrapped, like pageWrapper, and built on pageFactory with background.
      this.urlBuilder = new UrlBuilderProvider(this.pageFactory, background, 0);
      items = new ArrayList<>(5);
      groups = new ArrayList<>(2);
      items.add(this.base.routeRegistryA);
      items.add(this.base.routeRegistryB);
      groups.add(this.base.routeRegistryC);
      groups.add(this.base.routeRegistryD);
      items.add(this.routeCache);
      items.add(this.linkFactory);
      items.add(this.urlBuilder);
      // Five items and two groups: base's routeRegistryA and B, routeCache, linkFactory and
      // urlBuilder, plus routeRegistryC and D as groups.
      this.actionRegistry = new SetProvider(items, groups);
      binding = new ActionDispatcherProvider(this.actionRegistry, 1);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.actionDispatcher = binding;
      binding = new FormHandlerProvider(this.pathResolver, background, this.routeResolver, 0);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.formHandler = binding;
      binding = new PageHandlerProvider(this.clock, parent.lifecycleSource);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.pageHandler = binding;
      binding = new StateHandlerProvider(this.clock, parent.lifecycleSource, 0);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.stateHandler = binding;
      // A static binding handled like ClockModule.CLOCK: reused as is when already cached.
      binding = StoreModule.STORE;
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.storeSource = binding;
      this.storeWrapper = new StoreWrapperProvider(this.storeSource, background);
      items = new ArrayList<>(2);
      groups = new ArrayList<>(1);
      groups.add(this.base.backSource);
      items.add(this.stateHandler);
      items.add(this.storeWrapper);
      this.storeRegistry = new SetProvider(items, groups);
      // Unlike the other dispatchers it also takes aggregator.
      binding = new StoreDispatcherProvider(this.storeRegistry, this.aggregator, 1);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.storeDispatcher = binding;
      // Depends on storeDispatcher, so it must follow it.
      this.storeSync = new StoreSyncProvider(this.storeDispatcher, background, 1);
      this.storeLink = new StoreLinkProvider(this.pageFactory, background, 0);
      items = new ArrayList<>(6);
      groups = new ArrayList<>(2);
      items.add(this.base.modalSourceA);
      items.add(this.base.modalSourceB);
      groups.add(this.base.modalSourceC);
      groups.add(this.base.modalSourceD);
      items.add(this.formHandler);
      items.add(this.pageHandler);
      items.add(this.storeSync);
      items.add(this.storeLink);
      // Six items and two groups, collected into storeFilter next; formHandler, pageHandler,
      // storeSync and storeLink must all exist first.
      this.storeMerger = new SetProvider(items, groups);
      binding = new StoreFilterProvider(this.storeMerger, 0);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.storeFilter = binding;
      // Reads parent.routeSourceRoot alongside aggregator; wrapped next by sessionWrapper with
      // background.
      binding = new SessionSourceProvider(this.aggregator, this.parent.routeSourceRoot, 0);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.sessionProvider = binding;
      this.sessionWrapper = new SessionWrapperProvider(this.sessionProvider, background);
      items = new ArrayList<>(1);
      groups = new ArrayList<>(1);
      groups.add(this.base.navSource);
      items.add(this.sessionWrapper);
      this.sessionRegistry = new SetProvider(items, groups);
      binding = new SessionDispatcherProvider(this.sessionRegistry, 1);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.sessionDispatcher = binding;
      binding = new UserStoreProvider(this.clock, this.parent.lifecycleSource, 0);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.userStore = binding;
      items = new ArrayList<>(1);
      groups = new ArrayList<>(1);
      groups.add(this.base.focusSource);
      items.add(this.userStore);
      this.userRegistry = new SetProvider(items, groups);
      // userRegistry holds userStore plus base.focusSource as a group.
      binding = new UserDispatcherProvider(this.userRegistry, 2);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.userDispatcher = binding;
      // Shares lifecycle and eventSource with loader, so both use this graph's scope.
      binding = new CookieStoreProvider(this.lifecycle, this.eventSource, 1);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.cookieStore = binding;
      this.cookieLink = new CookieLinkProvider(this.pageFactory, background, 0);
      items = new ArrayList<>(6);
      groups = new ArrayList<>(3);
      items.add(this.base.sessionSourceA);
      items.add(this.base.sessionSourceB);
      items.add(this.base.sessionSourceC);
      groups.add(this.base.sessionSourceD);
      groups.add(this.base.sessionSourceE);
      groups.add(this.base.sessionSourceF);
      items.add(this.base.sessionSourceG);
      items.add(this.cookieStore);
      items.add(this.cookieLink);
      this.cookieRegistry = new SetProvider(items, groups);
      binding = new CookieDispatcherProvider(this.cookieRegistry, 0);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.cookieDispatcher = binding;
      // Depends on pageDispatcher, built much earlier from pageRegistry.
      binding = new TokenStoreProvider(this.pageDispatcher, 0);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.tokenStore = binding;
      this.tokenHolder = new TokenHolderProvider(this.lifecycle, this.tokenStore, 1);
      // Same StoreSyncProvider class as storeSync, but built from clock and lifecycleSource like
      // the other clock-based providers.
      binding = new StoreSyncProvider(this.clock, this.parent.lifecycleSource, 2);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.tokenWrapper = binding;
      items = new ArrayList<>(2);
      groups = new ArrayList<>(1);
      groups.add(this.base.cookieSourceA);
      items.add(this.tokenHolder);
      items.add(this.tokenWrapper);
      this.tokenRegistry = new SetProvider(items, groups);
      binding = new TokenDispatcherProvider(this.tokenRegistry, 0);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.tokenDispatcher = binding;
      this.cacheHolder = new CacheHolderProvider(mediaModule);
      this.cacheFactory = new CacheFactoryProvider(this.cacheHolder);
      // Needs displayModule, cacheFactory and the parent lifecycle source; joins cacheRegistry
      // with base.tokenSource as its group.
      this.cacheStore = new CacheStoreProvider(displayModule, this.cacheFactory, this.parent.lifecycleSource);
      items = new ArrayList<>(1);
      groups = new ArrayList<>(1);
      groups.add(this.base.tokenSource);
      items.add(this.cacheStore);
      this.cacheRegistry = new SetProvider(items, groups);
      binding = new CacheDispatcherProvider(this.cacheRegistry);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.cacheDispatcher = binding;
      binding = new CacheWrapperProvider(this.pathResolver, background, this.routeResolver, 1);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.cacheWrapper = binding;
      items = new ArrayList<>(1);
      // No groups for this set; the list from Collections.emptyList() is immutable, so nothing can
      // be added to it later.
      List none = Collections.emptyList();
      items.add(this.cacheWrapper);
      this.cacheList = new SetProvider(items, none);
      binding = new CacheSourceProvider(this.cacheList, 1);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.cacheSource = binding;
      binding = new PageStoreProvider(this.clock, this.parent.lifecycleSource);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.pageStore = binding;
      this.pageLink = new PageLinkProvider(this.pageFactory, background, 0);
      items = new ArrayList<>(2);
      groups = new ArrayList<>(1);
      groups.add(this.base.cacheSourceA);
      items.add(this.pageStore);
      items.add(this.pageLink);
      this.pageList = new SetProvider(items, groups);
      // Unwrapped; built on pageList, then combined with pageCollection into pageDispatcher2.
      this.pageMerger = new PageMergerProvider(this.pageList);
      binding = new PageFilterProvider(this.pathResolver, background, this.routeResolver, 1);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.pageFilter = binding;
      items = new ArrayList<>(1);
      none = Collections.emptyList();
      items.add(this.pageFilter);
      this.pageCollection = new SetProvider(items, none);
      // pageMerger, pageCollection, background and parent.eventSourceRoot must all exist here; the
      // result feeds both listener groups.
      binding = new PageDispatchProvider(this.pageMerger, this.pageCollection, background, this.parent.eventSourceRoot, 0);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.pageDispatcher2 = binding;
      this.pageClient = new PageClientProvider(coreModule);
      // pageClient is created just above from coreModule and is also shared by three transitions.
      this.pageRouter = new PageRouterProvider(this.aggregator, this.pageClient, this.base.routerSource, this.resolverB);
      items = new ArrayList<>(1);
      groups = new ArrayList<>(1);
      groups.add(this.base.pageSourceA);
      items.add(this.base.pageSourceB);
      this.routerList = new SetProvider(items, groups);
      this.routerFilter = new RouterFilterProvider(this.routerList);
      // Needs dispatcher, cookieDispatcher, pageRouter, clock and routerFilter, so it comes after
      // all of them; RouterProvider takes it first.
      this.routerStore = new RouterStoreProvider(this.resolverA, this.aggregator, this.dispatcher, this.cookieDispatcher, this.base.scopeSource, this.pageRouter, this.clock, this.routerFilter);
      this.historyA = new FirstHistoryProvider(displayModule);
      this.historyB = new SecondHistoryProvider(displayModule);
      this.historyC = new ThirdHistoryProvider(displayModule);
      // Combines the three history bindings with storeFilter, actionDispatcher and userDispatcher,
      // so it must follow those three sets.
      binding = new NavigatorProvider(this.historyA, this.historyB, this.historyC, this.storeFilter, this.actionDispatcher, this.userDispatcher, this.base.timeSource, this.aggregator, this.parent.traceSource, this.base.clockProvider);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.navigator = binding;
      this.navigatorHandler = new NavigatorHandlerProvider(displayModule, this.navigator, 1);
      // Same DispatcherProvider class as dispatcher, but fed aggregator directly instead of a
      // SetProvider.
      binding = new DispatcherProvider(this.aggregator, 2);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.scrollHandler = binding;
      this.focusHandlerA = new FirstFocusHandlerProvider(displayModule, 1);
      this.focusHandlerB = new SecondFocusHandlerProvider(displayModule, 1);
      this.backStack = new BackStackProvider(this.cacheHolder);
      binding = new BackHandlerProvider(this.backStack, 1);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.backHandler = binding;
      // Takes scrollHandler, cacheHolder, both focus handlers and backHandler, so it must come
      // after them; fifth transition and router use it.
      this.modalStore = new ModalStoreProvider(this.base.historySource, this.base.clockProvider, this.scrollHandler, this.cacheHolder, this.focusHandlerA, this.focusHandlerB, this.parent.lifecycleSource, background, this.backHandler);
      // filled in below once the router exists
      this.routerHolder = new DeferredBinding();
      // The transitions receive routerHolder while it is still unbound; it gets its target only at
      // the bind call at the end.
      binding = new FirstTransitionProvider(this.pageClient, this.routerHolder, this.cacheHolder, 1);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.transitionA = binding;
      binding = new SecondTransitionProvider(this.pageClient, this.routerHolder, this.cacheHolder, 2);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.transitionB = binding;
      binding = new ThirdTransitionProvider(this.pageClient, this.routerHolder, this.cacheHolder, 0);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.transitionC = binding;
      binding = new FourthTransitionProvider(this.routerHolder, this.cacheHolder, 0);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.transitionD = binding;
      binding = new FifthTransitionProvider(this.base.signalsProvider, this.cacheHolder, this.modalStore, this.routerHolder);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      this.transitionE = binding;
      this.mainRouter = new MainRouterProvider(mediaModule, this.base.signalsProvider, this.base.clockProvider);
      // RouterProvider takes all five transitions, which take routerHolder, closing the cycle
      // router, transition, routerHolder, router.
      binding = new RouterProvider(this.routerStore, this.parent.lifecycleSource, this.cacheHolder, this.navigatorHandler, this.modalStore, this.scrollHandler, this.base.displaySource, this.transitionA, this.transitionB, this.transitionC, this.transitionD, this.transitionE, this.mainRouter, this.parent.uiSource, this.parent.traceSource, this.base.signalsProvider, this.backHandler, this.storeSource, this.parent.resultSource);
      if (!(binding instanceof CachingBinding)) {
         binding = new CachingBinding(binding);
      }

      // Must run after RouterProvider is built; until it does, routerHolder has no target, so
      // router() is meaningful only after construction.
      DeferredBinding.bind(this.routerHolder, binding);
   }

   @Override
   public final Router router() {
      // Resolves through routerHolder to the wrapped RouterProvider.
      return (Router)this.routerHolder.get();
   }

   @Override
   public final PrimaryListenerGroup primaryListeners() {
      Binding actions = this.actionDispatcher;
      Binding users = this.userDispatcher;
      Binding stores = this.storeFilter;
      Binding pages = this.pageDispatcher;
      Binding cookies = this.cookieDispatcher;
      Binding units = this.base.unitSource;
      Binding tokens = this.tokenDispatcher;
      Binding caches = this.cacheDispatcher;
      Binding cacheSources = this.cacheSource;
      return new PrimaryListenerGroup((ActionListener)actions.get(), (UserListener)users.get(), (StoreListener)stores.get(), (PageListener)pages.get(), (CookieListener)cookies.get(), (UnitListener)units.get(), (TokenListener)tokens.get(), (CacheListener)caches.get(), (CacheSourceListener)cacheSources.get(), (PageMergeListener)this.pageDispatcher2.get());
   }

   @Override
   public final EventDispatcher eventDispatcher() {
      // Resolves the dispatcher built on the loader and interceptor set, not scrollHandler.
      return (EventDispatcher)this.dispatcher.get();
   }

   @Override
   public final SecondaryListenerGroup secondaryListeners() {
      Binding actions = this.actionDispatcher;
      Binding users = this.userDispatcher;
      Binding stores = this.storeFilter;
      Binding pages = this.pageDispatcher;
      Binding cookies = this.cookieDispatcher;
      Binding units = this.base.unitSource;
      Binding tokens = this.tokenDispatcher;
      Binding caches = this.cacheDispatcher;
      Binding cacheSources = this.cacheSource;
      return new SecondaryListenerGroup((ActionListener)actions.get(), (UserListener)users.get(), (StoreListener)stores.get(), (PageListener)pages.get(), (CookieListener)cookies.get(), (UnitListener)units.get(), (TokenListener)tokens.get(), (CacheListener)caches.get(), (CacheSourceListener)cacheSources.get(), (PageMergeListener)this.pageDispatcher2.get());
   }
}
