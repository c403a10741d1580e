/*
 * Builds and wires a large set of cc2 objects for one component. The constructor creates them from
 * the parent rd0, the module arguments, a shared lw0 and fields set on earlier lines, so every
 * field must be assigned before any later line passes it on. Most objects go through an sb2
 * wrapper, and several are collected into wb2/zb2 maps keyed by ml1 values or strings, or into ac2
 * sets built from items plus collections. The overriding accessors later hand out a few of these
 * fields, either cast from b() or read directly from a module. All fields are final and set only
 * during construction.
 */
package b7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Implements the sv0 accessors on top of the object graph built in the constructor; the parent rd0
 * held in c supplies the objects shared with other children.
 */
public final class od0 extends sv0 {
    /**
     * A self-reference set by a field initializer, which runs before the constructor body, so it
     * is already non-null when the constructor passes it to ub2.a and when f() passes it to md0.
     */
    public final od0 d = this;
    /**
     * The parent component; the constructor reads many of its fields (i, j, s, O, d0 and others)
     * so that children reuse the parent's objects rather than building new ones.
     */
    public final rd0 c;
    /**
     * The contextModule argument, kept only so h() can pass it to gl0.c after construction.
     */
    public final bl0 a;
    /**
     * The adModule argument, kept so d() can return its o field without going through any
     * provider.
     */
    public final xn0 b;
    /**
     * From here to S2, each field is a cc2 assigned exactly once in the constructor, in
     * declaration order. Some are read by the accessors; many exist only to be passed into objects
     * built later.
     */
    public final cc2 e;
    public final cc2 f;
    public final cc2 g;
    public final cc2 h;
    public final cc2 i;
    public final cc2 j;
    public final cc2 k;
    public final cc2 l;
    public final cc2 m;
    public final cc2 n;
    public final cc2 o;
    public final cc2 p;
    public final cc2 q;
    public final cc2 r;
    public final cc2 s;
    public final cc2 t;
    public final cc2 u;
    public final cc2 v;
    public final cc2 w;
    public final cc2 x;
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
    public final cc2 x1;
    public final cc2 y1;
    public final cc2 z1;
    public final cc2 A1;
    public final cc2 B1;
    public final cc2 C1;
    public final cc2 D1;
    public final cc2 E1;
    public final cc2 F1;
    public final cc2 G1;
    public final cc2 H1;
    public final cc2 I1;
    public final cc2 J1;
    public final cc2 K1;
    public final cc2 L1;
    public final cc2 M1;
    public final cc2 N1;
    public final cc2 O1;
    public final cc2 P1;
    public final cc2 Q1;
    public final cc2 R1;
    public final cc2 S1;
    public final cc2 T1;
    public final cc2 U1;
    public final cc2 V1;
    public final cc2 W1;
    public final cc2 X1;
    public final cc2 Y1;
    public final cc2 Z1;
    public final cc2 a2;
    public final cc2 b2;
    public final cc2 c2;
    public final cc2 d2;
    public final cc2 e2;
    public final cc2 f2;
    public final cc2 g2;
    public final cc2 h2;
    public final cc2 i2;
    public final cc2 j2;
    public final cc2 k2;
    public final cc2 l2;
    public final cc2 m2;
    public final cc2 n2;
    public final cc2 o2;
    public final cc2 p2;
    public final cc2 q2;
    public final cc2 r2;
    public final cc2 s2;
    public final cc2 t2;
    public final cc2 u2;
    public final cc2 v2;
    public final cc2 w2;
    public final cc2 x2;
    public final cc2 y2;
    public final cc2 z2;
    public final cc2 A2;
    public final cc2 B2;
    public final cc2 C2;
    public final cc2 D2;
    public final cc2 E2;
    public final cc2 F2;
    public final cc2 G2;
    public final cc2 H2;
    public final cc2 I2;
    public final cc2 J2;
    public final cc2 K2;
    public final cc2 L2;
    public final cc2 M2;
    public final cc2 N2;
    public final cc2 O2;
    public final cc2 P2;
    public final cc2 Q2;
    public final cc2 R2;
    public final cc2 S2;

