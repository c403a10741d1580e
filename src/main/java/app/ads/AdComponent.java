/*
 * Builds one fixed graph of provider objects, all typed cc2, for a scope with ad placements, ad
 * renderers and settings. The constructor wires each provider from its arguments, from providers
 * on the outer component d, or from fields set earlier, so the order of assignments follows the
 * dependencies. Many providers are wrapped once in sb2; others are gathered into ac2 sets or into
 * wb2 maps keyed by an ml1 value or by strings such as renderer and setting names. The four
 * overrides either create child components that receive d and this instance, or call b() on r2 or
 * Y0 and cast the result. Every field is final, so the graph cannot change after construction.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Final subclass of uh0 whose whole state is set in the one constructor; the overrides only read
 * fields assigned there.
 */
public final class AdComponent extends uh0 {
  /**
   * Always this same instance, assigned first in the constructor; it is handed to child components
   * and wrapped by ub2.a to build r1.
   */
  public final AdComponent e;

  /**
   * Outer component whose providers (d.i, d.s, d.O, d.R and others) feed many local providers; it
   * is also passed to the static AppComponent5 accessors and to every child component.
   */
  public final AppComponent5 d;

  /**
   * Module argument kept as a field; many providers near the end of the constructor (w2, E2, F2,
   * H2 and others) are built from it alone.
   */
  public final xn0 a;

  /**
   * Module argument feeding p, S, d0, l0, p1 and D1; p and S in turn feed a large share of the
   * later providers.
   */
  public final bl0 b;

  /**
   * Module argument feeding G1, U2 and b3.
   */
  public final tq0 c;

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

  /**
   * Cached provider built from the static y50.r; it is the value stored under ml1.SIGNALS in
   * providersByType.
   */
  public final cc2 signalsProvider;

  public final cc2 rendererProvider;

  /**
   * Two-entry wb2 map keyed by ml1, SIGNALS before RENDERER in insertion order; E combines it with
   * l.
   */
  public final cc2 providersByType;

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

  /**
   * Sole entry of appMeasurementSettings, under the key "setAppMeasurementNPA", built from d.m0.
   */
  public final cc2 appMeasurementNpaSetting;

  public final cc2 appMeasurementSettings;

  public final cc2 cookieSetting;

  public final cc2 renderInBrowserSetting;

  public final cc2 contentUrlOptedOutSetting;

  public final cc2 contentVerticalOptedOutSetting;

  public final cc2 appMeasurementConsentConfigSetting;

  public final cc2 inspectorGestureSetting;

  public final cc2 testModeSetting;

  public final cc2 policyViolationsSetting;

  /**
   * wb2 map of the eight string-keyed setting providers, kept in insertion order from "setCookie"
   * to "setPolicyViolations".
   */
  public final cc2 settingsByName;

  /**
   * Combines the one-entry NPA map and the eight-entry settings map; it reaches callers only as an
   * argument of r2's factory.
   */
  public final cc2 allSettings;

  public final cc2 m1;

  public final cc2 n1;

  public final cc2 o1;

  public final cc2 p1;

  public final cc2 q1;

  public final cc2 r1;

  public final cc2 s1;

  public final cc2 t1;

  public final cc2 rtbRendererBanner;

  public final cc2 v1;

  public final cc2 w1;

  public final cc2 x1;

  public final cc2 y1;

  public final cc2 z1;

  public final cc2 firstPartyDelayBannerRenderer;

  public final cc2 firstPartyRendererBanner;

  public final cc2 C1;

  public final cc2 D1;

  public final cc2 E1;

  public final cc2 F1;

  public final cc2 G1;

  public final cc2 H1;

  public final cc2 recursiveRendererBanner;

  public final cc2 J1;

  public final cc2 thirdPartyRendererBanner;

  public final cc2 recursiveRendererSwitcher;

  public final cc2 M1;

  public final cc2 customRenderer;

  /**
   * Map of seven renderer providers keyed by the exact strings used when building it; P1 wraps it,
   * and P1 feeds Q1.
   */
  public final cc2 bannerRenderers;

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

