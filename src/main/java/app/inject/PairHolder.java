/*
 * Holds two untyped values, first and second, that the interface callbacks read back with casts.
 * Each caller must build the instance with the types its callback expects: g needs a String and a
 * Map, d needs a String in second, and pick needs two Maps.
 */
package app.inject;

import android.database.sqlite.SQLiteDatabase;

import app.ads.a31;
import app.ads.bl1;
import app.ads.cu1;
import app.ads.dw1;
import app.ads.er1;
import app.ads.ja0;
import app.ads.ne2;
import app.ads.xt1;
import app.ads.ys1;
import app.ads.zo0;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class PairHolder implements dw1, bl1, zo0 {

    public Object first;
    public Object second;

    /**
     * Returns second when v is true and first otherwise; if the chosen value is not a Map, the
     * cast throws ClassCastException.
     */
    public Map pick(boolean v) {
        if (v) return (Map) second;
        return (Map) first;
    }

    @Override
    public void g(Object pair) {
        ja0 jsScope = (ja0) pair;
        jsScope.a((String) first, (Map) second);
    }

    @Override
    public void q(Throwable throwable) {

    }

    @Override
    public void d_5(Object value) {
        ne2 item = (ne2) value;
    }

    @Override
    public Object d(Object db) {
        a31.n((SQLiteDatabase) db, (String) second);
        return null;
    }

    public PairHolder (Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes first to the name sendMessageToNativeJs, so g passes that name along with the given
     * map.
     */
    public PairHolder(Map map) {
        this.first = "sendMessageToNativeJs";
        this.second = map;
    }

    /**
     * Chooses the pair by code: 2 gives an AtomicReference and a q.a_2, 3 gives static values from
     * cu1 and xt1, and any other value gives two empty HashMaps, which pick can use.
     */
    public PairHolder(int i) {
        if (i == 2) {
            first = new AtomicReference<>();
            second = new q.a_2<>();
        } else if (i != 3) {
            first = new HashMap<>();
            second = new HashMap<>();
        } else {
            first = cu1.v;
            er1 ignored = ys1.q;
            second = xt1.t;
        }
    }

}
