package e3;

import b3.d_2;

import java.util.List;

/** Stand-in for the VPN SDK's AvailableCountries: a() is the list. */
public class a_2 {
    final List<d_2> countries;

    public a_2(List<d_2> countries) {
        this.countries = countries;
    }

    public List<d_2> a() {
        return countries;
    }
}
