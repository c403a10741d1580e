package com.anchorfree.partner.api.response;

import com.anchorfree.partner.api.data.Country;

import java.util.List;

/** Stand-in for the VPN SDK's AvailableCountries: getCountries() is the list. */
public class AvailableCountries {
    final List<Country> countries;

    public AvailableCountries(List<Country> countries) {
        this.countries = countries;
    }

    public List<Country> getCountries() {
        return countries;
    }
}
