package com.caltevia.livevideocall.adsinit;

import ib.a0_2;
import ib.d0_2;
import ib.u_2;
import ib.v_2;
import ib.y_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import nb.f_2;

import w8.i_2;
import w8.j_2;

import xb.c_2;
import xb.e_2;
import xb.g_2;
import xb.o_2;
import xb.s_2;
import xb.w_2;
import xb.x_2;

import app.ads2.AdApiService;

public class RetrofitClient {
    public static String baseUrl;
    public x_2 retrofit;
    public static RetrofitClient instance;
    static {
        // The native library must load before getAdsBaseUrl runs; baseUrl is fixed once at class
        // init.
        System.loadLibrary("keys");
        baseUrl = getAdsBaseUrl();
    }
    public RetrofitClient() {
        y_2.a_2 newBuilder = new y_2.a_2();
        // Rebuilds each request with its own method and body before passing it on.
        v_2 httpLoggingInterceptor = new v_2() {
            @Override
            public d0_2 a(v_2.a_2 chain) {
                f_2 realChain = (f_2) chain;
                a0_2 request = realChain.f;
                a0_2.a_2 requestBuilder = new a0_2.a_2(request);
                requestBuilder.c(request.c, request.e);

                return realChain.b(requestBuilder.a());
            }
        };

        newBuilder.c.add(httpLoggingInterceptor);

        //configs.
        newBuilder.b(30L, timeUnit);
        newBuilder.f(30L, timeUnit);
        newBuilder.j(30L, timeUnit);

        y_2 client = new y_2(newBuilder);
        j_2 gsonBuilder = new j_2();
        gsonBuilder.j = true;
        i_2 gson = gsonBuilder.a();
        s_2 platform = s_2.c;
        List<c_2.a_2> callAdapterFactories = new ArrayList<>();
        List converterFactories = new ArrayList<>();
        String baseUrl1 = baseUrl;
        // A null base URL from the native call fails here with this message.
        Objects.requireNonNull(baseUrl1, "baseUrl == null");
        u_2.a_2 builder = new u_2.a_2();
        builder.e(null, baseUrl1);
        u_2 clone = builder.b();
        u_2 baseUrl = clone;
        List<String> pathSegments = baseUrl.g;
        // The base URL must end with '/', which gives an empty last path segment: a path of /v1/
        // passes, /v1 throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }

        converterFactories.add(new yb.a_2(gson));
        Executor callbackExecutor = platform.a();
        List<c_2.a_2> callAdapterFactories2 = new ArrayList<>(callAdapterFactories);
        g_2 defaultCallAdapterFactory = new g_2(callbackExecutor);
        // Order is kept: e_2.a comes before the default factory, and only when platform.a is set.
        callAdapterFactories2.addAll(platform.a ? Arrays.asList(new c_2.a_2[]{e_2.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        // Capacity is the converter count plus one, plus one more when platform.a is set; with one
        // converter that is 2 or 3.
        List converterFactories2 = new ArrayList<>(
                converterFactories.size() + 1 + (platform.a ? 1 : 0));
        // xb.a_2 goes first, then the gson converter, then o_2.a only when platform.a is set.
        converterFactories2.add(new xb.a_2());
        converterFactories2.addAll(converterFactories);
        converterFactories2.addAll(platform.a ? Collections.singletonList(o_2.a) : Collections.emptyList());

        this.retrofit = new x_2(client, baseUrl, Collections.unmodifiableList(converterFactories2), Collections.unmodifiableList(callAdapterFactories2), callbackExecutor, false);
    }


    /**
     * Synchronized so concurrent first calls build only one instance.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public AdApiService createAdsApi() {
        x_2 retrofit = this.retrofit;
        if (!AdApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Checks AdApiService and each interface it extends; any type parameter on them throws.
        ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
        check.add(AdApiService.class);
        while (!check.isEmpty()) {
            Class<?> candidate = check.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != AdApiService.class) {
                    message.append(" which is an interface of ");
                    message.append(AdApiService.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(check, candidate.getInterfaces());
        }
        // Loads every service method up front when eager validation is on.
        if (retrofit.g) {
            s_2 platform = s_2.c;
            for (Method method : AdApiService.class.getDeclaredMethods()) {
                // Default methods, when platform.a is set, and static methods are skipped.
                if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // Each call returns a new proxy over the shared retrofit.
        return (AdApiService) Proxy.newProxyInstance(AdApiService.class.getClassLoader(), new Class[]{AdApiService.class},
                new w_2(retrofit, AdApiService.class));
    }


    /**
     * Field initializers run before the constructor body, so this is already SECONDS when the
     * three 30L timeouts are set.
     */
    public TimeUnit timeUnit = TimeUnit.SECONDS;

    public  native static String getAdsBaseUrl();
}
