/*
 * Builds one shared Retrofit instance for the ads API. The base URL comes from a native method
 * when the class loads, requests pass through an OkHttp client with an interceptor and 30-second
 * timeouts, lenient Gson parses responses, and callbacks run on the main thread. getInstance
 * creates it lazily, and createAdsApi checks AdApiService before Retrofit builds it.
 */
package com.caltevia.livevideocall.adsinit;

import android.os.Handler;
import android.os.Looper;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.ads2.AdApiService;

public class RetrofitClient {
    public static String baseUrl;
    public Retrofit retrofit;
    public static RetrofitClient instance;
    static {
        // The library must load before getAdsBaseUrl is called, or that call fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("keys");
        baseUrl = getAdsBaseUrl();
    }
    public RetrofitClient() {
        OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
        // Rebuilds each request with its own method and body before passing it on.
        Interceptor requestInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder();
                // Method and body are copied unchanged, so the forwarded request matches the
                // original.
                requestBuilder.method(request.method(), request.body());

                return chain.proceed(requestBuilder.build());
            }
        };

        newBuilder.addInterceptor(requestInterceptor);

        //configs.
        newBuilder.connectTimeout(30L, timeUnit);
        // timeUnit is seconds; as a field initializer it is set before this constructor body runs.
        newBuilder.readTimeout(30L, timeUnit);
        newBuilder.writeTimeout(30L, timeUnit);

        OkHttpClient client = newBuilder.build();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        String baseUrl1 = baseUrl;
        // A null native URL fails here with a NullPointerException naming baseUrl.
        Objects.requireNonNull(baseUrl1, "baseUrl == null");
        // From here on the local baseUrl shadows the static string field.
        HttpUrl baseUrl = HttpUrl.get(baseUrl1);
        List<String> pathSegments = baseUrl.pathSegments();
        // An empty last segment means the URL ends in a slash: a path of /api/ gives segments api
        // and an empty string, while /api gives only api and throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }

        // Callbacks run on the main thread, as with Retrofit's Android platform executor (Retrofit
        // does not take Robolectric for Android).
        Executor callbackExecutor = new Handler(Looper.getMainLooper())::post;
        this.retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client).callbackExecutor(callbackExecutor)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
    }


    /**
     * synchronized makes the check and creation atomic, so concurrent first calls build one
     * client.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public AdApiService createAdsApi() {
        if (!AdApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks AdApiService and every interface it extends, breadth-first, and rejects any that
        // declares type parameters.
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
        return retrofit.create(AdApiService.class);
    }


    public TimeUnit timeUnit = TimeUnit.SECONDS;

    public  native static String getAdsBaseUrl();
}
