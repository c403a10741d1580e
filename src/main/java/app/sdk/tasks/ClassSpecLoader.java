/*
 * Callable that reads the keys listed under the middle-config-patcher entry of sdkState.d, fetches
 * each key's stored string, and parses it with sdkState.e into a ClassSpec. It returns the parsed
 * specs as a list.
 */
package app.sdk.tasks;

import com.anchorfree.toolkit.clz.ClassSpec;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ClassSpecLoader implements Callable {
    public final com.anchorfree.sdk.i0_2 sdkState;

    public ClassSpecLoader(com.anchorfree.sdk.i0_2 sdkState) {
        this.sdkState = sdkState;
    }

    @Override
    public final Object call() {
        com.anchorfree.sdk.i0_2 sdkState = this.sdkState;
        ArrayList arrayList = new ArrayList();
        for (String str : sdkState.d.c("sdk:config:extra:middle-config-patcher")) {
            String json = sdkState.d.d(str, "");
            ClassSpec classSpec = sdkState.e.c(json, ClassSpec.class);
            // Entries that parse to null are skipped, so the list may be shorter than the key
            // list, or empty.
            if (classSpec != null) {
                arrayList.add(classSpec);
            }
        }
        return arrayList;
    }
}
