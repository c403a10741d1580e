/*
 * Builds a fixed graph of bindings for one component and exposes selected results through
 * overridden accessors. The constructor creates each binding from the parent component, the app
 * module, the bindingModule factory and the two context objects, passing earlier bindings into
 * later ones, wrapping many in sb2 and grouping some into ac2 instances made from two lists. One
 * binding, sessionHolder, is created empty and linked only after the bindings that take it are
 * built, which closes a dependency cycle. K, Z, e0 and f0 call b() on a stored binding, b0
 * assembles a new wu0 from module fields on each call, and B, E and H throw.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Fields are declared in the same order the constructor assigns them, and all are final, so none
 * can be reassigned once construction ends.
 */
public final class AdServiceComponent extends xr0 {
    /**
     * The constructor reads many provider fields from both, such as parentComponent.q and
     * appModule.d, and b0 later reads appModule through its a field.
     */
    public final AppComponent5 parentComponent;
    public final AppComponent3 appModule;
    /**
     * A fresh pb.r_2 for each component; the ac0, bc0 and qh0 bindings all receive this one
     * instance.
     */
    public final pb.r_2 bindingsHolder;
    /**
     * b0 reads its q field; the constructor also passes this same context object to td0, mm0, fs0
     * and es0.
     */
    public final hm0 contextHolder;
    /**
     * b0 reads its r field; the same availability object also feeds gr0, hr0, fr0, aq0, jr0 and
     * ir0.
     */
    public final fp contextProvider;
    public final cc2 sessionCache;
    public final cc2 executorBinding;
    public final cc2 contextBinding;
    public final cc2 signalBinding;
    public final cc2 loaderBinding;
    public final cc2 adRequestBinding;
    public final cc2 configBinding;
    public final cc2 timeoutBinding;
    public final cc2 clockBinding;
    public final cc2 provideClock;
    public final cc2 sessionBinding;
    public final cc2 storageBinding;
    public final cc2 cacheBinding;
    public final cc2 requestListBinding;
    public final cc2 signalListBinding;
    public final cc2 adapterBinding;
    public final cc2 resultBinding;
    public final cc2 dispatcherBinding;
    public final cc2 executorProvider;
    public final cc2 validatorBinding;
    public final cc2 listenerBinding;
    public final cc2 callbackBinding;
    public final cc2 metricProvider;
    public final cc2 parserBinding;
    public final cc2 resolverList;
    public final cc2 responseFilter;
    public final cc2 tokenBinding;
    public final cc2 trackerBinding;
    public final cc2 reporterBinding;
    public final cc2 eventBinding;
    public final cc2 provideSignalStore;
    public final cc2 trackerList;
    public final cc2 bidderBinding;
    public final cc2 impressionBinding;
    public final cc2 viewabilityBinding;
    public final cc2 mediationBinding;
    public final cc2 loaderFactory;
    public final cc2 screenBinding;
    public final cc2 dispatchHelper;
    public final cc2 fallbackList;
    public final cc2 fallbackBinding;
    public final cc2 fallbackLoader;
    public final cc2 renderBinding;
    public final cc2 storeHolder;
    public final cc2 storeBinding;
    public final cc2 storeRelay;
    public final cc2 rendererList;
    public final cc2 rendererBinding;
    public final cc2 networkBinding;
    public final cc2 networkHelper;
    public final cc2 networkList;
    public final cc2 networkRouter;
    public final cc2 prefetchBinding;
    public final cc2 prefetchList;
    public final cc2 prefetchRouter;
    public final cc2 pingBinding;
    public final cc2 pingHelper;
    public final cc2 pingList;
    public final cc2 pingRouter;
    public final cc2 logBinding;
    public final cc2 logRelay;
    public final cc2 logSinkBinding;
    public final cc2 logList;
    public final cc2 logRouter;
    public final cc2 auditList;
    public final cc2 auditBinding;
    public final cc2 auditHelper;
    public final cc2 auditChain;
    public final cc2 auditRouter;
    public final cc2 metricBinding;
    public final cc2 metricHelper;
    public final cc2 metricList;
    public final cc2 metricRouter;
    public final cc2 metricSink;
    public final cc2 metricChain;
    public final cc2 metricRelay;
    public final cc2 threadBinding;
    public final cc2 threadRouter;
    public final cc2 threadList;
    public final cc2 threadChain;
    public final cc2 threadSink;
    public final cc2 schedulerBinding;
    public final cc2 schedulerHelper;
    public final cc2 schedulerRelay;
    public final cc2 schedulerList;
    public final cc2 schedulerRouter;
    public final cc2 sessionRelay;
    public final cc2 sessionRouter;
    public final cc2 sessionHelper;
    public final cc2 sessionList;
    public final cc2 sessionChain;
    public final cc2 sessionSink;
    public final cc2 sessionStore;
    public final cc2 sessionMapper;
    public final cc2 sessionBroker;
    public final cc2 sessionHolder;
    public final cc2 sessionFactory;
    public final cc2 sessionBuilder;
    public final cc2 sessionCoordinator;
    public final cc2 sessionDispatcher;
    public final cc2 sessionRegistry;
    public final cc2 sessionLoader;
    public final cc2 sessionEmitter;
    public final cc2 sessionObserver;
    public final cc2 sessionCounter;
    public final cc2 sessionReporter;