    /**
     * The order of statements is the dependency order: reordering two lines so that a field is
     * read before it is assigned would pass null into the constructor that reads it.
     */
    public od0(rd0 parent, y50 signalsModule, ks1 listenerModule, ah1 requestModule, yo eventModule, xn0 adModule, bl0 contextModule, ah1 configModule, aj1 extraModule, uh1 taskModule, xg1 mediaModule) {
        this.c = parent;
        this.a = contextModule;
        this.b = adModule;
        // e is built first because about thirty later objects take it, starting with l, m and R.
        this.e = new wj1(configModule, parent.i);
        this.f = new gl0(contextModule);
        // g depends on f, so f must be assigned on the line before.
        this.g = new se0(this.f, 3);
        // Each provider is wrapped in sb2 unless it already is one.
        cc2 provider = new dq0(parent.G, 2);
        this.h = provider instanceof sb2 ? provider : new sb2(provider);
        this.i = new xj1(configModule, parent.d0);
        provider = uj.r;
        this.j = provider instanceof sb2 ? provider : new sb2(provider);
        provider = new kx0(parent.A, this.i, this.f, this.j, 0);
        this.k = !(provider instanceof sb2) ? new sb2(provider) : provider;
        // One lw0 instance held in a local rather than a field; the same object is handed to
        // dozens of the providers below, so they all share it.
        lw0 sharedProvider = br1.r;
        // l takes e, f, g, h and k, which is why all five are built on the lines above.
        this.l = new i01(parent.R, this.e, parent.j, this.f, sharedProvider, this.g, this.h, this.k);
        this.m = new vz0(this.e);
        this.n = new bg0(this.f, 2);
        provider = nk.r;
        this.o = !(provider instanceof sb2) ? new sb2(provider) : provider;
        provider = new ph0(parent.i, this.m, parent.j, this.n, this.o);
        this.p = !(provider instanceof sb2) ? new sb2(provider) : provider;
        provider = y50.r;
        this.q = !(provider instanceof sb2) ? new sb2(provider) : provider;
        provider = h8.e_2.u;
        this.r = !(provider instanceof sb2) ? new sb2(provider) : provider;
        // LinkedHashMap keeps insertion order, so s sees SIGNALS before RENDERER; the key count
        // matches the 2 passed to j0_2.p.
        LinkedHashMap providerMap = new LinkedHashMap<>(com.onesignal.j0_2.p(2));
        providerMap.put(ml1.SIGNALS, this.q);
        providerMap.put(ml1.RENDERER, this.r);
        this.s = new wb2(providerMap);
        this.t = new zw0(this.p, this.s);
        provider = new tw0(sharedProvider, this.t, 0);
        this.u = !(provider instanceof sb2) ? new sb2(provider) : provider;
        // An ac2 takes two lists: single items and collections. For v both entries are items and
        // the collection list is the immutable empty list.
        List setItems = new ArrayList<>(2);
        List setCollections = Collections.emptyList();
        setItems.add(qs1.q);
        setItems.add(xd.s);
        this.v = new ac2(setItems, setCollections);
        provider = new px0(this.k, this.v, this.c.s, 0);
        this.w = !(provider instanceof sb2) ? new sb2(provider) : provider;
        setItems = new ArrayList<>(1);
        setCollections = Collections.emptyList();
        setItems.add(rq1.q);
        this.x = new ac2(setItems, setCollections);
        provider = new ow0(this.o, 1);
        this.y = !(provider instanceof sb2) ? new sb2(provider) : provider;
        provider = new pw0(this.x, this.y, 1);
        this.z = !(provider instanceof sb2) ? new sb2(provider) : provider;
        provider = new fx0(this.w, sharedProvider, this.z, 0);
        this.A = !(provider instanceof sb2) ? new sb2(provider) : provider;
        provider = new sj0(this.c.e0, this.c.R, 2);
        this.B = !(provider instanceof sb2) ? new sb2(provider) : provider;
        this.C = new ii0(eventModule, this.B, sharedProvider);
        provider = nk.s;
        this.D = !(provider instanceof sb2) ? new sb2(provider) : provider;
        this.E = new o21(this.D);
        provider = new kk0(this.E, sharedProvider, 3);
        this.F = !(provider instanceof sb2) ? new sb2(provider) : provider;
        // Items and collections are added interleaved, but each goes to its own list: items become
        // [A, F] and collections [u, C], with order kept inside each list.
        setItems = new ArrayList<>(2);
        setCollections = new ArrayList<>(2);
        setCollections.add(this.u);
        setItems.add(this.A);
        setCollections.add(this.C);
        setItems.add(this.F);
        this.G = new ac2(setItems, setCollections);
        this.H = new rl1(this.G);
        provider = new eg0(sharedProvider, this.c.o, this.H, 2);
        this.I = !(provider instanceof sb2) ? new sb2(provider) : provider;
        this.J = new ff0(this.c.m0, 0);
        providerMap = new LinkedHashMap<>(com.onesignal.j0_2.p(1));
        providerMap.put("setAppMeasurementNPA", this.J);
        this.K = new wb2(providerMap);
        provider = new cl0(contextModule, this.e, 0);
        this.L = !(provider instanceof sb2) ? new sb2(provider) : provider;
        this.M = new xd0(this.L, 1);
        this.N = new df0(this.c.l0, 0);
        this.O = new vj1(configModule, this.c.d0);
        provider = new se0(this.O, 0);
        this.P = !(provider instanceof sb2) ? new sb2(provider) : provider;
        this.Q = new ue0(this.O, 0);
        this.R = new af0(this.e, 0);
        this.S = new we0(this.c.O, 0);
        this.T = new if0(this.c.O, 0);
        this.U = new ye0(this.c.O, 0);
        providerMap = new LinkedHashMap<>(com.onesignal.j0_2.p(8));
        providerMap.put("setCookie", this.M);
        providerMap.put("setRenderInBrowser", this.N);
        providerMap.put("contentUrlOptedOutSetting", this.P);
        providerMap.put("contentVerticalOptedOutSetting", this.Q);
        providerMap.put("setAppMeasurementConsentConfig", this.R);
        providerMap.put("setInspectorGesture", this.S);
        providerMap.put("setTestMode", this.T);
        providerMap.put("setPolicyViolations", this.U);
        this.V = new wb2(providerMap);
        this.W = new oe0(this.K, this.V);
        this.X = new g61(this.c.n0, this.c.u, this.c.W, this.c.p);
        provider = ah1.t;
        this.Y = provider instanceof sb2 ? provider : new sb2(provider);
        provider = new io0(adModule, this.c.s, this.X, this.Y, this.c.V);
        this.Z = !(provider instanceof sb2) ? new sb2(provider) : provider;
        provider = new tw0(this.e, this.i, 1);
        this.a0 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        this.b0 = new bc0(listenerModule, this.a0, 2);
        this.c0 = ub2.c(taskModule);
        provider = new ip0(this.p, this.c0, 1);
        this.d0 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        provider = new ik0(this.d0, sharedProvider, 3);
        this.e0 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        provider = new yj0(this.k, this.c.A, 1);
        this.f0 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        provider = new b21(this.y, this.c.p, this.i);
        this.g0 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        provider = new ak0(this.f0, sharedProvider, this.g0);
        this.h0 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        this.i0 = new dg0(eventModule, this.B, sharedProvider);
        this.j0 = new zn0(adModule);
        provider = new as0(this.c.O, this.f, 1);
        this.k0 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        this.l0 = new ac0(this.k0, sharedProvider, 1);
        this.m0 = new tz0(this.L);
        provider = new ck0(this.L, this.m0, 1);
        this.n0 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        provider = new yj0(this.I, this.L, 2);
        this.o0 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        provider = new ii0(this.c.s, this.i, this.f, 1);
        this.p0 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        provider = new sj0(this.c.s, this.p0, 0);
        this.q0 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        this.r0 = new el0(contextModule, this.q0);
        this.s0 = new ta1(this.r0, this.c.z, this.q0, this.a0, this.f, 0);
        this.t0 = new z91(this.c.h0, this.f, this.e, this.c.d0);
        this.u0 = new pu0(this.c.s, this.f, 4);
        setItems = new ArrayList<>(1);
        setCollections = Collections.emptyList();
        setItems.add(this.g);
        this.v0 = new ac2(setItems, setCollections);
        // v0 is a one-item set holding only g, and is shared by w0 and z0.
        this.w0 = new jk0(sharedProvider, this.e, this.v0, 1);
        this.x0 = new ww0(sharedProvider, this.c.v, this.c.H, this.c.i0, 1);
        this.y0 = new yn0(this.L, sharedProvider);
        this.z0 = new qm0(this.v0, 1);
        this.A0 = new dl0(contextModule);
        this.B0 = new v91(sharedProvider, this.A0, 1);
        this.C0 = new m40(this.e, sharedProvider, 2);
        this.D0 = new ac0(this.m0, this.n0, 3);
        this.E0 = new ow0(this.c0, 2);
        this.F0 = new ia1(sharedProvider, this.f, this.c.j, this.i);
        this.G0 = new vf0(sharedProvider, this.e, 4);
        provider = new sz0(this.c.S, this.e, sharedProvider);
        this.H0 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        this.I0 = new v91(this.H0, sharedProvider, 0);
        this.J0 = new v30(sharedProvider, this.e, this.c.j, 2);
        this.K0 = new kk0(sharedProvider, this.e, 4);
        this.L0 = new do0(sharedProvider, 1);
        this.M0 = new ex0(this.c.I, sharedProvider, this.e, 1);
        this.N0 = new ff0(sharedProvider, 1);
        this.O0 = new hk0(sharedProvider, this.c.l0, 2);
        this.P0 = new fr0(sharedProvider, this.c.d0);
        provider = new fn0(this.c.v, 1);
        this.Q0 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        this.R0 = new fw0(sharedProvider, this.c.o, this.g, this.c.x, this.L, this.f, this.Q0, this.c.v, 1);
        this.S0 = new vf0(sharedProvider, this.e, 5);
        this.T0 = ub2.c(mediaModule);
        this.U0 = new ln0(this.T0, 2);
        this.V0 = new m40(this.o, this.j, 3);
        this.W0 = new jq0(sharedProvider, this.c.J, this.f, this.g, 2);
        this.X0 = new bk0(sharedProvider, this.c.O, 2);
        this.Y0 = new fd1(sharedProvider, this.c.o, this.g, this.L, this.f, this.c.R);
        this.Z0 = new wj0(sharedProvider, this.f, 2);
        this.a1 = new ts0(this.e, this.c.d0, this.c.o, sharedProvider, 1);
        this.b1 = new dg0(sharedProvider, this.f, this.c.c0, 3);
        this.c1 = new dq0(this.e, 1);
        f3.b_2 setBuilder = new f3.b_2(34, 0);
        setBuilder.f(this.s0);
        setBuilder.f(this.t0);
        setBuilder.f(this.u0);
        setBuilder.f(this.w0);
        setBuilder.f(this.x0);
        setBuilder.f(this.y0);
        setBuilder.f(this.z0);
        setBuilder.f(this.B0);
        setBuilder.f(this.C0);
        setBuilder.f(this.D0);
        setBuilder.f(this.E0);
        setBuilder.f(this.F0);
        setBuilder.f(this.G0);
        setBuilder.f(this.I0);
        setBuilder.f(this.J0);
        setBuilder.f(this.c.h0);
        setBuilder.f(this.K0);
        setBuilder.f(this.c.k0);
        setBuilder.f(this.L0);
        setBuilder.f(this.M0);
        setBuilder.f(this.N0);
        setBuilder.f(this.O0);
        setBuilder.f(this.P0);
        setBuilder.f(this.R0);
        setBuilder.f(this.S0);
        setBuilder.f(this.U0);
        ((List) setBuilder.q).add(this.V0);
        ((List) setBuilder.q).add(this.W0);
        ((List) setBuilder.q).add(this.X0);
        ((List) setBuilder.q).add(this.Y0);
        ((List) setBuilder.q).add(this.Z0);
        ((List) setBuilder.q).add(this.a1);
        ((List) setBuilder.q).add(this.b1);
        ((List) setBuilder.q).add(this.c1);
        // d1 is the finished set; e1 receives it together with the parent's i and W and the local
        // h.
        this.d1 = setBuilder.g();
        this.e1 = new ud1(this.c.i, sharedProvider, this.d1, this.h, this.c.W);
        // f1 mixes local fields with the static e7.g_2.q and the e1 set built just above; i1 and
        // then j1 and k1 are chained on top of it.
        this.f1 = new xk0(this.I, this.c.j, this.m0, this.m, e7.g_2.q, this.n0, this.o0, this.O, this.o, this.e1);
        this.g1 = new h21(this.e);
        this.h1 = new k21(this.g1, this.c.r);
        this.i1 = new s21(this.e, this.f1, this.D, this.h1, this.O);
        provider = new as0(this.i1, this.O, 2);
        this.j1 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        provider = new qw0(this.j1, sharedProvider, 2);
        this.k1 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        setItems = new ArrayList<>(5);
        setCollections = new ArrayList<>(2);
        setItems.add(this.b0);
        setItems.add(this.e0);
        setItems.add(this.h0);
        setCollections.add(this.i0);
        setCollections.add(this.j0);
        setItems.add(this.l0);
        setItems.add(this.k1);
        this.l1 = new ac2(setItems, setCollections);
        provider = new yn0(adModule, this.l1);
        this.m1 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        this.n1 = new fl0(contextModule);
        provider = new vm1(this.Z, this.c.j, this.r0, this.c.z, this.L, this.n1, this.c.s, this.c.S);
        this.o1 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        // p1 wraps this component's own reference d, so the renderers built next (q1, s1, v1, B1)
        // can reach it.
        this.p1 = ub2.a(this.d);
        this.q1 = new zx0(this.L, this.c.q, this.p1);
        this.r1 = new l71(this.I, this.c.f0, this.c.w, this.q1);
        this.s1 = new lu0(this.L, this.c.q, this.p1, 1);
        this.t1 = new l71(this.I, this.c.f0, this.c.p0, this.s1);
        this.u1 = new zf0(this.r1, this.t1, this.f, 2);
        this.v1 = new o61(this.L, this.p1);
        this.w1 = new e71(this.Q0);
        this.x1 = new uv0(this.I, this.c.f0, this.v1, this.w1);
        provider = new pp(this.e, this.c.o, this.c.o0, this.h);
        this.y1 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        this.z1 = new sk0(this.c.w0, 0);
        provider = new fw0(br1.p, this.L, this.c.S, this.y1, this.c.j, this.c.T, this.p, this.z1, 0);
        this.A1 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        this.B1 = new y61(this.L, this.c.j, this.f, this.c.q, this.p1, this.A1, ks1.p);
        this.C1 = new hl0(contextModule);
        this.D1 = new fo0(adModule);
        this.E1 = new fx0(this.c.R, this.C1, this.D1, 1);
        // Four renderer entries are keyed by string. Only u1 and x1 go through requireNonNull,
        // which throws NullPointerException with the message "provider" if either is null; B1 and
        // E1 are put without that check.
        providerMap = new LinkedHashMap<>(com.onesignal.j0_2.p(4));
        Objects.requireNonNull(this.u1, "provider");
        providerMap.put("ThirdPartyRenderer", this.u1);
        Objects.requireNonNull(this.x1, "provider");
        providerMap.put("RtbRendererRewarded", this.x1);
        providerMap.put("FirstPartyRenderer", this.B1);
        providerMap.put("RecursiveRenderer", this.E1);
        // G1 wraps the renderer map F1, and H1 takes G1 along with I, Z, m1, o1 and others, so all
        // renderer entries must exist before H1 is built.
        this.F1 = new wb2(providerMap);
        provider = new ti0(this.F1, 0);
        this.G1 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        this.H1 = new k61(this.e, this.I, this.Z, this.m1, this.o1, this.c.V, this.G1, sharedProvider, this.c.o, this.Y, this.h);
        this.I1 = new kg0(signalsModule, this.q0, 1);
        provider = new qw0(this.d0, sharedProvider, 0);
        this.J1 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        setItems = new ArrayList<>(2);
        setCollections = Collections.emptyList();
        setItems.add(this.I1);
        setItems.add(this.J1);
        this.K1 = new ac2(setItems, setCollections);
        provider = new we0(this.K1, 2);
        this.L1 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        this.M1 = ub2.c(null);
        this.N1 = new s01(this.c.i);
        this.O1 = new s11(this.c.i, this.c.q, sharedProvider, yo.q, this.c.q0, this.c.r0, this.c.s0, nk.p, this.c.G);
        this.P1 = new g11(sharedProvider, this.N1, this.O1);
        this.Q1 = new wz0(this.L);
        this.R1 = new qz0(y40.t, sharedProvider, this.Q1, this.O1);
        this.S1 = new d01(this.e, this.f, this.R1, sharedProvider, this.c.o, this.D, this.h);
        providerMap = new LinkedHashMap<>(com.onesignal.j0_2.p(1));
        providerMap.put("Network", this.S1);
        this.T1 = new zb2(providerMap);
        this.U1 = new jg0(signalsModule, this.q0, 1);
        provider = new kk0(this.d0, sharedProvider, 1);
        this.V1 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        provider = new mk0(this.e, this.f, this.c.j, this.O, this.c.H, this.c.G, 0);
        this.W1 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        provider = new qj0(requestModule, this.W1, 1);
        this.X1 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        provider = new dx0(this.f0, sharedProvider, this.g0, 0);
        this.Y1 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        this.Z1 = new xx0(eventModule, this.B, sharedProvider);
        this.a2 = new dq0(adModule, 3);
        this.b2 = new kk0(this.k0, sharedProvider, 2);
        this.c2 = new u01(this.e, this.c.I);
        provider = new cl0(this.c2, sharedProvider);
        this.d2 = !(provider instanceof sb2) ? new sb2(provider) : provider;
        // Six items (U1, V1, X1, Y1, b2, d2) and two collections (Z1, a2), matching the capacities
        // 6 and 2; f2 and then g2 are built on this set.
        setItems = new ArrayList<>(6);
        setCollections = new ArrayList<>(2);
        setItems.add(this.U1);
        setItems.add(this.V1);
        setItems.add(this.X1);
        setItems.add(this.Y1);
        setCollections.add(this.Z1);
        setCollections.add(this.a2);
        setItems.add(this.b2);
        setItems.add(this.d2);
        this.e2 = new ac2(setItems, setCollections);
        this.f2 = new xm0(this.e2);
        this.g2 = new x01(this.T1, sharedProvider, this.f2);
        // h2 uses the static sb2.c instead of the instanceof test and is what b() returns; it
        // takes twelve earlier fields, including l, W, H1, L1, P1, f1 and g2, so it can only be
        // built this late.
        this.h2 = sb2.c(new pj0(this.l, this.f, this.I, this.W, this.H1, this.L1, this.M1, this.P1, this.f1, sharedProvider, this.g2, this.Y));
        this.i2 = new eg0(eventModule, this.B, sharedProvider);
        this.j2 = new vd0(adModule, 1);
        this.k2 = new qj0(signalsModule, this.q0, 0);
        this.l2 = new cg0(eventModule, this.B, sharedProvider);
        this.m2 = new bo0(adModule);
        this.n2 = sb2.c(h8.e_2.s);
        this.o2 = new ln0(this.n2, 1);
        this.p2 = new ec0(signalsModule, this.q0);
        this.q2 = sb2.c(new pw0(this.d0, sharedProvider, 0));
        this.r2 = new zx0(eventModule, this.B, sharedProvider);
        this.s2 = new ti0(adModule, 2);
        this.t2 = new ow0(adModule, 3);
        this.u2 = new v91(signalsModule, this.q0);
        this.v2 = sb2.c(new hj0(this.d0, sharedProvider, 2));
        this.w2 = new vu0(eventModule, this.B, sharedProvider);
        this.x2 = new if0(adModule, 2);
        this.y2 = new f6.g_2(adModule, 2);
        this.z2 = new eo0(adModule, 0);
        this.A2 = sb2.c(new m40(signalsModule, this.q0));
        this.B2 = sb2.c(new pu0(this.d0, sharedProvider, 1));
        this.C2 = sb2.c(new ex0(this.f0, sharedProvider, this.g0, 0));
        this.D2 = new wx0(eventModule, this.B, sharedProvider);
        this.E2 = new co0(adModule, 0);
        this.F2 = new wd0(adModule, 1);
        this.G2 = sb2.c(new pu0(this.j1, sharedProvider, 3));
        this.H2 = new bp0(eventModule, this.B, sharedProvider);
        this.I2 = new gj0(adModule, 2);
        setBuilder = ac2.a(0, 2);
        setBuilder.c(this.H2);
        setBuilder.c(this.I2);
        this.J2 = setBuilder.g();
        this.K2 = sb2.c(new ln0(this.J2, 0));
        this.L2 = new xd0(adModule, 3);
        this.M2 = new jo0(adModule);
        this.N2 = new ao0(adModule);
        this.O2 = new de0(adModule, 2);
        setBuilder = ac2.a(0, 1);
        setBuilder.c(this.O2);
        this.P2 = setBuilder.g();
        this.Q2 = sb2.c(new mm0(this.P2, 0));
        this.R2 = new f6.f_2(adModule, 1);
        this.S2 = new li0(adModule, 1);
    }

    @Override
    public final nl0 a() {
        // Returns whatever m1 yields, cast to nl0; m1 is built from adModule and the five-item,
        // two-collection set l1.
        return (nl0) this.m1.b();
    }

    @Override
    public final nj0 b() {
        // Returns the value from h2, the pj0 built from most of the earlier graph, cast to nj0.
        return (nj0) this.h2.b();
    }

    @Override
    public final lh1 d() {
        // Reads o from the adModule stored in b directly, with no provider call.
        return this.b.o;
    }

    @Override
    public final lm1 e() {
        return (lm1) this.h.b();
    }

    @Override
    public final qv0 f(aj0 configModule, rv0 callbackModule) {
        // Builds a new md0 on every call, passing the parent c, this component d and the two
        // arguments, so results from separate calls are separate objects.
        return new md0(this.c, this.d, configModule, callbackModule);
    }

    @Override
    public final ej1 h() {
        // Calls the static gl0.c on the stored contextModule; this differs from field f, which is
        // a gl0 instance built from the same module.
        return gl0.c(this.a);
    }
}
