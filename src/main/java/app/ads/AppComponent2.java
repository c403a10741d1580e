/*
 * Wires an app-wide object graph. The constructor turns the two modules passed in (kept as
 * dataModule and coreModule), the activity module and the context holder into a long chain of
 * Provider objects. The public methods hand out objects taken from those providers. Most factories
 * are wrapped in DoubleCheck before being stored. Several groups of providers are collected into
 * SetFactory instances from two lists each, one of single providers and one of collection
 * providers. Later providers take earlier ones as constructor inputs, so the order of assignments
 * in the constructor is a dependency order, and the constructor itself calls get() on none of
 * them.
 */
package app.ads;

import android.content.Context;

import cache.ResponseCache;
import factories.FeedSourceFactory;
import factories.SinkSourceFactory;
import factories.TripleSourceFactory;
import queue.RequestQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Extends BaseComponent2 and overrides its accessors. Every field is public and final, so the
 * provider graph is fixed once the constructor returns and other code can read any provider
 * directly.
 */
public final class AppComponent2 extends BaseComponent2 {
    /**
     * Source of the storeProvider, userProvider, deviceProvider, taskProvider and the various
     * config providers fed into factories below. taskProvider alone reaches eleven factories.
     */
    public final AppComponent5 dataModule;
    /**
     * Supplies the context, app info, settings and storage providers plus the per-group entry
     * providers (listEntries, inboxEntry, menuEntries, tagEntry and the like) that seed each
     * SetFactory. createScreenModel also reads its adModule directly.
     */
    public final AdComponents coreModule;
    /**
     * Created here rather than injected. The same instance goes to pageLoader, bannerSource and
     * trackerSource, so those three share it.
     */
    public final ResponseCache responseCache;
    /**
     * Created here and used only by syncTrigger.
     */
    public final RequestQueue requestQueue;
    /**
     * Besides feeding preferences, jsonParser and gsonFactory, this is read directly in
     * createScreenModel for activityInfo, requestInfo, requestKey and createExtras().
     */
    public final ActivityModule activityModule;
    /**
     * Passed as a provider input to many factories, and also used by createScreenModel for
     * contextInfo, settings and themeListeners.
     */
    public final ContextHolder contextHolder;
    /**
     * Created here and consumed only by sessionPresenter.
     */
    public final Clock clock;
    /**
     * Created here and consumed only by sessionHolder.
     */
    public final IdGenerator idGenerator;
    /**
     * Left without DoubleCheck wrapping and passed to many factories below, so it is assigned
     * before almost everything else.
     */
    public final Provider preferences;
    /**
     * From here on, fields assigned through the instanceof DoubleCheck pattern hold a DoubleCheck
     * around their factory, while the others hold the factory object itself.
     */
    public final Provider repository;
    public final Provider pageLoader;
    public final Provider userStore;
    public final Provider sessionStore;
    public final Provider authHandler;
    public final Provider tokenSource;
    public final Provider headerSource;
    public final Provider sessionInterceptor;
    public final Provider logoutFlow;
    public final Provider eventBus;
    public final Provider eventStream;
    public final Provider syncTrigger;
    public final Provider listProvider;
    public final Provider feedPresenter;
    public final Provider networkStatus;
    public final Provider retryPolicy;
    public final Provider jsonParser;
    public final Provider gsonFactory;
    public final Provider locationSource;
    public final Provider mapPresenter;
    public final Provider mapPresenterHolder;
    public final Provider imagePresenter;
    public final Provider videoController;
    public final Provider playerController;
    public final Provider downloadManager;
    public final Provider notificationGate;
    public final Provider alarmController;
    public final Provider actionList;
    public final Provider actionSource;
    public final Provider chainSource;
    public final Provider fallbackSource;
    public final Provider reminderSource;
    public final Provider inboxSource;
    public final Provider tabList;
    public final Provider themeSource;
    public final Provider shareSource;
    public final Provider pipeline;
    public final Provider jobScheduler;
    public final Provider jobSource;
    public final Provider cacheSource;
    public final Provider menuList;
    public final Provider menuSource;
    public final Provider commentSource;
    public final Provider likeSource;
    public final Provider reportSource;
    public final Provider viewList;
    public final Provider viewState;
    public final Provider sortSource;
    public final Provider sortPresenter;
    public final Provider filterList;
    public final Provider filterSource;
    public final Provider ratingSource;
    public final Provider ratingList;
    public final Provider ratingState;
    public final Provider bannerSource;
    public final Provider bannerPresenter;
    public final Provider profileSource;
    public final Provider profileRepo;
    public final Provider profileState;
    public final Provider tagList;
    public final Provider tagSource;
    public final Provider tagState;
    public final Provider trackerSource;
    public final Provider trackerState;
    public final Provider logSource;
    public final Provider logPresenter;
    public final Provider statList;
    public final Provider statSource;
    public final Provider emptyList;
    public final Provider wrapperSource;
    public final Provider actionState;
    public final Provider actionSink;
    public final Provider sinkList;
    public final Provider sinkSource;
    public final Provider shareState;
    public final Provider linkSource;
    public final Provider linkState;
    public final Provider urlSource;
    public final Provider urlState;
    public final Provider urlList;
    public final Provider urlPresenter;
    public final Provider inboxState;
    public final Provider inboxList;
    public final Provider inboxPresenter;
    public final Provider feedSource;
    public final Provider mediaSink;
    public final Provider mediaPresenter;
    public final Provider mediaList;
    public final Provider mediaSource;
    public final Provider renderState;
    public final Provider renderSource;
    public final Provider renderPresenter;
    public final Provider renderList;
    public final Provider renderHolder;
    public final Provider layoutState;
    public final Provider layoutList;
    public final Provider layoutHolder;
    public final Provider sessionHolder;
    public final Provider sessionPresenter;
    public final Provider drawerPresenter;
    public final Provider drawerList;
    public final Provider drawerState;
    public final Provider uiState;
    public final Provider overlayState;

