/*
 * Callable that serializes a ClassSpec with the store's e.i and writes it under a per-name
 * middle-config-patcher key through one editor. It then calls store.d(), in the same order as the
 * other extra config calls.
 */
package app.sdk.tasks;

import com.anchorfree.sdk.i0_2;
import com.anchorfree.sdk.r_2;
import com.anchorfree.sdk.s_2;
import com.anchorfree.toolkit.clz.ClassSpec;

import java.util.concurrent.Callable;

public final class SaveMiddleConfigPatcherCall implements Callable {
    public final ClassSpec spec;
    public final i0_2 sdk;
    public final String name;

    @Override
    public final Object call() {
        i0_2 store;
        store = this.sdk;
        String name = this.name;
        ClassSpec spec = this.spec;


        r_2.a_2 editor = store.d.b();
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append("sdk:config:extra:middle-config-patcher:");
        keyBuilder.append(name);
        // This prefix differs from the client and sdk prefixes, so SaveExtraConfigCall leaves this
        // entry in place.
        String key = keyBuilder.toString();
        String specJson = store.e.i(spec);
        ((s_2.b_2) editor).c(key, specJson);
        ((s_2.b_2) editor).a();
        store.d();
        return null;
    }

    public SaveMiddleConfigPatcherCall(i0_2 sdk, String name, ClassSpec classSpec) {
        this.sdk = sdk;
        this.name = name;
        this.spec = classSpec;

    }
}
