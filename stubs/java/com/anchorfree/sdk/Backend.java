package com.anchorfree.sdk;

import android.text.TextUtils;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.data.Country;
import com.anchorfree.partner.api.response.AvailableCountries;

import auth.ClientRequest;
import callbacks.ResultCallback;
import connection.ConnectResult;
import errors.ErrorResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the VPN SDK's partner backend: login, isLoggedIn and countries, kept in memory.
 * Login succeeds when the client info holds a carrier id and a host.
 */
public class Backend {
    /** The stand-in's own settings: the countries it offers. */
    public static final List<String> COUNTRIES = new ArrayList<>(Arrays.asList("us", "de", "gb"));

    public ClientInfo clientInfo;
    public boolean loggedIn;

    /** login(AuthMethod, Callback&lt;User&gt;). */
    public void login(ClientRequest request, ResultCallback callback) {
        loggedIn = clientInfo != null && !TextUtils.isEmpty(clientInfo.carrierId)
                && !clientInfo.urls.isEmpty() && !TextUtils.isEmpty(clientInfo.urls.get(0));
        if (loggedIn) {
            SdkCore.success(callback, new ConnectResult());
        } else {
            SdkCore.failure(callback, new ErrorResult("No carrier id or host to log in with"));
        }
    }

    /** isLoggedIn(Callback&lt;Boolean&gt;). */
    public void isLoggedIn(ResultCallback callback) {
        SdkCore.success(callback, loggedIn);
    }

    /** countries(Callback&lt;AvailableCountries&gt;). */
    public void countries(ResultCallback callback) {
        List<Country> countries = new ArrayList<>();
        for (String code : COUNTRIES) {
            countries.add(new Country(code));
        }
        SdkCore.success(callback, new AvailableCountries(countries));
    }
}