    /**
     * Builds every provider in dependency order: each factory receives only providers already
     * assigned above it, so moving an assignment below its first consumer would break that
     * consumer's input. appComponent5 and adComponents are read both through the parameters and
     * through dataModule and coreModule, which refer to the same objects once the first two lines
     * have run.
     */
    public AppComponent2(final AppComponent5 appComponent5, final AdComponents adComponents, final ActivityModule activityModule, ContextHolder contextHolder) {
        this.dataModule = appComponent5;
        this.coreModule = adComponents;
        // Both objects are built before any factory so that pageLoader, bannerSource,
        // trackerSource and syncTrigger can capture them.
        this.responseCache = new ResponseCache();
        this.requestQueue = new RequestQueue();
        this.activityModule = activityModule;
        this.contextHolder = contextHolder;
        this.clock = new Clock();
        this.idGenerator = new IdGenerator();
        // preferences is stored unwrapped. Because many later factories read it, it must stay
        // ahead of them.
        this.preferences = new PreferencesFactory(activityModule);
        Provider repositoryFactory = new RepositoryFactory(adComponents.contextProvider, preferences, appComponent5.storeProvider, 0);
        // The instanceof test wraps a factory only when it is not already a DoubleCheck, so a
        // provider is never wrapped twice. The same test recurs for every wrapped provider below.
        this.repository = !(repositoryFactory instanceof DoubleCheck) ? new DoubleCheck(repositoryFactory) : repositoryFactory;
        Provider pageLoaderFactory = new PageLoaderFactory(responseCache, repository);
        this.pageLoader = !(pageLoaderFactory instanceof DoubleCheck) ? new DoubleCheck(pageLoaderFactory) : pageLoaderFactory;
        Provider userStoreFactory = new UserStoreFactory(appComponent5.userProvider, 0);
        this.userStore = !(userStoreFactory instanceof DoubleCheck) ? new DoubleCheck(userStoreFactory) : userStoreFactory;
        // sessionStore must precede authHandler and the session chain. logoutFlow, reminderSource,
        // logSource and layoutState each take it next to sessionInterceptor.
        Provider sessionStoreFactory = new SessionStoreFactory(preferences, 1);
        this.sessionStore = !(sessionStoreFactory instanceof DoubleCheck) ? new DoubleCheck(sessionStoreFactory) : sessionStoreFactory;
        // authHandler depends on sessionStore. It in turn feeds tokenSource and headerSource, and
        // both of those feed sessionInterceptor, so these four assignments must keep this order.
        Provider authHandlerFactory = new AuthHandlerFactory(preferences, appComponent5.deviceProvider, sessionStore, adComponents.authConfigProvider, 0);
        this.authHandler = !(authHandlerFactory instanceof DoubleCheck) ? new DoubleCheck(authHandlerFactory) : authHandlerFactory;
        Provider tokenSourceFactory = new LinkedSourceFactory(adComponents.appInfoProvider, authHandler, 0);
        this.tokenSource = !(tokenSourceFactory instanceof DoubleCheck) ? new DoubleCheck(tokenSourceFactory) : tokenSourceFactory;
        Provider headerSourceFactory = new MergedSourceFactory(authHandler, userStore, androidx.appcompat.widget.k_2.s, 0);
        this.headerSource = !(headerSourceFactory instanceof DoubleCheck) ? new DoubleCheck(headerSourceFactory) : headerSourceFactory;
        // sessionInterceptor is the hub of the session chain. logoutFlow, reminderSource,
        // logSource, layoutState and uiState all take it, and every one of them except uiState
        // also takes sessionStore.
        Provider sessionInterceptorFactory = new SessionInterceptorFactory(userStore, tokenSource, appComponent5.taskProvider, headerSource, appComponent5.sessionConfigProvider, 0);
        this.sessionInterceptor = !(sessionInterceptorFactory instanceof DoubleCheck) ? new DoubleCheck(sessionInterceptorFactory) : sessionInterceptorFactory;
        // A single shared provider taken from SharedProviders.common is reused as an input to many
        // factories below instead of being read again each time.
        SharedProvider sharedProvider = SharedProviders.common;
        Provider logoutFlowFactory = new LogoutFlowFactory(sessionInterceptor, sharedProvider, sessionStore, 0);
        this.logoutFlow = !(logoutFlowFactory instanceof DoubleCheck) ? new DoubleCheck(logoutFlowFactory) : logoutFlowFactory;
        // eventBus, eventStream and syncTrigger are stored unwrapped and chained: eventStream
        // takes eventBus, and syncTrigger takes requestQueue with eventStream. mapPresenterHolder
        // and profileSource also read eventBus.
        this.eventBus = new EventBusFactory(contextHolder);
        this.eventStream = new EventStreamFactory(eventBus);
        this.syncTrigger = new DelegatingSourceFactory(requestQueue, eventStream, 1);
        // Capacities 2 and 3 equal the number of adds to each list below (pageLoader and
        // syncTrigger; the two core list entry providers and logoutFlow), so neither list has to
        // grow.
        List<Provider> listProviders = new ArrayList<>(2);
        List<Provider> listCollections = new ArrayList<>(3);
        listCollections.add(this.coreModule.listEntries);
        listCollections.add(this.coreModule.extraListEntries);
        listProviders.add(pageLoader);
        // logoutFlow goes into the collections list, not the single-provider list, next to the
        // core listEntries providers.
        listCollections.add(logoutFlow);
        listProviders.add(syncTrigger);
        // listProvider is the only input of feedPresenter, whose value is returned as a
        // PaymentGateway.
        this.listProvider = new SetFactory(listProviders, listCollections);
        Provider feedPresenterFactory = new FeedPresenterFactory(listProvider, 1);
        this.feedPresenter = !(feedPresenterFactory instanceof DoubleCheck) ? new DoubleCheck(feedPresenterFactory) : feedPresenterFactory;
        // The status provider comes from a static field. If it is already a DoubleCheck it is
        // stored as is rather than wrapped again. networkStatus then feeds retryPolicy,
        // notificationGate, alarmController, likeSource, ratingSource, trackerState and
        // shareState, and createScreenModel reads it.
        Provider statusProvider = NetworkStatusProviders.statusProvider;
        this.networkStatus = !(statusProvider instanceof DoubleCheck) ? new DoubleCheck(statusProvider) : statusProvider;
        Provider retryPolicyFactory = new RetryPolicyFactory(networkStatus, this.dataModule.taskProvider, 0);
        this.retryPolicy = !(retryPolicyFactory instanceof DoubleCheck) ? new DoubleCheck(retryPolicyFactory) : retryPolicyFactory;
        // jsonParser and gsonFactory both come straight from activityModule and stay unwrapped.
        this.jsonParser = new JsonParserFactory(activityModule);
        this.gsonFactory = new GsonFactorySource(activityModule);
        // locationSource reads preferences and gsonFactory, both assigned above, and
        // mapPresenterHolder needs it right after.
        Provider locationSourceFactory = new LocationSourceFactory(this.dataModule.locationConfigProvider, this.dataModule.sortConfigProvider, preferences, gsonFactory, this.coreModule.settingsProvider, 1);
        this.locationSource = !(locationSourceFactory instanceof DoubleCheck) ? new DoubleCheck(locationSourceFactory) : locationSourceFactory;
        this.mapPresenter = new MapPresenterFactory(contextHolder, 1);
        // mapPresenterHolder takes fourteen inputs, including locationSource, mapPresenter and
        // eventBus built above. imagePresenter, fallbackSource, reportSource, bannerPresenter and
        // linkSource each later pair it with sharedProvider.
        Provider mapPresenterHolderFactory = new MapPresenterHolderFactory(this.coreModule.appInfoProvider, sharedProvider, this.dataModule.taskProvider, this.dataModule.themeConfigProvider, jsonParser, preferences, this.coreModule.mapSettingsProvider, locationSource, mapPresenter, eventBus, this.dataModule.mapConfigProvider, this.coreModule.mapExtrasProvider, this.dataModule.mapStateProvider, this.coreModule.settingsProvider);
        this.mapPresenterHolder = !(mapPresenterHolderFactory instanceof DoubleCheck) ? new DoubleCheck(mapPresenterHolderFactory) : mapPresenterHolderFactory;
        this.imagePresenter = new ImagePresenterFactory(mapPresenterHolder, sharedProvider);
        // videoController and playerController are consumed together, with sharedProvider between
        // them, by downloadManager, commentSource, actionState and inboxState, so both must be
        // assigned before any of those.
        Provider videoControllerFactory = new VideoControllerFactory(this.coreModule.appInfoProvider, this.dataModule.mediaConfigProvider, this.dataModule.videoConfigProvider, jsonParser, preferences, this.dataModule.locationConfigProvider);
        this.videoController = !(videoControllerFactory instanceof DoubleCheck) ? new DoubleCheck(videoControllerFactory) : videoControllerFactory;
        Provider playerControllerFactory = new PlayerControllerFactory(this.coreModule.appInfoProvider, this.dataModule.mediaConfigProvider, jsonParser, preferences, this.dataModule.locationConfigProvider, this.dataModule.playerConfigProvider, this.coreModule.playerSettingsProvider);
        this.playerController = !(playerControllerFactory instanceof DoubleCheck) ? new DoubleCheck(playerControllerFactory) : playerControllerFactory;
        Provider downloadManagerFactory = new DownloadManagerFactory(videoController, sharedProvider, playerController, 0);
        this.downloadManager = !(downloadManagerFactory instanceof DoubleCheck) ? new DoubleCheck(downloadManagerFactory) : downloadManagerFactory;
        Provider notificationGateFactory = new NotificationGateFactory(networkStatus, this.dataModule.taskProvider);
        this.notificationGate = !(notificationGateFactory instanceof DoubleCheck) ? new DoubleCheck(notificationGateFactory) : notificationGateFactory;
        Provider alarmControllerFactory = new ChainedSourceFactory(networkStatus, this.dataModule.taskProvider, 0);
        this.alarmController = !(alarmControllerFactory instanceof DoubleCheck) ? new DoubleCheck(alarmControllerFactory) : alarmControllerFactory;
        // Every ArrayList in the groups below is sized to exactly its number of adds. Each group
        // hands a list of single providers and a list of collection providers to a SetFactory, and
        // most groups feed one wrapped consumer.
        List<Provider> actionProviders = new ArrayList<>(1);
        List<Provider> actionCollections = new ArrayList<>(1);
        actionCollections.add(this.coreModule.actionEntries);
        actionProviders.add(alarmController);
        this.actionList = new SetFactory(actionProviders, actionCollections);
        Provider actionSourceFactory = new ActionSourceFactory(actionList, preferences, 1);
        this.actionSource = !(actionSourceFactory instanceof DoubleCheck) ? new DoubleCheck(actionSourceFactory) : actionSourceFactory;
        // chainSource wraps actionSource, so the action group must be complete before this point.
        // chainSource is then one of the single providers of the inbox group.
        this.chainSource = new LinkedSourceFactory(actionSource, sharedProvider, 1);
        this.fallbackSource = new SourceAdapterFactory(mapPresenterHolder, sharedProvider, 0);
        Provider reminderSourceFactory = new TripleSourceFactory(sessionInterceptor, sharedProvider, sessionStore, 1);
        this.reminderSource = !(reminderSourceFactory instanceof DoubleCheck) ? new DoubleCheck(reminderSourceFactory) : reminderSourceFactory;
        // Six singles (the two core inbox entries plus downloadManager, notificationGate,
        // chainSource and fallbackSource) and three collections (the two core inbox entry
        // collections plus reminderSource).
        List<Provider> inboxProviders = new ArrayList<>(6);
        List<Provider> inboxCollections = new ArrayList<>(3);
        inboxProviders.add(this.coreModule.inboxEntry);
        inboxProviders.add(this.coreModule.extraInboxEntry);
        inboxCollections.add(this.coreModule.inboxEntries);
        inboxCollections.add(this.coreModule.extraInboxEntries);
        inboxProviders.add(downloadManager);
        inboxProviders.add(notificationGate);
        inboxProviders.add(chainSource);
        inboxProviders.add(fallbackSource);
        inboxCollections.add(reminderSource);
        this.inboxSource = new SetFactory(inboxProviders, inboxCollections);
        // tabList is the sole consumer of inboxSource. It is returned as a FeedSource by
        // getFeedSource and getMainScreenState, feeds overlayState, and themeSource builds on it.
        Provider tabListFactory = new TabListFactory(inboxSource, 0);
        this.tabList = !(tabListFactory instanceof DoubleCheck) ? new DoubleCheck(tabListFactory) : tabListFactory;
        Provider themeSourceFactory = new ThemeSourceFactory(tabList, preferences, this.dataModule.themeConfigProvider, sharedProvider);
        this.themeSource = !(themeSourceFactory instanceof DoubleCheck) ? new DoubleCheck(themeSourceFactory) : themeSourceFactory;
        // shareSource, actionSink and linkState all pair contextHolder with themeSource.
        // createScreenModel also calls themeSource.get() when it gathers theme listeners.
        this.shareSource = new ShareSourceFactory(contextHolder, themeSource);
        this.pipeline = new PipelineFactory(contextHolder, this.coreModule.appInfoProvider, this.coreModule.storageProvider);
        this.jobScheduler = new JobSchedulerFactory(contextHolder);
        // jobSource depends on pipeline and jobScheduler, which are both unwrapped and both take
        // contextHolder. cacheSource and the job listener in createScreenModel read jobSource.
        Provider jobSourceFactory = new JobSourceFactory(pipeline, this.coreModule.appInfoProvider, this.dataModule.jobQueueProvider, jobScheduler, this.coreModule.jobConfigProvider);
        this.jobSource = !(jobSourceFactory instanceof DoubleCheck) ? new DoubleCheck(jobSourceFactory) : jobSourceFactory;
        this.cacheSource = new CacheSourceFactory(contextHolder, jobSource, sharedProvider);
        // Five singles (the two core menu entries, retryPolicy, imagePresenter, cacheSource) and
        // three collections (the two core menu entry collections and shareSource).
        List<Provider> menuProviders = new ArrayList<>(5);
        List<Provider> menuCollections = new ArrayList<>(3);
        menuProviders.add(this.coreModule.menuEntry);
        menuCollections.add(this.coreModule.menuEntries);
        menuCollections.add(this.coreModule.extraMenuEntries);
        menuProviders.add(this.coreModule.extraMenuEntry);
        menuProviders.add(retryPolicy);
        menuProviders.add(imagePresenter);
        menuCollections.add(shareSource);
        menuProviders.add(cacheSource);
        this.menuList = new SetFactory(menuProviders, menuCollections);
        // menuSource is read by tagState, renderSource, uiState and overlayState and is returned
        // as a CartState, so it must precede all of them.
        Provider menuSourceFactory = new MenuSourceFactory(this.menuList, 1);
        this.menuSource = !(menuSourceFactory instanceof DoubleCheck) ? new DoubleCheck(menuSourceFactory) : menuSourceFactory;
        Provider commentSourceFactory = new TripleSourceFactory(videoController, sharedProvider, playerController, 2);
        this.commentSource = !(commentSourceFactory instanceof DoubleCheck) ? new DoubleCheck(commentSourceFactory) : commentSourceFactory;
        Provider likeSourceFactory = new BoundSourceFactory(networkStatus, this.dataModule.taskProvider, 0);
        this.likeSource = !(likeSourceFactory instanceof DoubleCheck) ? new DoubleCheck(likeSourceFactory) : likeSourceFactory;
        this.reportSource = new ReportSourceFactory(mapPresenterHolder, sharedProvider, 0);
        // Five singles (the two core view entries, commentSource, likeSource, reportSource) and
        // two core collections. The resulting viewState is exposed as a LoginState and is the
        // first input of both uiState and overlayState.
        List<Provider> viewProviders = new ArrayList<>(5);
        List<Provider> viewCollections = new ArrayList<>(2);
        viewProviders.add(this.coreModule.viewEntry);
        viewProviders.add(this.coreModule.extraViewEntry);
        viewCollections.add(this.coreModule.viewEntries);
        viewCollections.add(this.coreModule.extraViewEntries);
        viewProviders.add(commentSource);
        viewProviders.add(likeSource);
        viewProviders.add(reportSource);
        this.viewList = new SetFactory(viewProviders, viewCollections);
        Provider viewStateFactory = new ViewStateFactory(viewList, 1);
        this.viewState = !(viewStateFactory instanceof DoubleCheck) ? new DoubleCheck(viewStateFactory) : viewStateFactory;
        Provider sortSourceFactory = new SortSourceFactory(preferences, this.dataModule.sortConfigProvider, 0);
        this.sortSource = !(sortSourceFactory instanceof DoubleCheck) ? new DoubleCheck(sortSourceFactory) : sortSourceFactory;
        // sortPresenter builds on sortSource and is the only single provider of the filter group,
        // next to the core filterEntries collection.
        this.sortPresenter = new SortPresenterFactory(this.sortSource, sharedProvider);
        List<Provider> filterProviders = new ArrayList<>(1);
        List<Provider> filterCollections = new ArrayList<>(1);
        filterCollections.add(this.coreModule.filterEntries);
        filterProviders.add(this.sortPresenter);
        this.filterList = new SetFactory(filterProviders, filterCollections);
        Provider filterSourceFactory = new FilterSourceFactory(filterList, 1);
        this.filterSource = !(filterSourceFactory instanceof DoubleCheck) ? new DoubleCheck(filterSourceFactory) : filterSourceFactory;
        Provider ratingSourceFactory = new RatingSourceFactory(networkStatus, this.dataModule.taskProvider, 0);
        this.ratingSource = !(ratingSourceFactory instanceof DoubleCheck) ? new DoubleCheck(ratingSourceFactory) : ratingSourceFactory;
        List<Provider> ratingProviders = new ArrayList<>(1);
        List<Provider> ratingCollections = new ArrayList<>(1);
        ratingCollections.add(this.coreModule.ratingEntries);
        ratingProviders.add(ratingSource);
        this.ratingList = new SetFactory(ratingProviders, ratingCollections);
        // ratingState is shared by uiState, overlayState and getMainScreenState.
        Provider ratingStateFactory = new RatingStateFactory(ratingList, 2);
        this.ratingState = !(ratingStateFactory instanceof DoubleCheck) ? new DoubleCheck(ratingStateFactory) : ratingStateFactory;
        Provider bannerSourceFactory = new BannerSourceFactory(this.responseCache, repository, 1);
        this.bannerSource = !(bannerSourceFactory instanceof DoubleCheck) ? new DoubleCheck(bannerSourceFactory) : bannerSourceFactory;
        this.bannerPresenter = new BannerPresenterFactory(mapPresenterHolder, sharedProvider, 0);
        Provider profileSourceFactory = new ProfileSourceFactory(this.coreModule.appInfoProvider, eventBus, preferences, this.dataModule.deviceProvider, this.coreModule.jobConfigProvider);
        this.profileSource = !(profileSourceFactory instanceof DoubleCheck) ? new DoubleCheck(profileSourceFactory) : profileSourceFactory;
        this.profileRepo = new ProfileRepoFactory(contextHolder, profileSource);
        this.profileState = new ProfileStateFactory(contextHolder, this.coreModule.contextProvider, this.dataModule.deviceProvider, preferences, this.coreModule.storageProvider);
        // Eight singles (four core tag entries, bannerSource, bannerPresenter, profileRepo,
        // profileState) and three core tag entry collections. The result feeds tagSource, which
        // createScreenModel reads as a TagSource.
        List<Provider> tagProviders = new ArrayList<>(8);
        List<Provider> tagCollections = new ArrayList<>(3);
        tagProviders.add(this.coreModule.tagEntry);
        tagProviders.add(this.coreModule.secondTagEntry);
        tagProviders.add(this.coreModule.thirdTagEntry);
        tagCollections.add(this.coreModule.tagEntries);
        tagCollections.add(this.coreModule.secondTagEntries);
        tagCollections.add(this.coreModule.thirdTagEntries);
        tagProviders.add(this.coreModule.fourthTagEntry);
        tagProviders.add(bannerSource);
        tagProviders.add(bannerPresenter);
        tagProviders.add(profileRepo);
        tagProviders.add(profileState);
        this.tagList = new SetFactory(tagProviders, tagCollections);
        Provider tagSourceFactory = new SetSourceFactory(tagList, 0);
        this.tagSource = !(tagSourceFactory instanceof DoubleCheck) ? new DoubleCheck(tagSourceFactory) : tagSourceFactory;
        // tagState is derived from menuSource, not from the tag group. It feeds trackerSource
        // together with responseCache, and createScreenModel reads it as the current TagState.
        Provider tagStateFactory = new TagStateFactory(this.menuSource, 0);
        this.tagState = !(tagStateFactory instanceof DoubleCheck) ? new DoubleCheck(tagStateFactory) : tagStateFactory;
        this.trackerSource = new TrackerSourceFactory(this.responseCache, tagState, 1);
        Provider trackerStateFactory = new LinkedSourceFactory(networkStatus, this.dataModule.taskProvider, 2);
        this.trackerState = !(trackerStateFactory instanceof DoubleCheck) ? new DoubleCheck(trackerStateFactory) : trackerStateFactory;
        Provider logSourceFactory = new LogSourceFactory(sessionInterceptor, sharedProvider, sessionStore, 0);
        this.logSource = !(logSourceFactory instanceof DoubleCheck) ? new DoubleCheck(logSourceFactory) : logSourceFactory;
        this.logPresenter = new BoundSourceFactory(contextHolder, profileSource);
        // Singles trackerSource, trackerState and logPresenter; collections core statEntries and
        // logSource. The statSource built from this group is returned as a PlaylistSource and
        // feeds renderState, uiState and overlayState.
        List<Provider> statProviders = new ArrayList<>(3);
        List<Provider> statCollections = new ArrayList<>(2);
        statCollections.add(this.coreModule.statEntries);
        statProviders.add(trackerSource);
        statProviders.add(trackerState);
        statCollections.add(logSource);
        statProviders.add(logPresenter);
        this.statList = new SetFactory(statProviders, statCollections);
        Provider statSourceFactory = new StatSourceFactory(statList, 0);
        this.statSource = !(statSourceFactory instanceof DoubleCheck) ? new DoubleCheck(statSourceFactory) : statSourceFactory;
        // The wrapper group has no single providers, so an empty immutable list is passed instead
        // of an ArrayList. Only the core wrapperEntries collection is added.
        List<Provider> wrapperProviders = Collections.emptyList();
        List<Provider> wrapperCollections = new ArrayList<>(1);
        wrapperCollections.add(this.coreModule.wrapperEntries);
        this.emptyList = new SetFactory(wrapperProviders, wrapperCollections);
        Provider wrapperSourceFactory = new WrapperSourceFactory(emptyList);
        this.wrapperSource = !(wrapperSourceFactory instanceof DoubleCheck) ? new DoubleCheck(wrapperSourceFactory) : wrapperSourceFactory;
        Provider actionStateFactory = new MergedSourceFactory(videoController, sharedProvider, playerController, 1);
        this.actionState = !(actionStateFactory instanceof DoubleCheck) ? new DoubleCheck(actionStateFactory) : actionStateFactory;
        this.actionSink = new ActionSinkFactory(contextHolder, themeSource, 1);
        // actionState is the single provider and actionSink the collection. sinkSource, built from
        // them, is used only by overlayState and getMainScreenState.
        List<Provider> sinkProviders = new ArrayList<>(1);
        List<Provider> sinkCollections = new ArrayList<>(1);
        sinkProviders.add(actionState);
        sinkCollections.add(actionSink);
        this.sinkList = new SetFactory(sinkProviders, sinkCollections);
        Provider sinkSourceFactory = new SinkSourceFactory(sinkList, 1);
        this.sinkSource = !(sinkSourceFactory instanceof DoubleCheck) ? new DoubleCheck(sinkSourceFactory) : sinkSourceFactory;
        Provider shareStateFactory = new ShareStateFactory(networkStatus, this.dataModule.taskProvider);
        this.shareState = !(shareStateFactory instanceof DoubleCheck) ? new DoubleCheck(shareStateFactory) : shareStateFactory;
        this.linkSource = new ForwardingSourceFactory(mapPresenterHolder, sharedProvider, 0);
        this.linkState = new ForwardingSourceFactory(contextHolder, themeSource);
        // urlSource is built from coreModule's appInfo and settings providers. urlState and
        // mediaPresenter both pair it with contextHolder, and createScreenModel registers a
        // listener made from it.
        Provider urlSourceFactory = new SourceAdapterFactory(this.coreModule.appInfoProvider, this.coreModule.settingsProvider, 2);
        this.urlSource = !(urlSourceFactory instanceof DoubleCheck) ? new DoubleCheck(urlSourceFactory) : urlSourceFactory;
        this.urlState = new SourceAdapterFactory(contextHolder, urlSource);
        // Singles shareState, linkSource and urlState; collections core urlEntries and linkState.
        // urlPresenter, built from this group, is left unwrapped and feeds inboxPresenter.
        List<Provider> urlProviders = new ArrayList<>(3);
        List<Provider> urlCollections = new ArrayList<>(2);
        urlCollections.add(this.coreModule.urlEntries);
        urlProviders.add(shareState);
        urlProviders.add(linkSource);
        urlCollections.add(linkState);
        urlProviders.add(urlState);
        this.urlList = new SetFactory(urlProviders, urlCollections);
        this.urlPresenter = new UrlPresenterFactory(urlList);
        Provider inboxStateFactory = new InboxStateFactory(videoController, sharedProvider, playerController, 1);
        this.inboxState = !(inboxStateFactory instanceof DoubleCheck) ? new DoubleCheck(inboxStateFactory) : inboxStateFactory;
        List<Provider> inboxStateProviders = new ArrayList<>(1);
        // This group has no collection providers, so the collections side is an empty immutable
        // list and inboxState is its only single provider.
        List<Provider> inboxStateCollections = Collections.emptyList();
        inboxStateProviders.add(this.inboxState);
        this.inboxList = new SetFactory(inboxStateProviders, inboxStateCollections);
        // inboxPresenter needs urlPresenter and inboxList, so both groups precede it. Its value is
        // used by createScreenModel, overlayState and getMainScreenState.
        Provider inboxPresenterFactory = new InboxPresenterFactory(urlPresenter, inboxList, sharedProvider, this.dataModule.themeConfigProvider, 0);
        this.inboxPresenter = !(inboxPresenterFactory instanceof DoubleCheck) ? new DoubleCheck(inboxPresenterFactory) : inboxPresenterFactory;
        // feedSource derives from feedPresenter, which the list group fed near the top, so it
        // depends on pageLoader, syncTrigger and logoutFlow. mediaSink then wraps feedSource.
        Provider feedSourceFactory = new FeedSourceFactory(feedPresenter, 1);
        this.feedSource = !(feedSourceFactory instanceof DoubleCheck) ? new DoubleCheck(feedSourceFactory) : feedSourceFactory;
        this.mediaSink = new MediaSinkFactory(this.feedSource, 0);
        this.mediaPresenter = new DelegatingSourceFactory(contextHolder, urlSource, 0);
        List<Provider> mediaProviders = new ArrayList<>(1);
        List<Provider> mediaCollections = new ArrayList<>(1);
        // mediaSink is added as a collection and mediaPresenter as a single provider.
        mediaCollections.add(this.mediaSink);
        mediaProviders.add(this.mediaPresenter);
        this.mediaList = new SetFactory(mediaProviders, mediaCollections);
        Provider mediaSourceFactory = new SetSourceFactory(mediaList, 1);
        this.mediaSource = !(mediaSourceFactory instanceof DoubleCheck) ? new DoubleCheck(mediaSourceFactory) : mediaSourceFactory;
        // renderState combines statSource with mediaSource, so both groups must be finished first.
        // getSyncState returns its value.
        Provider renderStateFactory = new ChainedSourceFactory(statSource, this.mediaSource, 1);
        this.renderState = !(renderStateFactory instanceof DoubleCheck) ? new DoubleCheck(renderStateFactory) : renderStateFactory;
        Provider renderSourceFactory = new RenderSourceFactory(this.menuSource, preferences, 1);
        this.renderSource = !(renderSourceFactory instanceof DoubleCheck) ? new DoubleCheck(renderSourceFactory) : renderSourceFactory;
        this.renderPresenter = new RenderPresenterFactory(contextHolder, renderSource, 0);
        // renderPresenter alone fills the render group, with no collections. renderHolder, built
        // from it, is returned as an EventSource and used by overlayState.
        List<Provider> renderProviders = new ArrayList<>(1);
        List<Provider> renderCollections = Collections.emptyList();
        renderProviders.add(renderPresenter);
        this.renderList = new SetFactory(renderProviders, renderCollections);
        Provider renderHolderFactory = new RenderHolderFactory(this.renderList, 1);
        this.renderHolder = !(renderHolderFactory instanceof DoubleCheck) ? new DoubleCheck(renderHolderFactory) : renderHolderFactory;
        Provider layoutStateFactory = new LayoutStateFactory(sessionInterceptor, sharedProvider, sessionStore, 0);
        this.layoutState = !(layoutStateFactory instanceof DoubleCheck) ? new DoubleCheck(layoutStateFactory) : layoutStateFactory;
        // This group has no single providers. Its collections are core layoutEntries and
        // layoutState, which links the session chain into layoutHolder.
        List<Provider> layoutProviders = Collections.emptyList();
        List<Provider> layoutCollections = new ArrayList<>(2);
        layoutCollections.add(this.coreModule.layoutEntries);
        layoutCollections.add(this.layoutState);
        this.layoutList = new SetFactory(layoutProviders, layoutCollections);
        Provider layoutHolderFactory = new LayoutHolderFactory(this.coreModule.contextProvider, this.layoutList, preferences, 0);
        this.layoutHolder = !(layoutHolderFactory instanceof DoubleCheck) ? new DoubleCheck(layoutHolderFactory) : layoutHolderFactory;
        // sessionHolder must come before sessionPresenter, which takes it along with clock. Both
        // then go into uiState.
        Provider sessionHolderFactory = new SessionHolderFactory(idGenerator, this.coreModule.contextProvider, this.dataModule.deviceProvider, preferences, this.dataModule.sessionDataProvider);
        this.sessionHolder = !(sessionHolderFactory instanceof DoubleCheck) ? new DoubleCheck(sessionHolderFactory) : sessionHolderFactory;
        Provider sessionPresenterFactory = new SessionPresenterFactory(this.clock, this.coreModule.contextProvider, this.sessionHolder);
        this.sessionPresenter = !(sessionPresenterFactory instanceof DoubleCheck) ? new DoubleCheck(sessionPresenterFactory) : sessionPresenterFactory;
        // drawerPresenter joins the core drawerEntries collection, and the resulting drawerState
        // is needed by uiState below.
        this.drawerPresenter = new DrawerPresenterFactory(contextHolder, this.dataModule.taskProvider, 1);
        List<Provider> drawerProviders = new ArrayList<>(1);
        List<Provider> drawerCollections = new ArrayList<>(1);
        drawerCollections.add(this.coreModule.drawerEntries);
        drawerProviders.add(drawerPresenter);
        this.drawerList = new SetFactory(drawerProviders, drawerCollections);
        Provider drawerStateFactory = new DrawerStateFactory(drawerList, 0);
        this.drawerState = !(drawerStateFactory instanceof DoubleCheck) ? new DoubleCheck(drawerStateFactory) : drawerStateFactory;
        // uiState takes seventeen inputs spanning the view, menu, stat, layout, session, drawer
        // and rating providers plus dataModule config, so it is assigned near the end after all of
        // them. getNavigationState returns its value.
        Provider uiStateFactory = new UiStateFactory(this.viewState, this.menuSource, this.coreModule.pendingStateProvider, statSource, this.coreModule.sharedStateProvider, this.dataModule.taskProvider, this.layoutHolder, sessionInterceptor, sessionPresenter, this.sessionHolder, this.dataModule.mapConfigProvider, this.drawerState, this.dataModule.locationConfigProvider, this.dataModule.sortConfigProvider,
                this.dataModule.videoConfigProvider, this.dataModule.playerConfigProvider, ratingState);
        this.uiState = !(uiStateFactory instanceof DoubleCheck) ? new DoubleCheck(uiStateFactory) : uiStateFactory;
        // overlayState takes the same eleven providers, in the same order, that getMainScreenState
        // reads. Adding an input to one without the other makes the two diverge.
        Provider overlayStateFactory = new OverlayStateFactory(this.viewState, ratingState, tabList, this.menuSource, tagSource, this.inboxPresenter, this.coreModule.sharedStateProvider, wrapperSource, statSource, this.renderHolder, sinkSource);
        this.overlayState = !(overlayStateFactory instanceof DoubleCheck) ? new DoubleCheck(overlayStateFactory) : overlayStateFactory;
    }

