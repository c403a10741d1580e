/*
 * Callable that drops a named pair of extra config entries in one editor batch, then calls the
 * store's d(). The keys match those SaveClientInfoConfigCall writes.
 */
package app.sdk.tasks;

import com.anchorfree.sdk.i0_2;
import com.anchorfree.sdk.r_2;
import com.anchorfree.sdk.s_2;

import java.util.concurrent.Callable;

public final class SaveExtraConfigCall implements Callable {
    public final String name;
    public final i0_2 sdk;

    // Removes the client and sdk extra config entries stored for the name
    @Override
    public final Object call() {
        i0_2 store;
        store = this.sdk;
        String name = this.name;

        r_2.a_2 editor = store.d.b();
        StringBuilder clientKeyBuilder = new StringBuilder();
        clientKeyBuilder.append("sdk:config:extra:client:");
        // For the name "main" the keys are "sdk:config:extra:client:main" and
        // "sdk:config:extra:sdk:main". A null name is appended as the text "null".
        clientKeyBuilder.append(name);
        ((s_2.b_2) editor).c.add(clientKeyBuilder.toString());

        StringBuilder sdkKeyBuilder = new StringBuilder();
        sdkKeyBuilder.append("sdk:config:extra:sdk:");
        sdkKeyBuilder.append(name);
        ((s_2.b_2) editor).c.add(sdkKeyBuilder.toString());
        ((s_2.b_2) editor).a();
        store.d();
        return null;
    }

    public SaveExtraConfigCall(i0_2 sdk, String name) {
        this.sdk = sdk;
        this.name = name;

    }
}
