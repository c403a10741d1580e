package com.caltevia.livevideocall.Activity;

import android.widget.Toast;

import com.anchorfree.partner.api.data.Country;
import com.anchorfree.partner.api.response.AvailableCountries;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.UnifiedSdk;
import com.anchorfree.sdk.VPN;
import com.anchorfree.sdk.rules.TrafficRule;
import com.northghost.caketube.OpenVpnTransportConfig;

import app.ads2.AdManager;

import callbacks.ResultCallback;

import errors.ErrorResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/// connection callback
public class ConnectVpnCallback implements ResultCallback {
    public final PrepareVpnCallback parentCallback;
    public final  Boolean connectNow;

    /**
     * connectNow is unboxed in onSuccess(), so it must be non-null; parentCallback gives access to
     * connectTask and its host.
     */
    public ConnectVpnCallback(PrepareVpnCallback parentCallback, Boolean connectNow) {
        this.parentCallback = parentCallback;
        this.connectNow = connectNow;
    }

    @Override
    public void onError(ErrorResult errorResult) {
        // On failure the listener is told first, then a short toast is shown on the host activity.
        this.parentCallback.connectTask.onConnectFailed();
        Toast.makeText(this.parentCallback.connectTask.host.hostActivity, "Problem while connecting to VPN", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object result) {

        final AvailableCountries availableCountries = (AvailableCountries) result;

        // When a list is configured, only the matching countries are offered.
        if(AdManager.getInstance(this.parentCallback.connectTask.host.hostActivity).vpnCountries != null && AdManager.getInstance(this.parentCallback.connectTask.host.hostActivity).vpnCountries.size() != 0) {
            ActivityBaseConnectVPN host = this.parentCallback.connectTask.host;
            // When vpnCountries is non-empty, each country on offer whose code equals one of the
            // listed entries, ignoring case, is kept. The break adds each entry at most
            // once, even if vpnCountries repeats a value.
            List<Country> countries = availableCountries.getCountries();
            List<String> allowedCountries = AdManager.getInstance(this.parentCallback.connectTask.host.hostActivity).vpnCountries;
            ArrayList<String> matchedCountries = new ArrayList<>();
            if (countries != null && countries.size() != 0) {
                for (int countryIndex = 0; countryIndex < countries.size(); countryIndex++) {
                    for (int allowedIndex = 0; allowedIndex < allowedCountries.size(); allowedIndex++) {
                        if (allowedCountries.get(allowedIndex).equalsIgnoreCase(countries.get(countryIndex).getCountry())) {
                            matchedCountries.add(countries.get(countryIndex).getCountry());
                            break;
                        }
                    }
                }
            }
            // host.matchedCountries is replaced even when nothing matched, so it can be empty here.
            host.matchedCountries = matchedCountries;
            // An existing selectedCountry is kept; a new one is picked only while it is empty.
            if(this.parentCallback.connectTask.host.selectedCountry.equals("")) {
                // No allowed country on offer: the connect fails as a countries error does.
                if (host.matchedCountries.isEmpty()) {
                    onError(null);
                    return;
                }
                this.parentCallback.connectTask.host.selectedCountry = this.parentCallback.connectTask.host.matchedCountries.get(new Random().nextInt(this.parentCallback.connectTask.host.matchedCountries.size()));
            }

        }
        else{
            if(this.parentCallback.connectTask.host.selectedCountry.equals("")) {
                if (availableCountries.getCountries().isEmpty()) {
                    onError(null);
                    return;
                }
                // Same random pick over every country on offer.
                this.parentCallback.connectTask.host.selectedCountry = availableCountries.getCountries().get(new Random().nextInt(availableCountries.getCountries().size())).getCountry();
            }
        }

        // When connectNow is false, the selected country is still stored, but no connection is
        // started and failure is reported.
        if (connectNow) {
            final List<String> fallbackOrder = new ArrayList<String>();
            fallbackOrder.add("hydra");
            fallbackOrder.add(OpenVpnTransportConfig.tcp().getName());
            fallbackOrder.add(OpenVpnTransportConfig.udp().getName());

            final List<String> bypassDomains = new LinkedList<>();
            bypassDomains.add("*domain1.com");
            bypassDomains.add("*domain2.com");
            VPN vpnClient = UnifiedSdk.getInstance().getVpn();
            SessionConfig.Builder builder = new SessionConfig.Builder();
            builder.reason = "m_ui";
            // The list is cleared before filling, so only the transports listed above are set.
            builder.transportFallback.clear();
            builder.transportFallback.addAll(fallbackOrder);
            builder.transport = "hydra";
            // The country selected above, or the one already held, is passed to the session
            // builder.
            builder.withVirtualLocation(parentCallback.connectTask.host.selectedCountry);
            // bypass rules for the listed domains
            TrafficRule rule = new TrafficRule.Builder("bypass", Collections.emptyMap()).fromDomains(bypassDomains);
            builder.dnsRules.add(rule);
            vpnClient.start(builder.build(), new VpnConnectListener(this));

        } else {
            Toast.makeText(parentCallback.connectTask.host.hostActivity,
                    "Problem while connecting to VPN", Toast.LENGTH_SHORT).show();
            parentCallback.connectTask.onConnectFailed();
        }

    }
}