    /**
     * Casts whatever feedPresenter yields to PaymentGateway, so a value of another type throws
     * ClassCastException here. createScreenModel reads the same provider under the same cast.
     */
    @Override
    public final PaymentGateway getPaymentGateway() {
        return (PaymentGateway) this.feedPresenter.get();
    }

    /**
     * Returns menuSource's value as a CartState. getMainScreenState applies the same cast to the
     * same provider.
     */
    @Override
    public final CartState getCartState() {
        return (CartState) this.menuSource.get();
    }

    /**
     * Returns statSource's value as a PlaylistSource, the same cast getMainScreenState uses.
     */
    @Override
    public final PlaylistSource getPlaylistSource() {
        return (PlaylistSource) this.statSource.get();
    }

    /**
     * Returns renderHolder's value as an EventSource. renderHolder rests on the render group with
     * renderPresenter as its only member.
     */
    @Override
    public final EventSource getEventSource() {
        return (EventSource) this.renderHolder.get();
    }

    /**
     * Reads renderState, which combines statSource and mediaSource, and casts it to SyncState.
     */
    @Override
    public final SyncState getSyncState() {
        return (SyncState) this.renderState.get();
    }

    /**
     * Assembles a ScreenModel in two stages. First it builds a ScreenDependencies from activity
     * data, providers and a handler group, then the model itself from that bundle plus context
     * data, a listener registry and further providers. Each requireNonNull throws
     * NullPointerException with the shown message when its value is null, which ends the call
     * before the ScreenModel is constructed. Unlike the one-line accessors, this method creates
     * new objects on every call.
     */
    @Override
    public final ScreenModel createScreenModel() {
        // activityInfo and requestInfo are fields of activityModule that are read and cast
        // directly, not through a provider, so the following checks catch them being null.
        ActivityInfo activityInfo = (ActivityInfo) this.activityModule.activityInfo;
        Objects.requireNonNull(activityInfo, "Cannot return null from a non-@Nullable @Provides method");
        RequestInfo requestInfo = (RequestInfo) this.activityModule.requestInfo;
        Objects.requireNonNull(requestInfo, "Cannot return null from a non-@Nullable @Provides method");
        PaymentGateway paymentGateway = (PaymentGateway) this.feedPresenter.get();
        TagSource tags = (TagSource) this.tagSource.get();
        AdConfig adConfig = this.coreModule.adModule.adConfig;
        // The same requestInfo field is read and checked three times in this method, once for each
        // object that takes it.
        RequestInfo contextRequestInfo = (RequestInfo) this.activityModule.requestInfo;
        Objects.requireNonNull(contextRequestInfo, "Cannot return null from a non-@Nullable @Provides method");
        String requestKey = this.activityModule.requestKey;
        ServiceState serviceState = (ServiceState) this.coreModule.serviceStateProvider.get();
        ActivityExtras extras = this.activityModule.createExtras();
        // RequestContext bundles the request info and key with the current ServiceState and the
        // extras from createExtras().
        RequestContext requestContext = new RequestContext(contextRequestInfo, requestKey, serviceState, extras);
        NetworkStatus status = (NetworkStatus) this.networkStatus.get();
        // The handler set starts with adModule's listeners and ends with one HandlerEntry that
        // pairs the core event handler with TaskRunners.defaultRunner, which is null-checked
        // first.
        EntrySetBuilder handlerBuilder = new EntrySetBuilder(2);
        handlerBuilder.addAll(this.coreModule.adModule.listeners);
        EventHandler eventHandler = (EventHandler) this.coreModule.eventHandlerProvider.get();
        TaskRunner runner = TaskRunners.defaultRunner;
        Objects.requireNonNull(runner, "Cannot return null from a non-@Nullable @Provides method");
        handlerBuilder.add(new HandlerEntry(eventHandler, runner));
        EntrySet handlers = handlerBuilder.build();
        // The built handler set is wrapped in an EntryGroup before it goes into
        // ScreenDependencies, alongside the payment gateway, tags, ad config, request context and
        // network status.
        EntryGroup handlerGroup = new EntryGroup(handlers);
        ScreenDependencies dependencies = new ScreenDependencies(activityInfo, requestInfo, paymentGateway, tags, adConfig, requestContext, status, handlerGroup);
        // context comes from coreModule's contextProvider, while contextInfo and settings are
        // fields of contextHolder read through its ContextModule type. Of these, only settings is
        // null-checked.
        Context context = (Context) this.coreModule.contextProvider.get();
        ContextModule contextModule = this.contextHolder;
        ContextInfo contextInfo = contextModule.contextInfo;
        ContextSettings settings = contextModule.settings;
        Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        // The listener set gathers the theme listeners that contextHolder produces from the
        // current themeSource value, then one job listener and one URL listener made by
        // ContextModule's static helpers from jobSource and urlSource.
        EntrySetBuilder listenerBuilder = new EntrySetBuilder(3);
        Set themeListeners = this.contextHolder.themeListeners((ThemeSource) this.themeSource.get());
        Objects.requireNonNull(themeListeners, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.addAll(themeListeners);
        listenerBuilder.add(ContextModule.jobListener((JobSource) this.jobSource.get()));
        listenerBuilder.add(ContextModule.urlListener((UrlSource) this.urlSource.get()));
        EntrySet listeners = listenerBuilder.build();
        EntryRegistry registry = new EntryRegistry(listeners);
        // The remaining inputs are read from providers on each call: inboxPresenter, coreModule's
        // pending state, tagState, and dataModule's module service.
        InboxPresenter presenter = (InboxPresenter) this.inboxPresenter.get();
        PendingState pendingState = (PendingState) this.coreModule.pendingStateProvider.get();
        TagState currentTagState = (TagState) this.tagState.get();
        RequestInfo screenRequestInfo = (RequestInfo) this.activityModule.requestInfo;
        Objects.requireNonNull(screenRequestInfo, "Cannot return null from a non-@Nullable @Provides method");
        ModuleService moduleService = (ModuleService) this.dataModule.moduleServiceProvider.get();
        return new ScreenModel(dependencies, context, contextInfo, settings, registry, presenter, pendingState, currentTagState, screenRequestInfo, moduleService);
    }

    /**
     * Returns uiState's value as a NavigationState.
     */
    @Override
    public final NavigationState getNavigationState() {
        return (NavigationState) this.uiState.get();
    }

    /**
     * Returns overlayState's value as an OverlayPresenter. getMainScreenState instead builds a
     * MainScreenState directly from the same eleven providers.
     */
    @Override
    public final OverlayPresenter getOverlayPresenter() {
        return (OverlayPresenter) this.overlayState.get();
    }

    /**
     * Calls each of the eleven providers itself and constructs a new MainScreenState on every
     * call. The casts match those of the single accessors: viewState as LoginState, tabList as
     * FeedSource, menuSource as CartState, statSource as PlaylistSource, renderHolder as
     * EventSource.
     */
    @Override
    public final MainScreenState getMainScreenState() {
        return new MainScreenState((LoginState) this.viewState.get(), (RatingState) this.ratingState.get(), (FeedSource) this.tabList.get(), (CartState) this.menuSource.get(), (TagSource) this.tagSource.get(), (InboxPresenter) this.inboxPresenter.get(),
                (SharedState) this.coreModule.sharedStateProvider.get(), (WrapperSource) this.wrapperSource.get(), (PlaylistSource) this.statSource.get(), (EventSource) this.renderHolder.get(), (SinkSource) this.sinkSource.get());
    }

    /**
     * Returns viewState's value as a LoginState, the same cast getMainScreenState applies.
     */
    @Override
    public final LoginState getLoginState() {
        return (LoginState) this.viewState.get();
    }

    /**
     * Returns tabList, built from the inbox group, as a FeedSource. The feedSource field is a
     * different provider and is not what this method returns.
     */
    @Override
    public final FeedSource getFeedSource() {
        return (FeedSource) this.tabList.get();
    }
}
