package com.anchorfree.partner.api.data;

/** Stand-in for the VPN SDK's Country: getCountry() is its code. */
public class Country {
    final String code;

    public Country(String code) {
        this.code = code;
    }

    public String getCountry() {
        return code;
    }
}
