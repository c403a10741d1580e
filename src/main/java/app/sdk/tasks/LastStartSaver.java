/*
 * Callable that serializes the session config and the client info with sdkState.e. It stores the
 * two strings under the last-start and last-start:client keys through one editor from sdkState.d,
 * calls a() after both writes, and returns null.
 */
package app.sdk.tasks;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.SessionConfig;

import java.util.concurrent.Callable;

public final class LastStartSaver implements Callable {
    public final com.anchorfree.sdk.i0_2 sdkState;
    public final SessionConfig config;
    public final ClientInfo clientInfo;

    public LastStartSaver(com.anchorfree.sdk.i0_2 sdkState, SessionConfig config, ClientInfo clientInfo) {
        this.sdkState = sdkState;
        this.config = config;
        this.clientInfo = clientInfo;
    }

    @Override
    public final Object call() {
        com.anchorfree.sdk.i0_2 sdkState = this.sdkState;
        SessionConfig config = this.config;
        ClientInfo clientInfo = this.clientInfo;
        com.anchorfree.sdk.r_2.a_2 baseEditor = sdkState.d.b();
        String configJson = sdkState.e.i(config);
        // The editor from b() is cast to the concrete type whose c method takes the string values.
        // Both writes go through this same editor before a() is called.
        com.anchorfree.sdk.s_2.b_2 editor = (com.anchorfree.sdk.s_2.b_2) baseEditor;
        editor.c("sdk:config:last-start", configJson);
        editor.c("sdk:config:last-start:client", sdkState.e.i(clientInfo));
        editor.a();
        return null;
    }
}