  public final cc2 T2;

  public final cc2 U2;

  public final cc2 V2;

  public final cc2 W2;

  public final cc2 X2;

  public final cc2 Y2;

  public final cc2 Z2;

  public final cc2 a3;

  public final cc2 b3;

  public final cc2 c3;

  public final cc2 d3;

  public final cc2 e3;

  public final cc2 f3;

  public final cc2 g3;

  @Override
  public final BaseComponent a(aj0 adPlacement,
      jh0 adNetworkAddr) {
    // Each call builds a new AdsComponent from d, this instance and both arguments; nothing is
    // cached, so two calls yield two distinct child components.
    return new AdsComponent(d, this.e, adPlacement, adNetworkAddr);
  }

  @Override
  public final cd0 b(aj0 adPlacement,
      tz adService) {
    // Same pattern as a: every call returns a new cd0 built from d, this instance and the
    // placement and service arguments.
    return new cd0(d, this.e, adPlacement, adService);
  }

  @Override
  public final nj0 c() {
    // Casts whatever r2 yields to nj0; r2 is wrapped by sb2.c and built from twelve providers,
    // including the combined settings and the renderer chain Q1.
    return (nj0) this.r2.b();
  }

  @Override
  public final nl0 d() {
    // Casts the value from Y0 to nl0; Y0 is the cached yn0 over module a and the seven-provider
    // set X0, and the first-party delay renderer depends on it too.
    return (nl0) this.Y0.b();
  }