    /**
     * Assigns every field once, each from bindings assigned above it; Java rejects reading a final
     * field by name before it is assigned, so moving a block above one it reads will not compile.
     * bindingModule is not stored and only feeds bj0, ej0, dj0 and cj0.
     */
    public AdServiceComponent(AppComponent5 parentComponent, AppComponent3 appModule, aj0 bindingModule, hm0 context, fp availability) {
        this.parentComponent = parentComponent;
        this.appModule = appModule;
        bindingsHolder = new pb.r_2();
        contextHolder = context;
        contextProvider = availability;
        // Each scoped binding is wrapped in sb2 unless it already is one.
        cc2 c = new bg0(parentComponent.u0, 0);
        Object initialMarker = sb2.c;
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        sessionCache = c;
        // Bindings assigned without the instanceof step, like this one and contextBinding, are
        // stored exactly as constructed.
        executorBinding = new bj0(bindingModule);
        contextBinding = new gr0(availability);
        c = new as0(executorBinding, contextBinding, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        signalBinding = c;
        loaderBinding = new hr0(availability, signalBinding);
        c = new fr0(availability, loaderBinding);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        adRequestBinding = c;
        // Read once so that ag0 here and the bk0 behind sessionHelper receive the same object.
        yq0 staticProvider = yi.s;
        c = new ag0(executorBinding, parentComponent.j, adRequestBinding, staticProvider, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        configBinding = c;
        c = new vf0(appModule.d, configBinding, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        timeoutBinding = c;
        gj1 defaultProvider = androidx.appcompat.widget.k_2.s;
        c = new zf0(configBinding, sessionCache, defaultProvider, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        clockBinding = c;
        c = new yf0(sessionCache, timeoutBinding, parentComponent.q, clockBinding, parentComponent.s, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        provideClock = c;
        // One br1.r object shared by many bindings below; changing it here changes all of them.
        lw0 sharedProvider = br1.r;
        c = new cg0(provideClock, sharedProvider, adRequestBinding, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        sessionBinding = c;
        c = new uk0(appModule.I, executorBinding, parentComponent.t0, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        storageBinding = c;
        c = new ac0(this.bindingsHolder, storageBinding);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        cacheBinding = c;
        int chainLength = ac2.c;
        // ac2 takes a context list and a provider list; each capacity equals the adds that follow,
        // here one context ref (cacheBinding) and three provider refs (appModule.s2, appModule.t2,
        // sessionBinding). Later groups assign fresh lists to these variables instead of clearing
        // them, so a list already given to an ac2 is not changed afterwards.
        List contextRefs = new ArrayList<>(1);
        List providerRefs = new ArrayList<>(3);
        providerRefs.add(appModule.s2);
        providerRefs.add(appModule.t2);
        providerRefs.add(sessionBinding);
        contextRefs.add(cacheBinding);
        requestListBinding = new ac2(contextRefs, providerRefs);
        c = new se0(requestListBinding, 1);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        signalListBinding = c;
        // qx1.u is read rather than constructed, so the instanceof test decides whether it is
        // stored as is or wrapped.
        c = qx1.u;
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        adapterBinding = c;
        // adapterBinding paired with parentComponent.q feeds seven bindings of different classes:
        // ck0 here, then bk0, ek0, ik0, kk0, vf0 and dk0, each wrapped on its own.
        c = new ck0(adapterBinding, parentComponent.q, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        resultBinding = c;
        dispatcherBinding = new ej0(bindingModule);
        this.executorProvider = new dj0(bindingModule);
        c = new ta1(parentComponent.U, parentComponent.V, executorBinding, this.executorProvider, appModule.f, 1);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        validatorBinding = c;
        listenerBinding = new td0(context, 1);
        callbackBinding = new mm0(context, 2);
        // Built from fourteen inputs; vj0, uj0, xj0, yj0 and wj0 then each pair this binding with
        // sharedProvider, so all five depend on it.
        c = new qf0(appModule.d, sharedProvider, parentComponent.q, parentComponent.o, dispatcherBinding, executorBinding,
                appModule.q1, validatorBinding, listenerBinding, callbackBinding, parentComponent.S, appModule.F1,
                parentComponent.o0, appModule.f);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        metricProvider = c;
        parserBinding = new vj0(metricProvider, sharedProvider);
        // Three context refs (appModule.u2, resultBinding, parserBinding) and two provider refs
        // (appModule.v2, appModule.w2); the adds alternate between lists, but only the order
        // within each list reaches ac2.
        contextRefs = new ArrayList<>(3);
        providerRefs = new ArrayList<>(2);
        contextRefs.add(appModule.u2);
        providerRefs.add(appModule.v2);
        providerRefs.add(appModule.w2);
        contextRefs.add(resultBinding);
        contextRefs.add(parserBinding);
        resolverList = new ac2(contextRefs, providerRefs);
        c = new ue0(resolverList, 1);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        responseFilter = c;
        c = new bx0(appModule.d, parentComponent.n0, parentComponent.W, dispatcherBinding, executorBinding, parentComponent.U);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        tokenBinding = c;
        c = new z11(appModule.d, parentComponent.n0, dispatcherBinding, executorBinding, parentComponent.U, parentComponent.p,
                appModule.l);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        trackerBinding = c;
        // f6.i_2 is built twice: trailing 2 here over tokenBinding and trackerBinding, trailing 1
        // later over provideClock and adRequestBinding; each int stays with its own argument set.
        c = new f6.i_2(tokenBinding, sharedProvider, trackerBinding, 2);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        reporterBinding = c;
        c = new bk0(adapterBinding, parentComponent.q, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        eventBinding = c;
        provideSignalStore = new uj0(metricProvider, sharedProvider, 0);
        // Five context refs: appModule.x2, appModule.y2, reporterBinding, eventBinding and
        // provideSignalStore; two provider refs: appModule.z2 and appModule.A2.
        contextRefs = new ArrayList<>(5);
        providerRefs = new ArrayList<>(2);
        contextRefs.add(appModule.x2);
        contextRefs.add(appModule.y2);
        providerRefs.add(appModule.z2);
        providerRefs.add(appModule.A2);
        contextRefs.add(reporterBinding);
        contextRefs.add(eventBinding);
        contextRefs.add(provideSignalStore);
        trackerList = new ac2(contextRefs, providerRefs);
        c = new ce0(trackerList, 1);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        bidderBinding = c;
        c = new f6.i_2(provideClock, sharedProvider, adRequestBinding, 1);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        impressionBinding = c;
        c = new jk0(tokenBinding, sharedProvider, trackerBinding, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        viewabilityBinding = c;
        c = new ek0(adapterBinding, parentComponent.q);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        mediationBinding = c;
        c = new ik0(adapterBinding, parentComponent.q, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        loaderFactory = c;
        // Like qx1.u above, uj.q is read rather than constructed, so the instanceof test decides
        // whether it gets wrapped.
        c = uj.q;
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        screenBinding = c;
        dispatchHelper = new jg0(screenBinding, sharedProvider);
        contextRefs = new ArrayList<>(2);
        providerRefs = new ArrayList<>(1);
        providerRefs.add(appModule.F2);
        contextRefs.add(loaderFactory);
        contextRefs.add(dispatchHelper);
        fallbackList = new ac2(contextRefs, providerRefs);
        // fallbackBinding is then paired with sharedProvider in vf0 with trailing 1, and that
        // unwrapped result joins rendererList.
        c = new sj0(fallbackList, executorBinding, 1);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        fallbackBinding = c;
        fallbackLoader = new vf0(fallbackBinding, sharedProvider, 1);
        renderBinding = new xj0(metricProvider, sharedProvider, 0);
        storeHolder = new fs0(context);
        // ik0 also appears with trailing 0 over adapterBinding; this one, trailing 2, combines
        // storeHolder and loaderBinding instead.
        c = new ik0(storeHolder, loaderBinding, 2);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        storeBinding = c;
        storeRelay = new aq0(availability, storeBinding, 1);
        // The largest group: seven context refs (appModule.B2, appModule.C2, viewabilityBinding,
        // mediationBinding, fallbackLoader, renderBinding, storeRelay) and three provider refs
        // (appModule.D2, appModule.E2, impressionBinding).
        contextRefs = new ArrayList<>(7);
        providerRefs = new ArrayList<>(3);
        contextRefs.add(appModule.B2);
        contextRefs.add(appModule.C2);
        providerRefs.add(appModule.D2);
        providerRefs.add(appModule.E2);
        providerRefs.add(impressionBinding);
        contextRefs.add(viewabilityBinding);
        contextRefs.add(mediationBinding);
        contextRefs.add(fallbackLoader);
        contextRefs.add(renderBinding);
        contextRefs.add(storeRelay);
        rendererList = new ac2(contextRefs, providerRefs);
        c = new yl0(rendererList, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        rendererBinding = c;
        c = new ip0(executorBinding, parentComponent.V, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        networkBinding = c;
        networkHelper = new tj0(networkBinding, sharedProvider);
        contextRefs = new ArrayList<>(1);
        providerRefs = new ArrayList<>(1);
        providerRefs.add(appModule.G2);
        contextRefs.add(networkHelper);
        networkList = new ac2(contextRefs, providerRefs);
        c = new af0(networkList, 1);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        networkRouter = c;
        c = new kk0(adapterBinding, parentComponent.q, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        prefetchBinding = c;
        contextRefs = new ArrayList<>(1);
        providerRefs = new ArrayList<>(1);
        providerRefs.add(appModule.H2);
        contextRefs.add(prefetchBinding);
        prefetchList = new ac2(contextRefs, providerRefs);
        c = new ye0(prefetchList, 2);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        prefetchRouter = c;
        c = new bc0(this.bindingsHolder, storageBinding, 1);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        pingBinding = c;
        pingHelper = new yj0(metricProvider, sharedProvider, 0);
        // Six context refs and three provider refs; appModule.O2 is added after the three provider
        // adds, so it lands fourth in the context list, before pingBinding and pingHelper.
        contextRefs = new ArrayList<>(6);
        providerRefs = new ArrayList<>(3);
        contextRefs.add(appModule.I2);
        contextRefs.add(appModule.J2);
        contextRefs.add(appModule.K2);
        providerRefs.add(appModule.L2);
        providerRefs.add(appModule.M2);
        providerRefs.add(appModule.N2);
        contextRefs.add(appModule.O2);
        contextRefs.add(pingBinding);
        contextRefs.add(pingHelper);
        pingList = new ac2(contextRefs, providerRefs);
        c = new fm0(pingList, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        pingRouter = c;
        c = new gj0(responseFilter, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        logBinding = c;
        logRelay = new qh0(this.bindingsHolder, logBinding, 1);
        c = new vf0(adapterBinding, parentComponent.q, 2);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        logSinkBinding = c;
        contextRefs = new ArrayList<>(2);
        providerRefs = new ArrayList<>(1);
        providerRefs.add(appModule.T2);
        contextRefs.add(logRelay);
        contextRefs.add(logSinkBinding);
        logList = new ac2(contextRefs, providerRefs);
        c = new qm0(logList, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        logRouter = c;
        // Where a side has no refs an immutable empty list is passed; auditList gets only
        // appModule.U2 as a provider ref. Collections.emptyList rejects add, which is why later
        // groups assign a new ArrayList before adding.
        contextRefs = Collections.emptyList();
        providerRefs = new ArrayList<>(1);
        providerRefs.add(appModule.U2);
        auditList = new ac2(contextRefs, providerRefs);
        c = new qp0(auditList);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        auditBinding = c;
        // Same three inputs (tokenBinding, sharedProvider, trackerBinding) as reporterBinding,
        // viewabilityBinding and metricSink; each uses a different class, so they are separate
        // bindings over shared sources.
        c = new zf0(tokenBinding, sharedProvider, trackerBinding, 1);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        auditHelper = c;
        contextRefs = new ArrayList<>(1);
        providerRefs = Collections.emptyList();
        contextRefs.add(auditHelper);
        auditChain = new ac2(contextRefs, providerRefs);
        c = new f6.g_2(auditChain, 1);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        auditRouter = c;
        c = new dk0(adapterBinding, parentComponent.q);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        metricBinding = c;
        metricHelper = new wj0(metricProvider, sharedProvider, 0);
        contextRefs = new ArrayList<>(2);
        providerRefs = new ArrayList<>(1);
        providerRefs.add(appModule.V2);
        contextRefs.add(metricBinding);
        contextRefs.add(metricHelper);
        metricList = new ac2(contextRefs, providerRefs);
        // metricRouter is stored unwrapped; the ul0 below combines it with metricChain,
        // sharedProvider and parentComponent.o, and only that combination gets the sb2 step.
        metricRouter = new tl0(metricList);
        c = new v30(tokenBinding, sharedProvider, trackerBinding, 1);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        metricSink = c;
        contextRefs = new ArrayList<>(1);
        providerRefs = Collections.emptyList();
        contextRefs.add(metricSink);
        metricChain = new ac2(contextRefs, providerRefs);
        c = new ul0(metricRouter, metricChain, sharedProvider, parentComponent.o, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        metricRelay = c;
        threadBinding = new cj0(bindingModule);
        threadRouter = new jl0(executorBinding, threadBinding, appModule.V, this.executorProvider);
        contextRefs = new ArrayList<>(1);
        providerRefs = new ArrayList<>(1);
        providerRefs.add(appModule.X2);
        contextRefs.add(appModule.Y2);
        threadList = new ac2(contextRefs, providerRefs);
        threadChain = new jm0(threadList);
        // threadSink takes eight inputs, including pingRouter and threadRouter, without the sb2
        // step; tr0 later receives it as its first argument.
        threadSink = new zj0(dispatcherBinding, executorBinding, signalListBinding, pingRouter, appModule.W2, threadRouter,
                adapterBinding, threadChain);
        schedulerBinding = new jr0(availability);
        c = new wj0(schedulerBinding, parentComponent.s, 1);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        schedulerHelper = c;
        // provideClock, sharedProvider and adRequestBinding also feed cg0 for sessionBinding and
        // f6.i_2 for impressionBinding; dg0 is a third binding over the same trio.
        c = new dg0(provideClock, sharedProvider, adRequestBinding, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        schedulerRelay = c;
        contextRefs = Collections.emptyList();
        providerRefs = new ArrayList<>(2);
        providerRefs.add(appModule.Z2);
        providerRefs.add(schedulerRelay);
        schedulerList = new ac2(contextRefs, providerRefs);
        c = new bp0(appModule.I, schedulerList, executorBinding, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        schedulerRouter = c;
        // Takes eighteen inputs, among them rendererBinding, bidderBinding, prefetchRouter and
        // schedulerRouter, which is why those groups are built earlier.
        c = new er0(appModule.I, appModule.o0, contextBinding, schedulerBinding, storeHolder, parentComponent.S,
                rendererBinding, bidderBinding, prefetchRouter, executorBinding, parentComponent.j, appModule.e,
                provideClock, schedulerHelper, parentComponent.s, schedulerRouter, parentComponent.V, appModule.f);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        sessionRelay = c;
        // Unwrapped, and passed both to ts0 for sessionChain and to tr0 below.
        sessionRouter = new ir0(availability, sessionRelay);
        c = new bk0(parentComponent.j, staticProvider, 1);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        sessionHelper = c;
        c = new lr0(sessionHelper, parentComponent.q, appModule.I, parentComponent.s);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        sessionList = c;
        sessionChain = new ts0(appModule.H1, schedulerBinding, sessionList, sessionRouter, 0);
        sessionSink = new hj0(appModule.H1, schedulerBinding, 1);
        sessionStore = new nr0(storeHolder);
        c = new bg0(sessionStore, 1);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        sessionMapper = c;
        // sessionBroker, stored unwrapped, feeds tu0 for sessionRegistry and tr0 below.
        sessionBroker = new ms0(appModule.L, appModule.e, loaderBinding, storeHolder, sessionChain, sessionSink,
                parentComponent.q, sharedProvider, sessionMapper);
        // Delegate is set further down, once the binding that depends on it exists.
        sessionHolder = new rb2();
        // This binding and the next four are given sessionHolder while it still has no delegate,
        // which lets tr0 below take all five as inputs.
        c = new eg0(threadBinding, sessionHolder, storeHolder, 1);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        sessionFactory = c;
        c = new cg0(threadBinding, sessionHolder, storeHolder, 2);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        sessionBuilder = c;
        c = new vu0(threadBinding, sessionHolder, storeHolder, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        sessionCoordinator = c;
        c = new pu0(sessionHolder, storeHolder, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        sessionDispatcher = c;
        c = new tu0(appModule.d, storeHolder, sessionBroker, sessionHolder);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        sessionRegistry = c;
        sessionLoader = new es0(context, appModule.d, appModule.e);
        // Takes nineteen inputs, among them threadSink, sessionRouter, sessionBroker and the five
        // bindings that were given sessionHolder.
        c = new tr0(threadSink, parentComponent.q, storeHolder, sessionRouter, sessionBroker, loaderBinding, appModule.o0,
                sessionFactory, sessionBuilder, sessionCoordinator, sessionDispatcher, sessionRegistry, sessionLoader,
                parentComponent.S, parentComponent.j, appModule.d, sessionMapper, screenBinding, parentComponent.A0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        // Links the wrapped tr0 binding into sessionHolder, closing the loop in which tr0 depends
        // on those five bindings and they reach it back through sessionHolder. This result is kept
        // in no field of its own; K reaches it through sessionHolder.
        rb2.a(sessionHolder, c);
        c = new fv0(bidderBinding, responseFilter, appModule.c3, logRouter, appModule.S2, executorBinding,
                this.executorProvider);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        sessionEmitter = c;
        c = new kr0(appModule.I, executorBinding, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        sessionObserver = c;
        // sessionCounter builds on sessionList and sessionObserver, both assigned above, together
        // with parentComponent.q.
        c = new lu0(parentComponent.q, sessionList, sessionObserver, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        sessionCounter = c;
        // fv0 above and lv0 here share their first five inputs; fv0 ends with executorBinding and
        // executorProvider, lv0 with prefetchRouter and a trailing 0.
        c = new lv0(bidderBinding, responseFilter, appModule.c3, logRouter, appModule.S2, prefetchRouter, 0);
        if (!(c instanceof sb2)) {
            c = new sb2(c);
        }
        sessionReporter = c;
    }

    @Override
    public final sr0 K() {
        return (sr0) sessionHolder.b();
    }

    @Override
    public final ju0 Z() {
        return (ju0) sessionCounter.b();
    }

    @Override
    public final wu0 b0() {
        ds0 moduleValue = (ds0) appModule.a.p;
        Objects.requireNonNull(moduleValue, "Cannot return null from a non-@Nullable @Provides method");
        wr0 contextValue = (wr0) contextHolder.q;
        Objects.requireNonNull(contextValue, "Cannot return null from a non-@Nullable @Provides method");
        ev0 providerValue = (ev0) contextProvider.r;
        Objects.requireNonNull(providerValue, "Cannot return null from a non-@Nullable @Provides method");
        pb2 lazyRegistry = sb2.a(this.sessionRegistry);
        return new wu0(moduleValue, contextValue, providerValue, lazyRegistry);
    }

    @Override
    public final bv0 e0() {
        return (bv0) sessionEmitter.b();
    }

    @Override
    public final jv0 f0() {
        return (jv0) sessionReporter.b();
    }

    @Override
    public final bm0 B() {
        throw new NullPointerException();
    }

    @Override
    public final g71 E() {
        throw new NullPointerException();
    }

    @Override
    public final n71 H() {
        throw new NullPointerException();
    }
}
