/*
 * Wires a graph of providers once in the constructor and then builds ad objects from them on
 * demand. The constructor takes the four modules passed in, creates each cc2 provider from earlier
 * providers and module fields, wraps most of them in sb2, and groups some into ac2 set bindings.
 * The overridden methods resolve those providers with b() and cast the results; E, H and J also
 * call Z, which assembles a fresh listener set on every call. Because the fields are final, Java
 * rejects reading a provider before it is assigned, so the constructor's statement order follows
 * the dependency order. One provider, h1, is created empty and filled in later to break a
 * dependency cycle.
 */
package b7;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzcfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class yc0 extends hg0 {
    /**
     * w and x keep the constructor's first two arguments; later code reads their fields directly,
     * for example x.S for the Context and x.Q2 inside E and H.
     */
    public final rd0 w;
    public final ad0 x;
    /**
     * q, r, u and v are created here rather than passed in; q feeds A, C0 and E0, r feeds K, u
     * feeds s1 and v feeds r1.
     */
    public final pb.r_2 q;
    public final e7.g_2 r;
    public final jh0 s;
    public final aj0 t;
    public final ks1 u;
    public final rq1 v;
    /**
     * Each cc2 field below is assigned exactly once in the constructor; callers get its value
     * through b() and cast it to the type they need.
     */
    public final cc2 y;
    public final cc2 z;
    public final cc2 A;
    public final cc2 B;
    public final cc2 C;
    public final cc2 D;
    public final cc2 E;
    public final cc2 F;
    public final cc2 G;
    public final cc2 H;
    public final cc2 I;
    public final cc2 J;
    public final cc2 K;
    public final cc2 L;
    public final cc2 M;
    public final cc2 N;
    public final cc2 O;
    public final cc2 P;
    public final cc2 Q;
    public final cc2 R;
    public final cc2 S;
    public final cc2 T;
    public final cc2 U;
    public final cc2 V;
    public final cc2 W;
    public final cc2 X;
    public final cc2 Y;
    public final cc2 Z;
    public final cc2 a0;
    public final cc2 b0;
    public final cc2 c0;
    public final cc2 d0;
    public final cc2 e0;
    public final cc2 f0;
    public final cc2 g0;
    public final cc2 h0;
    public final cc2 i0;
    public final cc2 j0;
    public final cc2 k0;
    public final cc2 l0;
    public final cc2 m0;
    public final cc2 n0;
    public final cc2 o0;
    public final cc2 p0;
    public final cc2 q0;
    public final cc2 r0;
    public final cc2 s0;
    public final cc2 t0;
    public final cc2 u0;
    public final cc2 v0;
    public final cc2 w0;
    public final cc2 x0;
    public final cc2 y0;
    public final cc2 z0;
    public final cc2 A0;
    public final cc2 B0;
    public final cc2 C0;
    public final cc2 D0;
    public final cc2 E0;
    public final cc2 F0;
    public final cc2 G0;
    public final cc2 H0;
    public final cc2 I0;
    public final cc2 J0;
    public final cc2 K0;
    public final cc2 L0;
    public final cc2 M0;
    public final cc2 N0;
    public final cc2 O0;
    public final cc2 P0;
    public final cc2 Q0;
    public final cc2 R0;
    public final cc2 S0;
    public final cc2 T0;
    public final cc2 U0;
    public final cc2 V0;
    public final cc2 W0;
    public final cc2 X0;
    public final cc2 Y0;
    public final cc2 Z0;
    public final cc2 a1;
    public final cc2 b1;
    public final cc2 c1;
    public final cc2 d1;
    public final cc2 e1;
    public final cc2 f1;
    public final cc2 g1;
    public final cc2 h1;
    public final cc2 i1;
    public final cc2 j1;
    public final cc2 k1;
    public final cc2 l1;
    public final cc2 m1;
    public final cc2 n1;
    public final cc2 o1;
    public final cc2 p1;
    public final cc2 q1;
    public final cc2 r1;
    public final cc2 s1;
    public final cc2 t1;
    public final cc2 u1;
    public final cc2 v1;
    public final cc2 w1;

    /**
     * Builds every provider in dependency order; nothing is resolved here except through the
     * objects being constructed, so the methods can be called only once this returns.
     */
    public yc0(rd0 appComponent, ad0 adComponent, aj0 renderModule, jh0 viewModule) {
        this.w = appComponent;
        this.x = adComponent;
        this.q = new pb.r_2();
        this.r = new e7.g_2();
        this.s = viewModule;
        this.t = renderModule;
        this.u = new ks1();
        this.v = new rq1();
        // y is shared by many later bindings (uk0, we0, ag0, ta1, qf0, bx0, z11, gi0, ip0, ii0,
        // jl0, zj0, ph0, bp0, kl0), so it must be assigned first.
        this.y = new bj0(renderModule);
        // Scoped bindings are wrapped once so each is created at most once.
        cc2 signal = new uk0(adComponent.S, y, appComponent.t0, 0);
        this.z = !(signal instanceof sb2) ? new sb2(signal) : signal;
        cc2 banner = new ac0(this.q, z);
        this.A = !(banner instanceof sb2) ? new sb2(banner) : banner;
        cc2 bannerSize = new bg0(appComponent.u0, 0);
        this.B = !(bannerSize instanceof sb2) ? new sb2(bannerSize) : bannerSize;
        cc2 timer = new we0(y, 1);
        this.C = !(timer instanceof sb2) ? new sb2(timer) : timer;
        cc2 params = new ag0(y, appComponent.j, C, l8_2.q, 0);
        this.D = !(params instanceof sb2) ? new sb2(params) : params;
        cc2 session = new vf0(adComponent.f, D, 0);
        this.E = !(session instanceof sb2) ? new sb2(session) : session;
        cc2 adRequest = new zf0(D, B, androidx.appcompat.widget.k_2.s, 0);
        this.F = !(adRequest instanceof sb2) ? new sb2(adRequest) : adRequest;
        cc2 state = new yf0(
                B, E,
                appComponent.q,
                F,
                appComponent.s,
                0
        );
        this.G = !(state instanceof sb2) ? new sb2(state) : state;
        cc2 enriched = new cg0(G, br1.r, C, 0);
        this.H = !(enriched instanceof sb2) ? new sb2(enriched) : enriched;
        this.I = new th0(viewModule);
        this.J = new iw0(I);
        this.K = new xp0(r, J, 1);
        // Each set binding takes its single providers first and its set-valued providers second.
        ArrayList aggregatedItems = new ArrayList<>(2);
        ArrayList aggregatedSets = new ArrayList<>(3);
        aggregatedSets.add(adComponent.s2);
        aggregatedSets.add(adComponent.t2);
        aggregatedItems.add(A);
        aggregatedSets.add(H);
        aggregatedItems.add(K);
        // The list capacities match the contents exactly: A and K are the two single providers,
        // and s2, t2 and H are the three set providers. Adding one more simply grows the
        // ArrayList.
        this.L = new ac2(aggregatedItems, aggregatedSets);
        cc2 registry = new se0(L, 1);
        this.M = !(registry instanceof sb2) ? new sb2(registry) : registry;
        // qx1.u is a shared provider taken as is; the instanceof test leaves it unchanged if it is
        // already an sb2 and wraps it otherwise.
        cc2 clock = qx1.u;
        this.N = !(clock instanceof sb2) ? new sb2(clock) : clock;
        // O, a0, h0, i0, u0, x0, F0 and N0 all take the same pair (N and appComponent.q); only the
        // class differs.
        cc2 clockSnap = new ck0(N, appComponent.q, 0);
        this.O = !(clockSnap instanceof sb2) ? new sb2(clockSnap) : clockSnap;
        this.P = new ej0(renderModule);
        this.Q = new dj0(renderModule);
        cc2 cacheKey = new ta1(
                appComponent.U,
                appComponent.V,
                y,
                Q,
                adComponent.P0,
                1
        );
        // R combines the two renderModule providers y and Q with appComponent.U and
        // appComponent.V.
        this.R = !(cacheKey instanceof sb2) ? new sb2(cacheKey) : cacheKey;
        this.S = new lh0(viewModule);
        cc2 bound = new qf0(
                adComponent.f, br1.r,
                appComponent.q,
                appComponent.o,
                P,
                y,
                adComponent.q1,
                R,
                S,
                I,
                appComponent.S,
                adComponent.v1,
                appComponent.o0,
                adComponent.P0
        );
        // T takes fourteen inputs and is reused by U, b0, m0, O0, X0 and, inside Z, the listener
        // built from boundListener; each of those pairs it with br1.r.
        this.T = !(bound instanceof sb2) ? new sb2(bound) : bound;
        this.U = new vj0(T, br1.r);
        ArrayList adMapItems = new ArrayList<>(3);
        ArrayList adMapSets = new ArrayList<>(2);
        adMapItems.add(adComponent.u2);
        adMapSets.add(adComponent.v2);
        adMapSets.add(adComponent.w2);
        adMapItems.add(O);
        adMapItems.add(U);
        // Three single providers (u2, O and U) and two set providers (v2 and w2), matching the
        // capacities 3 and 2.
        this.V = new ac2(adMapItems, adMapSets);
        cc2 aggMap = new ue0(V, 1);
        this.W = !(aggMap instanceof sb2) ? new sb2(aggMap) : aggMap;
        cc2 server = new bx0(
                adComponent.f,
                appComponent.n0,
                appComponent.W,
                P,
                y,
                appComponent.U
        );
        this.X = !(server instanceof sb2) ? new sb2(server) : server;
        cc2 cfg;
        cfg = new z11(
                adComponent.f,
                appComponent.n0,
                P,
                y,
                appComponent.U,
                appComponent.p,
                adComponent.k
        );
        this.Y = !(cfg instanceof sb2) ? new sb2(cfg) : cfg;
        cc2 pipeline;
        pipeline = new f6.i_2(
                X, br1.r,
                Y,
                2
        );
        // Z, g0, K0 and R0 are all built from the same X, br1.r and Y inputs; only the class and
        // the trailing int differ.
        this.Z = !(pipeline instanceof sb2) ? new sb2(pipeline) : pipeline;
        cc2 metrics = new bk0(N, appComponent.q, 0);
        this.a0 = !(metrics instanceof sb2) ? new sb2(metrics) : metrics;
        this.b0 = new uj0(T, br1.r, 0);
        ArrayList componentItems = new ArrayList<>(5);
        ArrayList componentSets = new ArrayList<>(2);
        componentItems.add(adComponent.x2);
        componentItems.add(adComponent.y2);
        componentSets.add(adComponent.z2);
        componentSets.add(adComponent.A2);
        componentItems.add(Z);
        componentItems.add(a0);
        componentItems.add(b0);
        // Five single providers (x2, y2, Z, a0 and b0) and two set providers (z2 and A2); d0 below
        // wraps this set and is resolved by E, H and X.
        this.c0 = new ac2(componentItems, componentSets);
        cc2 collector = new ce0(c0, 1);
        this.d0 = !(collector instanceof sb2) ? new sb2(collector) : collector;
        cc2 sessionId;
        sessionId = new gi0(
                adComponent.f,
                I,
                y,
                appComponent.j
        );
        this.e0 = !(sessionId instanceof sb2) ? new sb2(sessionId) : sessionId;
        // ik0 is built here with two arguments and again for i0 with three; the constructor that
        // runs is chosen by the argument list.
        this.f0 = new ik0(viewModule, e0);
        cc2 eventSrc;
        eventSrc = new jk0(
                X, br1.r,
                Y, 0
        );
        this.g0 = !(eventSrc instanceof sb2) ? new sb2(eventSrc) : eventSrc;
        cc2 eventLogger = new ek0(N, appComponent.q);
        this.h0 = !(eventLogger instanceof sb2) ? new sb2(eventLogger) : eventLogger;
        cc2 eventRetry = new ik0(N, appComponent.q, 0);
        this.i0 = !(eventRetry instanceof sb2) ? new sb2(eventRetry) : eventRetry;
        ArrayList cacheItems = new ArrayList<>(1);
        ArrayList cacheSets = new ArrayList<>(1);
        cacheSets.add(adComponent.F2);
        cacheItems.add(i0);
        // This is a binding with one provider of each kind: i0 as the single item and F2 as the
        // set.
        this.j0 = new ac2(cacheItems, cacheSets);
        cc2 disk = new sj0(j0, y, 1);
        this.k0 = !(disk instanceof sb2) ? new sb2(disk) : disk;
        // vf0 appears three times (E, l0 and F0) with different inputs and trailing ints; l0 is
        // left unwrapped, so the at-most-once wrapping does not apply to it.
        this.l0 = new vf0(k0, br1.r, 1);
        this.m0 = new xj0(T, br1.r, 0);
        cc2 throttled;
        throttled = new f6.i_2(
                G,
                br1.r, C, 1
        );
        // n0 is added to adSets below, so it counts as a set-valued provider even though it is
        // built locally.
        this.n0 = !(throttled instanceof sb2) ? new sb2(throttled) : throttled;
        ArrayList adItems = new ArrayList<>(7);
        ArrayList adSets = new ArrayList<>(3);
        adItems.add(adComponent.B2);
        adItems.add(adComponent.C2);
        adSets.add(adComponent.D2);
        adSets.add(adComponent.E2);
        adItems.add(f0);
        adItems.add(g0);
        adItems.add(h0);
        adItems.add(l0);
        adItems.add(m0);
        adSets.add(this.n0);
        // Seven single providers (B2, C2, f0, g0, h0, l0 and m0) and three set providers (D2, E2
        // and n0), matching the capacities 7 and 3.
        this.o0 = new ac2(adItems, adSets);
        cc2 eventSource;
        eventSource = new yl0(
                this.o0, 0
        );
        // p0 is the provider read by v(), E, H and X, and it is also the input of the native
        // binding B0.
        this.p0 = !(eventSource instanceof sb2) ? new sb2(eventSource) : eventSource;
        cc2 token;
        token = new ip0(
                y,
                appComponent.V, 0
        );
        this.q0 = !(token instanceof sb2) ? new sb2(token) : token;
        this.r0 = new tj0(q0, br1.r);
        ArrayList headerItems = new ArrayList<>(1);
        ArrayList headerSets = new ArrayList<>(1);
        headerSets.add(adComponent.G2);
        headerItems.add(r0);
        // Only r0 is single here; G2 supplies the set side.
        this.s0 = new ac2(headerItems, headerSets);
        cc2 headers;
        headers = new af0(
                s0, 1
        );
        this.t0 = !(headers instanceof sb2) ? new sb2(headers) : headers;
        cc2 gate;
        gate = new kk0(N,
                appComponent.q, 0);
        this.u0 = !(gate instanceof sb2) ? new sb2(gate) : gate;
        ArrayList gateItems = new ArrayList<>(1);
        ArrayList gateSets = new ArrayList<>(1);
        gateSets.add(adComponent.H2);
        gateItems.add(this.u0);
        this.v0 = new ac2(gateItems, gateSets);
        cc2 gates;
        gates = new ye0(
                this.v0, 2
        );
        // w0 is resolved by E and H and is the last input of the state store w1.
        this.w0 = !(gates instanceof sb2) ? new sb2(gates) : gates;
        cc2 flagDialog;
        flagDialog = new hk0(N, appComponent.q, 0);
        this.x0 = !(flagDialog instanceof sb2) ? new sb2(flagDialog) : flagDialog;
        this.y0 = new hj0(k0, br1.r, 0);
        ArrayList flagItems = new ArrayList<>(2);
        ArrayList flagSets = new ArrayList<>(1);
        flagSets.add(adComponent.M2);
        flagItems.add(x0);
        flagItems.add(y0);
        // x0 and y0 are the two single providers and M2 is the only set.
        this.z0 = new ac2(flagItems, flagSets);
        cc2 flags;
        flags = new ye0(
                z0, 1
        );
        this.A0 = !(flags instanceof sb2) ? new sb2(flags) : flags;
        cc2 nativeAd;
        nativeAd = new ii0(y, p0, A0, 0);
        // B0 feeds the native listener in Z and the unwrapped U0 and k1 bindings, so all three
        // share whatever B0 resolves to.
        this.B0 = !(nativeAd instanceof sb2) ? new sb2(nativeAd) : nativeAd;
        cc2 loader;
        loader = new bc0(this.q,
                z, 1);
        this.C0 = !(loader instanceof sb2) ? new sb2(loader) : loader;
        cc2 dialog;
        dialog = new gj0(W, 0);
        this.D0 = !(dialog instanceof sb2) ? new sb2(dialog) : dialog;
        // E0 depends on D0, which in turn depends on W, so the dialog set G0 ultimately depends on
        // the ad map set V.
        this.E0 = new qh0(this.q, D0, 1);
        cc2 dialogFlag;
        dialogFlag = new vf0(N, appComponent.q, 2);
        this.F0 = !(dialogFlag instanceof sb2) ? new sb2(dialogFlag) : dialogFlag;
        ArrayList dialogItems = new ArrayList<>(2);
        ArrayList dialogSets = new ArrayList<>(1);
        dialogSets.add(adComponent.R2);
        dialogItems.add(E0);
        dialogItems.add(F0);
        this.G0 = new ac2(dialogItems, dialogSets);
        cc2 dialogs;
        dialogs = new qm0(
                G0, 0
        );
        this.H0 = !(dialogs instanceof sb2) ? new sb2(dialogs) : dialogs;
        List tagItems = Collections.emptyList();
        ArrayList tagSets = new ArrayList<>(1);
        tagSets.add(adComponent.S2);
        // With an empty single list, I0 draws all of its content from S2.
        this.I0 = new ac2(tagItems, tagSets);
        cc2 tag;
        tag = new qp0(I0);
        this.J0 = !(tag instanceof sb2) ? new sb2(tag) : tag;
        cc2 adLoad;
        adLoad = new zf0(
                X, br1.r, Y, 1
        );
        this.K0 = !(adLoad instanceof sb2) ? new sb2(adLoad) : adLoad;
        ArrayList adLoadItems = new ArrayList<>(1);
        List adLoadSets = Collections.emptyList();
        adLoadItems.add(K0);
        // This is the opposite case to I0: K0 is the only provider and there are no set providers.
        this.L0 = new ac2(adLoadItems, adLoadSets);
        cc2 adLoadSrc;
        adLoadSrc = new f6.g_2(
                L0, 1
        );
        this.M0 = !(adLoadSrc instanceof sb2) ? new sb2(adLoadSrc) : adLoadSrc;
        cc2 bid;
        bid = new dk0(
                N, appComponent.q
        );
        this.N0 = !(bid instanceof sb2) ? new sb2(bid) : bid;
        this.O0 = new wj0(T, br1.r, 0);
        ArrayList bidItems = new ArrayList<>(2);
        ArrayList bidSets = new ArrayList<>(1);
        bidSets.add(adComponent.T2);
        bidItems.add(N0);
        bidItems.add(O0);
        this.P0 = new ac2(bidItems, bidSets);
        this.Q0 = new tl0(P0);
        cc2 video;
        video = new v30(
                X, br1.r, Y, 1
        );
        this.R0 = !(video instanceof sb2) ? new sb2(video) : video;
        ArrayList videoItems = new ArrayList<>(1);
        List videoSets = Collections.emptyList();
        videoItems.add(R0);
        this.S0 = new ac2(videoItems, videoSets);
        cc2 merged;
        // T0 merges the bid set P0 (through Q0) with the video set S0, using br1.r and
        // appComponent.o.
        merged = new ul0(Q0,
                S0, br1.r,
                appComponent.o, 0);
        this.T0 = !(merged instanceof sb2) ? new sb2(merged) : merged;
        this.U0 = new qh0(viewModule, B0, 0);
        this.V0 = new pw0(viewModule, e0);
        this.W0 = new ph0(
                viewModule,
                adComponent.S,
                appComponent.j,
                y,
                adComponent.p
        );
        this.X0 = new yj0(T, br1.r, 0);
        ArrayList reportItems = new ArrayList<>(8);
        ArrayList reportSets = new ArrayList<>(4);
        reportItems.add(adComponent.I2);
        reportItems.add(adComponent.J2);
        reportItems.add(adComponent.K2);
        reportSets.add(adComponent.V2);
        reportSets.add(adComponent.W2);
        reportSets.add(adComponent.X2);
        reportItems.add(adComponent.L2);
        reportSets.add(U0);
        reportItems.add(V0);
        reportItems.add(W0);
        reportItems.add(C0);
        reportItems.add(X0);
        // Eight single providers (I2, J2, K2, L2, V0, W0, C0 and X0) and four set providers (V2,
        // W2, X2 and U0), matching the capacities 8 and 4.
        this.Y0 = new ac2(reportItems, reportSets);
        this.Z0 = new kh0(viewModule, Y0, 0);
        this.a1 = new cj0(renderModule);
        this.b1 = new jl0(y, a1, adComponent.n1, Q);
        ArrayList rewardItems = new ArrayList<>(1);
        ArrayList rewardSets = new ArrayList<>(1);
        rewardSets.add(adComponent.Z2);
        rewardItems.add(adComponent.a3);
        this.c1 = new ac2(rewardItems, rewardSets);
        this.d1 = new jm0(this.c1);
        // e1 gathers the registry M, the Y0 set through Z0, the clock N and the d1 reward binding;
        // i1 consumes it next.
        this.e1 = new zj0(
                P,
                y,
                M,
                Z0,
                adComponent.Y2,
                b1,
                N,
                d1
        );
        this.f1 = new mh0(viewModule);
        this.g1 = new nh0(viewModule);
        // h1 is handed to i1 while still empty. j1 wraps i1, and the jq0 placed into h1 below
        // takes j1, which closes the cycle h1 → jq0 → j1 → i1 → h1.
        this.h1 = new rb2();
        this.i1 = new gh0(
                e1,
                adComponent.S,
                this.f1,
                S,
                I,
                g1,
                adComponent.b3,
                this.t0,
                h1,
                appComponent.q
        );
        this.j1 = new oh0(viewModule, i1);
        // The delegate is filled in only now, since its target depends on the delegate itself.
        rb2.a(h1, new jq0(
                adComponent.S,
                adComponent.U2,
                adComponent.p,
                this.j1,
                1
        ));
        // k1 takes the same B0 as U0 but through rh0, and it is used as a set provider in p1.
        this.k1 = new rh0(viewModule, B0, 0);
        this.l1 = new sh0(
                viewModule,
                adComponent.f,
                adComponent.p
        );
        cc2 nativeGuard;
        nativeGuard = new if0(
                l1, 1
        );
        this.m1 = !(nativeGuard instanceof sb2) ? new sb2(nativeGuard) : nativeGuard;
        this.n1 = new jk0(
                viewModule,
                m1,
                br1.r
        );
        cc2 interstitialOut;
        interstitialOut = new dg0(
                G, br1.r, C, 0
        );
        this.o1 = !(interstitialOut instanceof sb2) ? new sb2(interstitialOut) : interstitialOut;
        ArrayList interstitialItems = new ArrayList<>(1);
        ArrayList interstitialSets = new ArrayList<>(3);
        interstitialSets.add(adComponent.f3);
        interstitialSets.add(k1);
        interstitialItems.add(this.n1);
        interstitialSets.add(this.o1);
        // n1 is the only single provider; f3, k1 and o1 are the set providers, matching the
        // capacities 1 and 3.
        this.p1 = new ac2(interstitialItems, interstitialSets);
        cc2 preview;
        preview = new bp0(
                adComponent.S, this.p1, y,
                0
        );
        // q1 is resolved by R() and X() and is also passed to the state store w1.
        this.q1 = !(preview instanceof sb2) ? new sb2(preview) : preview;
        cc2 preload;
        preload = new kl0(
                v,
                adComponent.S,
                appComponent.j,
                y,
                appComponent.v0
        );
        // r1 uses the field v created in this constructor and is passed both to s1 and,
        // separately, to w1.
        this.r1 = !(preload instanceof sb2) ? new sb2(preload) : preload;
        cc2 preloadSink;
        preloadSink = new ak0(
                this.u,
                adComponent.S,
                this.r1
        );
        this.s1 = !(preloadSink instanceof sb2) ? new sb2(preloadSink) : preloadSink;
        this.t1 = new kk0(
                viewModule,
                adComponent.w1
        );
        ArrayList adSlotItems = new ArrayList<>(1);
        ArrayList adSlotSets = new ArrayList<>(1);
        adSlotSets.add(adComponent.g3);
        adSlotItems.add(t1);
        this.u1 = new ac2(adSlotItems, adSlotSets);
        cc2 adSlotFilter;
        adSlotFilter = new fn0(
                u1, 0
        );
        this.v1 = !(adSlotFilter instanceof sb2) ? new sb2(adSlotFilter) : adSlotFilter;
        cc2 stateStore;
        stateStore = new ew0(
                d0,
                W,
                adComponent.e3,
                H0,
                adComponent.Q2,
                appComponent.q,
                this.q1,
                G,
                this.s1,
                this.r1,
                appComponent.S,
                this.v1,
                appComponent.U,
                appComponent.V,
                appComponent.W,
                appComponent.p,
                w0
        );
        // w1 pulls together seventeen inputs from across the graph; W() returns its value.
        this.w1 = !(stateStore instanceof sb2) ? new sb2(stateStore) : stateStore;
    }

    @Override
    public final bm0 B() {
        // J resolves the same M for its settings, so both calls share the value produced by one
        // provider.
        return (bm0) M.b();
    }

    @Override
    public final g71 E() {
        // Resolves ten values in a fixed order that matches the g71 constructor; the fifth is a
        // new registry from Z rather than a provider value.
        return new g71(
                (ll0) d0.b(),
                (dp0) w0.b(),
                (xl0) p0.b(),
                (cm0) W.b(),
                Z(),
                (kn0) x.Q2.b(),
                (pm0) H0.b(),
                (pp0) J0.b(),
                (in0) M0.b(),
                (sl0) T0.b()
        );
    }

    @Override
    public final n71 H() {
        // Uses the same ten arguments in the same order as E; only the built type differs.
        return new n71(
                (ll0) d0.b(),
                (dp0) w0.b(),
                (xl0) p0.b(),
                (cm0) W.b(),
                Z(),
                (kn0) x.Q2.b(),
                (pm0) H0.b(),
                (pp0) J0.b(),
                (in0) M0.b(),
                (sl0) T0.b()
        );
    }

    @Override
    public final dh0 J() {
        // Each requireNonNull throws NullPointerException with the given message when a module
        // field is null. t.p (renderTag) and s.d (viewState) are passed through without this
        // check.
        aj1 renderState = (aj1) t.q;
        Objects.requireNonNull(renderState, "Cannot return null from a non-@Nullable @Provides method");
        ri1 renderInfo = (ri1) t.r;
        Objects.requireNonNull(renderInfo, "Cannot return null from a non-@Nullable @Provides method");
        bm0 settings = (bm0) M.b();
        em0 registry = Z();
        lh1 sharedConfig = x.a.o;
        // t.r is read and checked a second time, for il0; it is the same field as renderInfo
        // above.
        ri1 loaderRenderInfo = (ri1) t.r;
        Objects.requireNonNull(loaderRenderInfo, "Cannot return null from a non-@Nullable @Provides method");
        String renderTag = t.p;
        q31 sessionSettings = (q31) x.n1.b();
        ti1 renderTarget = t.a();
        il0 loaderInfo = new il0(loaderRenderInfo, renderTag, sessionSettings, renderTarget);
        bn0 clock = (bn0) N.b();
        // The 2 equals the two calls that follow: T adds the set x.a.g and R adds one yo0.
        ct1 listenerSetBuilder = new ct1(2);
        listenerSetBuilder.T(x.a.g);
        xy0 eventSink = (xy0) x.z.b();
        mw1 listenerExecutor = g60.a;
        Objects.requireNonNull(listenerExecutor, "Cannot return null from a non-@Nullable @Provides method");
        listenerSetBuilder.R(new yo0(eventSink, listenerExecutor));
        dt1 listeners = listenerSetBuilder.W();
        im0 listenerHolder = new im0(listeners);
        // pi0 takes the registry from Z, so each J call also builds a new listener set.
        pi0 base = new pi0(
                renderState,
                renderInfo,
                settings,
                registry,
                sharedConfig,
                loaderInfo,
                clock,
                listenerHolder
        );
        Context context = (Context) x.S.b();
        si1 renderer = s.c;
        Objects.requireNonNull(renderer, "Cannot return null from a non-@Nullable @Provides method");

        View view = s.b;
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");

        ja0 viewState = s.d;
        oi0 viewConfig = s.a;
        Objects.requireNonNull(viewConfig, "Cannot return null from a non-@Nullable @Provides method");
        ds0 sharedState = (ds0) x.c.p;
        Objects.requireNonNull(sharedState, "Cannot return null from a non-@Nullable @Provides method");

        // The delegate h1 is passed through sb2.a, and the executor comes from w.q.
        fh0 renderer2 = new fh0(
                base,
                context,
                renderer,
                view,
                viewState,
                viewConfig,
                sharedState,
                (gp0) t0.b(),
                sb2.a(h1),
                (Executor) w.q.b()
        );

        return renderer2;
    }

    @Override
    public final ap0 R() {
        return (ap0) q1.b();
    }

    @Override
    public final cw0 W() {
        return (cw0) w1.b();
    }

    @Override
    public final p71 X() {
        // Five providers are resolved in sequence and passed unchanged into p71.
        ll0 ctx;
        xl0 events;
        gp0 loop;
        ap0 ads;
        xf0 cfg;
        ctx = (ll0) d0.b();
        events = (xl0) p0.b();
        loop = (gp0) t0.b();
        ads = (ap0) q1.b();
        cfg = (xf0) G.b();
        return new p71(ctx, events, loop, ads, cfg);
    }

    /**
     * Builds a new listener set on each call. The builder's R calls take a single yo0 and its T
     * calls take a whole Set. Listeners created here (session, loader and bound) are paired with
     * executors from g60. The finished set is handed to the view module.
     */
    public final em0 Z() {
        // The local v shadows the rq1 field v, so v.a(all) at the end calls the view module s, not
        // the field.
        jh0 v = s;
        // 12 equals the eight R calls plus the four T calls below; J uses the same pattern with 2.
        ct1 builder = new ct1(12);

        builder.R((yo0) x.I2.b());
        builder.R((yo0) x.J2.b());
        builder.R((yo0) x.K2.b());

        ay0 adSource = (ay0) x.w.b();
        mw1 defaultExecutor = g60.a;
        Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
        Set core;
        // yo.f pairs the ad source with g60.a; that executor is also reused for boundListener
        // further down.
        core = yo.f(adSource, defaultExecutor);
        Objects.requireNonNull(core, "Cannot return null from a non-@Nullable @Provides method");

        builder.T(core);
        builder.T(x.a.f);
        // Adding an empty set contributes no listeners; the null check still runs, as it does for
        // the other sets.
        Set empty = Collections.emptySet();
        Objects.requireNonNull(empty, "Cannot return null from a non-@Nullable @Provides method");

        builder.T(empty);
        builder.R((yo0) x.L2.b());
        hi0 nativeListener = (hi0) B0.b();
        mw1 nativeExecutor = g60.f;
        // The native listener and the hh0 loader below share g60.f as their executor.
        Set single = Collections.singleton(
                new yo0(nativeListener, nativeExecutor)
        );
        Objects.requireNonNull(single, "Cannot return null from a non-@Nullable @Provides method");

        builder.T(single);
        fi0 sessionListener = (fi0) e0.b();
        // The session listener is the only one here paired with g60.e.
        builder.R(new yo0(sessionListener, g60.e));
        Context context = (Context) x.S.b();
        zzcfo adInfo = w.b.a;
        Objects.requireNonNull(adInfo, "Cannot return null from a non-@Nullable @Provides method");
        ri1 renderInfo = (ri1) t.r;
        Objects.requireNonNull(renderInfo, "Cannot return null from a non-@Nullable @Provides method");
        ej1 tokens = gl0.c(x.b);
        hh0 loader;
        loader = new hh0(
                context,
                adInfo,
                renderInfo,
                tokens
        );
        builder.R(new yo0(loader,
                nativeExecutor));

        builder.R((yo0) C0.b());
        pf0 boundListener = (pf0) T.b();
        builder.R(new yo0(boundListener, defaultExecutor));

        // W turns the twelve additions into the dt1 that s.a receives.
        dt1 all = builder.W();
        em0 registry;
        registry = v.a(all);
        return registry;
    }

    @Override
    public final xl0 v() {
        // This returns the same provider value that E, H and X place in their results.
        return (xl0) p0.b();
    }

}