  /**
   * Each assignment must come after every field it reads, because providers take earlier fields as
   * constructor arguments. For example, Y0 must exist before firstPartyDelayBannerRenderer, and e
   * before r1. The parameter ah3 feeds f, g and W, while ah2 feeds only g2.
   */
  public AdComponent(AppComponent5 d,
      ah0 ah,
      tq0 c,
      y50 y,
      ks1 ks,
      ah1 ah2,
      yo yo1,
      xn0 a,
      bl0 b,
      ah1 ah3,
      v71 v,
      ki0 ki,
      aj1 aj,
      uh1 uh,
      xg1 xg) {
    // Set before anything else so that ub2.a(this.e) and the child component factories see this
    // instance.
    this.e = this;
    this.d = d;
    this.a = a;
    this.b = b;
    this.c = c;
    // Scoped providers are wrapped once in a caching sb2 unless they already are one
    cc2 factory;
    this.f = new wj1(ah3, d.i);
    this.g = new xj1(ah3, d.d0);
    factory = new tw0(this.f, this.g, 1);
    this.h = !(factory instanceof sb2) ? new sb2(factory) : factory;
    this.i = new bc0(ks, this.h, 2);
    this.j = new vz0(this.f);
    // A static shared provider is wrapped only when it is not already an sb2, so an existing sb2
    // instance is reused as is.
    factory = nk.r;
    this.k = !(factory instanceof sb2) ? new sb2(factory) : factory;
    factory = new ph0(d.i, this.j, d.j, qx1.t, this.k);
    this.l = !(factory instanceof sb2) ? new sb2(factory) : factory;
    // m wraps the uh argument through ub2.c instead of a factory and is left unwrapped; n and p0
    // consume it.
    this.m = ub2.c(uh);
    factory = new ip0(this.l, this.m, 1);
    this.n = !(factory instanceof sb2) ? new sb2(factory) : factory;
    // One shared provider held in a local rather than a field and passed into dozens of providers
    // below, including the rest of this constructor's sets.
    lw0 sharedProvider = br1.r;
    factory = new ik0(this.n, sharedProvider, 3);
    this.o = !(factory instanceof sb2) ? new sb2(factory) : factory;
    // p, built from module b, is passed to over twenty later providers, so it is created early.
    this.p = new gl0(b);
    factory = uj.r;
    this.q = !(factory instanceof sb2) ? new sb2(factory) : factory;
    factory = new kx0(d.A, this.g, this.p, this.q, 0);
    this.r = !(factory instanceof sb2) ? new sb2(factory) : factory;
    factory = new yj0(this.r, d.A, 1);
    this.s = !(factory instanceof sb2) ? new sb2(factory) : factory;
    factory = new ow0(this.k, 1);
    this.t = !(factory instanceof sb2) ? new sb2(factory) : factory;
    factory = new b21(this.t, d.p, this.g);
    this.u = !(factory instanceof sb2) ? new sb2(factory) : factory;
    factory = new ak0(this.s, sharedProvider, this.u);
    this.v = !(factory instanceof sb2) ? new sb2(factory) : factory;
    factory = new sj0(d.e0, d.R, 2);
    this.w = !(factory instanceof sb2) ? new sb2(factory) : factory;
    this.x = new dg0(yo1, this.w, sharedProvider);
    this.y = new zn0(a);
    factory = new as0(d.O, this.p, 1);
    this.z = !(factory instanceof sb2) ? new sb2(factory) : factory;
    this.A = new ac0(this.z, sharedProvider, 1);
    factory = y50.r;
    this.signalsProvider = !(factory instanceof sb2) ? new sb2(factory) : factory;
    factory = h8.e_2.u;
    this.rendererProvider = !(factory instanceof sb2) ? new sb2(factory) : factory;
    // The LinkedHashMap is pre-sized by a helper called with the expected entry count of 2 and
    // keeps SIGNALS ahead of RENDERER.
    LinkedHashMap map = new LinkedHashMap<>(com.onesignal.j0_2.p(2));
    map.put(ml1.SIGNALS, this.signalsProvider);
    map.put(ml1.RENDERER, this.rendererProvider);
    this.providersByType = new wb2(map);
    this.E = new zw0(this.l, this.providersByType);
    factory = new tw0(sharedProvider, this.E, 0);
    this.F = !(factory instanceof sb2) ? new sb2(factory) : factory;
    // ac2 takes a list of individual providers and a list of collection providers; G has two
    // individual ones and an empty collection list.
    List individualProviders = new ArrayList<>(2);
    List collectionProviders = Collections.emptyList();
    individualProviders.add(qs1.q);
    individualProviders.add(xd.s);
    this.G = new ac2(individualProviders, collectionProviders);
    factory = new px0(this.r, this.G, d.s, 0);
    this.H = !(factory instanceof sb2) ? new sb2(factory) : factory;
    individualProviders = new ArrayList<>(1);
    collectionProviders = Collections.emptyList();
    individualProviders.add(rq1.q);
    this.I = new ac2(individualProviders, collectionProviders);
    factory = new pw0(this.I, this.t, 1);
    this.J = !(factory instanceof sb2) ? new sb2(factory) : factory;
    factory = new fx0(this.H, sharedProvider, this.J, 0);
    this.K = !(factory instanceof sb2) ? new sb2(factory) : factory;
    this.L = new ii0(yo1, this.w, sharedProvider);
    factory = nk.s;
    this.M = !(factory instanceof sb2) ? new sb2(factory) : factory;
    this.N = new o21(this.M);
    factory = new kk0(this.N, sharedProvider, 3);
    this.O = !(factory instanceof sb2) ? new sb2(factory) : factory;
    individualProviders = new ArrayList<>(2);
    // The adds interleave, but each list keeps its own order: individual providers are K then O,
    // and collection providers are F then L.
    collectionProviders = new ArrayList<>(2);
    collectionProviders.add(this.F);
    individualProviders.add(this.K);
    collectionProviders.add(this.L);
    individualProviders.add(this.O);
    this.P = new ac2(individualProviders, collectionProviders);
    // Q wraps the four-provider set P, and R is built from Q; R later feeds V, R0, three banner
    // renderers, Q1 and r2.
    this.Q = new rl1(this.P);
    factory = new eg0(sharedProvider, d.o, this.Q, 2);
    this.R = !(factory instanceof sb2) ? new sb2(factory) : factory;
    // S, built from module b and f, is among the most reused providers: T, U, V, a0, j0, C0, J0,
    // cookieSetting, the banner renderers and Z1 all take it.
    factory = new cl0(b, this.f, 0);
    this.S = !(factory instanceof sb2) ? new sb2(factory) : factory;
    this.T = new tz0(this.S);
    factory = new ck0(this.S, this.T, 1);
    this.U = !(factory instanceof sb2) ? new sb2(factory) : factory;
    factory = new yj0(this.R, this.S, 2);
    this.V = !(factory instanceof sb2) ? new sb2(factory) : factory;
    this.W = new vj1(ah3, d.d0);
    this.X = new bh0(ah);
    this.Y = new yf0(d.f0, sharedProvider, this.f, this.p, this.X, 1);
    individualProviders = new ArrayList<>(1);
    collectionProviders = Collections.emptyList();
    // Held in a local and reused for Z, C0, H0, J0 and Z0 without being stored in a field of its
    // own.
    wh0 sharedEntryProvider = l8_2.q;
    individualProviders.add(sharedEntryProvider);
    this.Z = new ac2(individualProviders, collectionProviders);
    this.a0 = new yb1(sharedProvider, this.X, this.S, this.Z);
    factory = new ii0(d.s, this.g, this.p, 1);
    this.b0 = !(factory instanceof sb2) ? new sb2(factory) : factory;
    factory = new sj0(d.s, this.b0, 0);
    this.c0 = !(factory instanceof sb2) ? new sb2(factory) : factory;
    this.d0 = new el0(b, this.c0);
    this.e0 = new ta1(this.d0, d.z, this.c0, this.h, this.p, 0);
    this.f0 = new z91(d.h0, this.p, this.f, d.d0);
    this.g0 = new pu0(d.s, this.p, 4);
    this.h0 = new jk0(sharedProvider, this.f, this.Z, 1);
    this.i0 = new ww0(sharedProvider, d.v, d.H, d.i0, 1);
    this.j0 = new yn0(this.S, sharedProvider);
    this.k0 = new qm0(this.Z, 1);
    this.l0 = new dl0(b);
    this.m0 = new v91(sharedProvider, this.l0, 1);
    this.n0 = new m40(this.f, sharedProvider, 2);
    this.o0 = new ac0(this.T, this.U, 3);
    this.p0 = new ow0(this.m, 2);
    this.q0 = new ia1(sharedProvider, this.p, d.j, this.g);
    this.r0 = new vf0(sharedProvider, this.f, 4);
    factory = new sz0(d.S, this.f, sharedProvider);
    this.s0 = !(factory instanceof sb2) ? new sb2(factory) : factory;
    // t0 consumes the cached s0 rather than an uncached factory, so s0 has to be assigned first.
    this.t0 = new v91(this.s0, sharedProvider, 0);
    this.u0 = new v30(sharedProvider, this.f, d.j, 2);
    this.v0 = new kk0(sharedProvider, this.f, 4);
    this.w0 = new do0(sharedProvider, 1);
    this.x0 = new ex0(d.I, sharedProvider, this.f, 1);
    this.y0 = new ff0(sharedProvider, 1);
    this.z0 = new hk0(sharedProvider, d.l0, 2);
    this.A0 = new fr0(sharedProvider, d.d0);
    factory = new fn0(d.v, 1);
    this.B0 = !(factory instanceof sb2) ? new sb2(factory) : factory;
    // Nine arguments, including the cached B0 built just above and the entry provider shared with
    // Z.
    this.C0 = new fw0(sharedProvider, d.o, sharedEntryProvider, d.x, this.S, this.p, this.B0, d.v, 1);
    this.D0 = new vf0(sharedProvider, this.f, 5);
    // E0 wraps the xg argument through ub2.c; F0 is its only consumer here.
    this.E0 = ub2.c(xg);
    this.F0 = new ln0(this.E0, 2);
    this.G0 = new m40(this.k, this.q, 3);
    this.H0 = new jq0(sharedProvider, d.J, this.p, sharedEntryProvider, 2);
    this.I0 = new bk0(sharedProvider, d.O, 2);
    this.J0 = new fd1(sharedProvider, d.o, sharedEntryProvider, this.S, this.p, d.R);
    this.K0 = new wj0(sharedProvider, this.p, 2);
    this.L0 = new ts0(this.f, d.d0, d.o, sharedProvider, 1);
    this.M0 = new dg0(sharedProvider, this.p, d.c0, 3);
    this.N0 = new dq0(this.f, 1);
    // Builder created with 36; the set gets the providers assigned above plus d.h0 and d.k0 from
    // the outer component, while l0, s0, B0 and E0 enter only through the providers built on them.
    f3.b_2 setBuilder = new f3.b_2(36, 0);
    setBuilder.f(this.Y);
    setBuilder.f(this.a0);
    setBuilder.f(this.e0);
    setBuilder.f(this.f0);
    setBuilder.f(this.g0);
    setBuilder.f(this.h0);
    setBuilder.f(this.i0);
    setBuilder.f(this.j0);
    setBuilder.f(this.k0);
    setBuilder.f(this.m0);
    setBuilder.f(this.n0);
    setBuilder.f(this.o0);
    setBuilder.f(this.p0);
    setBuilder.f(this.q0);
    setBuilder.f(this.r0);
    setBuilder.f(this.t0);
    setBuilder.f(this.u0);
    setBuilder.f(d.h0);
    setBuilder.f(this.v0);
    setBuilder.f(d.k0);
    setBuilder.f(this.w0);
    setBuilder.f(this.x0);
    setBuilder.f(this.y0);
    setBuilder.f(this.z0);
    setBuilder.f(this.A0);
    ((List) setBuilder.q).add(this.C0);
    ((List) setBuilder.q).add(this.D0);
    ((List) setBuilder.q).add(this.F0);
    ((List) setBuilder.q).add(this.G0);
    ((List) setBuilder.q).add(this.H0);
    ((List) setBuilder.q).add(this.I0);
    ((List) setBuilder.q).add(this.J0);
    ((List) setBuilder.q).add(this.K0);
    ((List) setBuilder.q).add(this.L0);
    ((List) setBuilder.q).add(this.M0);
    ((List) setBuilder.q).add(this.N0);
    // g() runs after 25 entries added through f and 11 appended directly to the builder's list (C0
    // through N0), 36 in all, matching the capacity given at construction.
    this.O0 = setBuilder.g();
    factory = new dq0(d.G, 2);
    this.P0 = !(factory instanceof sb2) ? new sb2(factory) : factory;
    this.Q0 = new ud1(d.i, sharedProvider, this.O0, this.P0, d.W);
    // R0 takes ten providers, among them the static e7.g_2.q and Q0, which holds the 36-entry set
    // O0.
    this.R0 = new xk0(this.R, d.j, this.T, this.j, e7.g_2.q, this.U, this.V, this.W, this.k, this.Q0);
    this.S0 = new h21(this.f);
    this.T0 = new k21(this.S0, d.r);
    this.U0 = new s21(this.f, this.R0, this.M, this.T0, this.W);
    factory = new as0(this.U0, this.W, 2);
    this.V0 = !(factory instanceof sb2) ? new sb2(factory) : factory;
    factory = new qw0(this.V0, sharedProvider, 2);
    this.W0 = !(factory instanceof sb2) ? new sb2(factory) : factory;
    // X0 has five individual providers (i, o, v, A, W0) and two collection providers (x, y),
    // matching the list capacities 5 and 2.
    individualProviders = new ArrayList<>(5);
    collectionProviders = new ArrayList<>(2);
    individualProviders.add(this.i);
    individualProviders.add(this.o);
    individualProviders.add(this.v);
    collectionProviders.add(this.x);
    collectionProviders.add(this.y);
    individualProviders.add(this.A);
    individualProviders.add(this.W0);
    this.X0 = new ac2(individualProviders, collectionProviders);
    factory = new yn0(a, this.X0);
    this.Y0 = !(factory instanceof sb2) ? new sb2(factory) : factory;
    this.Z0 = new i01(d.R, this.f, d.j, this.p, sharedProvider, sharedEntryProvider, this.P0, this.r);
    this.appMeasurementNpaSetting = new ff0(d.m0, 0);
    // One-entry map sized for a single key and then wrapped in wb2.
    map = new LinkedHashMap<>(com.onesignal.j0_2.p(1));
    map.put("setAppMeasurementNPA", this.appMeasurementNpaSetting);
    this.appMeasurementSettings = new wb2(map);
    this.cookieSetting = new xd0(this.S, 1);
    this.renderInBrowserSetting = new df0(d.l0, 0);
    factory = new se0(this.W, 0);
    this.contentUrlOptedOutSetting = !(factory instanceof sb2) ? new sb2(factory) : factory;
    this.contentVerticalOptedOutSetting = new ue0(this.W, 0);
    this.appMeasurementConsentConfigSetting = new af0(this.f, 0);
    this.inspectorGestureSetting = new we0(d.O, 0);
    this.testModeSetting = new if0(d.O, 0);
    this.policyViolationsSetting = new ye0(d.O, 0);
    // Sized for the eight keys added below; the key strings are stored exactly as written.
    map = new LinkedHashMap<>(com.onesignal.j0_2.p(8));
    map.put("setCookie", this.cookieSetting);
    map.put("setRenderInBrowser", this.renderInBrowserSetting);
    map.put("contentUrlOptedOutSetting", this.contentUrlOptedOutSetting);
    map.put("contentVerticalOptedOutSetting", this.contentVerticalOptedOutSetting);
    map.put("setAppMeasurementConsentConfig", this.appMeasurementConsentConfigSetting);
    map.put("setInspectorGesture", this.inspectorGestureSetting);
    map.put("setTestMode", this.testModeSetting);
    map.put("setPolicyViolations", this.policyViolationsSetting);
    this.settingsByName = new wb2(map);
    this.allSettings = new oe0(this.appMeasurementSettings, this.settingsByName);
    this.m1 = new g61(d.n0, d.u, d.W, d.p);
    factory = ah1.t;
    this.n1 = !(factory instanceof sb2) ? new sb2(factory) : factory;
    factory = new io0(a, d.s, this.m1, this.n1, d.V);
    this.o1 = !(factory instanceof sb2) ? new sb2(factory) : factory;
    this.p1 = new fl0(b);
    factory = new vm1(this.o1, d.j, this.d0, d.z, this.S, this.p1, d.s, d.S);
    this.q1 = !(factory instanceof sb2) ? new sb2(factory) : factory;
    // r1 wraps this instance and is passed to s1, z1, the first-party delay renderer, J1 and the
    // custom renderer.
    this.r1 = ub2.a(this.e);
    this.s1 = new o41(this.S, this.r1);
    this.t1 = new e71(this.B0);
    this.rtbRendererBanner = new xh0(this.R, d.f0, this.s1, this.t1);
    // From here on, wrapping uses sb2.c(...) instead of the inline instanceof check.
    this.v1 = sb2.c(new pp(this.f, d.o, d.o0, this.P0));
    this.w1 = new mi0(ki);
    this.x1 = sb2.c(new fw0(br1.p, this.S, d.S, this.v1, d.j, d.T, this.l, this.w1, 0));
    this.y1 = sb2.c(new ok0(this.S, AppComponent5.U(d), this.p));
    this.z1 = new i41(this.r1, this.S, AppComponent5.D(d), this.x1, this.p, this.y1);
    // Built from z1, Y0 and the shared provider, so both z1 and the cached Y0 must already exist.
    this.firstPartyDelayBannerRenderer = new u41(this.r1, this.z1, this.Y0, AppComponent5.R(d), sharedProvider);
    this.firstPartyRendererBanner = new cg0(this.p, this.firstPartyDelayBannerRenderer, this.z1, 1);
    this.C1 = new yh0(this.p);
    this.D1 = new hl0(b);
    this.E1 = new x71(v);
    this.F1 = new fo0(a);
    this.G1 = new vq0(c);
    this.H1 = sb2.c(new li0(ki, 0));
    this.recursiveRendererBanner = new a61(AppComponent5.C(d), this.D1, this.E1, this.F1, this.G1, this.w1, this.X, this.H1);
    this.J1 = new uk0(this.S, this.r1, AppComponent5.D(d), 1);
    this.thirdPartyRendererBanner = new l71(this.R, AppComponent5.N(d), AppComponent5.P(d), this.J1);
    // Takes C1, the recursive banner renderer and the third-party banner renderer, so both
    // renderers are built first.
    this.recursiveRendererSwitcher = new dg0(this.C1, this.recursiveRendererBanner, this.thirdPartyRendererBanner, 1);
    this.M1 = new w71(v);
    this.customRenderer = new r71(this.S, this.r1, this.R, AppComponent5.N(d), this.M1);
    // Builder created for seven entries, and exactly seven named renderers are added before f()
    // builds the map.
    vb2 rendererMapBuilder = wb2.a(7);
    rendererMapBuilder.c("RtbRendererBanner", this.rtbRendererBanner);
    rendererMapBuilder.c("FirstPartyRendererBanner", this.firstPartyRendererBanner);
    rendererMapBuilder.c("RecursiveRendererSwitcher", this.recursiveRendererSwitcher);
    rendererMapBuilder.c("ThirdPartyRendererBanner", this.thirdPartyRendererBanner);
    rendererMapBuilder.c("FirstPartyDelayBannerRenderer", this.firstPartyDelayBannerRenderer);
    rendererMapBuilder.c("CustomRenderer", this.customRenderer);
    rendererMapBuilder.c("RecursiveRendererBanner", this.recursiveRendererBanner);
    this.bannerRenderers = rendererMapBuilder.f();
    this.P1 = sb2.c(new ti0(this.bannerRenderers, 0));
    this.Q1 = new k61(this.f, this.R, this.o1, this.Y0, this.q1, AppComponent5.W(d), this.P1, sharedProvider,
        AppComponent5.R(d), this.n1, this.P0);
    this.R1 = new kg0(y, this.c0, 1);
    this.S1 = sb2.c(new qw0(this.n, sharedProvider, 0));
    // Across the ac2.a calls the first count equals the number of f entries and the second the
    // number of c entries: here 2 and 0, later 7 and 2 (d2, e2, g2, h2, k2, m2, n2 and i2, j2),
    // then 0 and 2, then 0 and 1.
    setBuilder = ac2.a(2, 0);
    setBuilder.f(this.R1);
    setBuilder.f(this.S1);
    this.T1 = setBuilder.g();
    this.U1 = sb2.c(new we0(this.T1, 2));
    // V1 is built by ub2.c from null and is passed to r2's factory as its seventh argument.
    this.V1 = ub2.c(null);
    this.W1 = new s01(AppComponent5.I(d));
    this.X1 = new s11(AppComponent5.I(d), AppComponent5.D(d), sharedProvider, yo.q, AppComponent5.T(d),
        AppComponent5.M(d), AppComponent5.H(d), nk.p, AppComponent5.J(d));
    this.Y1 = new g11(sharedProvider, this.W1, this.X1);
    this.Z1 = new wz0(this.S);
    this.a2 = new qz0(y40.t, sharedProvider, this.Z1, this.X1);
    this.b2 = new d01(this.f, this.p, this.a2, sharedProvider, AppComponent5.R(d), this.M, this.P0);
    // One-entry set holding b2; q2 takes it as c2.
    yb2 providerSetBuilder = zb2.a(1);
    providerSetBuilder.c(this.b2);
    this.c2 = providerSetBuilder.f();
    this.d2 = new jg0(y, this.c0, 1);
    this.e2 = sb2.c(new kk0(this.n, sharedProvider, 1));
    this.f2 = sb2.c(new mk0(this.f, this.p, AppComponent5.U(d), this.W, AppComponent5.B(d), AppComponent5.J(d), 0));
    this.g2 = sb2.c(new qj0(ah2, this.f2, 1));
    this.h2 = sb2.c(new dx0(this.s, sharedProvider, this.u, 0));
    this.i2 = new xx0(yo1, this.w, sharedProvider);
    this.j2 = new dq0(a, 3);
    this.k2 = new kk0(this.z, sharedProvider, 2);
    this.l2 = new u01(this.f, AppComponent5.S(d));
    this.m2 = sb2.c(new cl0(this.l2, sharedProvider));
    this.n2 = sb2.c(new xd0(ki, 2));
    setBuilder = ac2.a(7, 2);
    setBuilder.f(this.d2);
    setBuilder.f(this.e2);
    setBuilder.f(this.g2);
    setBuilder.f(this.h2);
    setBuilder.c(this.i2);
    setBuilder.c(this.j2);
    setBuilder.f(this.k2);
    setBuilder.f(this.m2);
    setBuilder.f(this.n2);
    this.o2 = setBuilder.g();
    this.p2 = new xm0(this.o2);
    this.q2 = new x01(this.c2, sharedProvider, this.p2);
    // Twelve arguments tie together the settings, the banner renderer chain Q1, the set holder U1,
    // R0 and q2, and the result is cached and exposed through c().
    this.r2 = sb2.c(new pj0(this.Z0, this.p, this.R, this.allSettings, this.Q1, this.U1, this.V1, this.Y1, this.R0,
        sharedProvider, this.q2, this.n1));
    // Except for the sets P2 and d3, the providers from here to the end feed no other provider in
    // this constructor; they are reachable only through their public fields.
    this.s2 = new eg0(yo1, this.w, sharedProvider);
    this.t2 = new vd0(a, 1);
    this.u2 = new qj0(y, this.c0, 0);
    this.v2 = new cg0(yo1, this.w, sharedProvider);
    this.w2 = new bo0(a);
    this.x2 = new v91(y, this.c0);
    this.y2 = sb2.c(new hj0(this.n, sharedProvider, 2));
    this.z2 = new vu0(yo1, this.w, sharedProvider);
    this.A2 = new if0(a, 2);
    this.B2 = new ec0(y, this.c0);
    this.C2 = sb2.c(new pw0(this.n, sharedProvider, 0));
    this.D2 = new zx0(yo1, this.w, sharedProvider);
    this.E2 = new ti0(a, 2);
    this.F2 = new ow0(a, 3);
    this.G2 = new f6.g_2(a, 2);
    this.H2 = new eo0(a, 0);
    this.I2 = sb2.c(new m40(y, this.c0));
    this.J2 = sb2.c(new pu0(this.n, sharedProvider, 1));
    this.K2 = sb2.c(new ex0(this.s, sharedProvider, this.u, 0));
    this.L2 = sb2.c(new pu0(this.V0, sharedProvider, 3));
    this.M2 = new do0(a, 0);
    this.N2 = new bp0(yo1, this.w, sharedProvider);
    this.O2 = new gj0(a, 2);
    // P2 holds N2 and O2 as c entries, and Q2 wraps P2 in a cached ln0.
    setBuilder = ac2.a(0, 2);
    setBuilder.c(this.N2);
    setBuilder.c(this.O2);
    this.P2 = setBuilder.g();
    this.Q2 = sb2.c(new ln0(this.P2, 0));
    this.R2 = new xd0(a, 3);
    this.S2 = new jo0(a);
    this.T2 = new ao0(a);
    this.U2 = new uq0(c);
    this.V2 = new wx0(yo1, this.w, sharedProvider);
    this.W2 = new co0(a, 0);
    this.X2 = new wd0(a, 1);
    this.Y2 = new ho0(a);
    this.Z2 = new ce0(a, 2);
    this.a3 = new pu0(this.z, sharedProvider, 2);
    this.b3 = new wq0(c);
    this.c3 = new de0(a, 2);
    // Single-entry set holding c3, which e3 then wraps in a cached mm0.
    setBuilder = ac2.a(0, 1);
    setBuilder.c(this.c3);
    this.d3 = setBuilder.g();
    this.e3 = sb2.c(new mm0(this.d3, 0));
    this.f3 = new f6.f_2(a, 1);
    this.g3 = new li0(a, 1);
  }
}
