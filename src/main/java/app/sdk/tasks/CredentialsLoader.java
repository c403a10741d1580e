/*
 * Continuation chosen by kind. Kind 0 fills the SessionInfo.Builder held in source from the
 * Credentials in task.l(): three JSON strings in the credentials' extras become transport
 * factories, partner credentials and client info. Any nonzero kind returns the session info of the
 * AFVpnService held by the ServiceHolder in source.
 */
package app.sdk.tasks;

import android.os.Bundle;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.SessionInfo;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;

import service.ServiceHolder;

import util.ParserProvider;

import java.util.HashMap;

public final class CredentialsLoader implements v2.h_2 {
    public final int kind;
    public final Object source;

    public CredentialsLoader(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object a(v2.j_2 task) {
        int i = this.kind;
        if (i != 0) {
            return ((AFVpnService) ((ServiceHolder) this.source).service).getSessionInfo();
        }
        SessionInfo.Builder builder = (SessionInfo.Builder) this.source;
        w8.i_2 parser = ParserProvider.get();
        new HashMap<>();
        Credentials credentials = (Credentials) task.l();
        // The empty string is the default for absent bundle keys, and it is also the blank token
        // and transport when there are no credentials.
        String str = "";
        if (credentials != null) {
            Bundle bundle = credentials.extras;
            TransportFactories fromJson = (TransportFactories) parser.c(bundle.getString("key:transport:factories", str), TransportFactories.class);
            com.anchorfree.partner.api.response.Credentials credentials2 = (com.anchorfree.partner.api.response.Credentials) parser.c(bundle.getString("params:credentials", str), com.anchorfree.partner.api.response.Credentials.class);
            ClientInfo clientInfo = (ClientInfo) parser.c(bundle.getString("extra:client:info", str), ClientInfo.class);
            // Both config and transport come from the parsed transport factories' session config.
            builder.config = fromJson.getSessionConfig();
            builder.token = credentials.token;
            builder.clientInfo = clientInfo;
            builder.carrierId = clientInfo.getCarrierId();
            builder.transport = fromJson.getSessionConfig().getTransport();
            builder.credentials = credentials2;
        } else {
            // With no credentials the builder gets an empty config, empty token and transport, and
            // null credentials, while clientInfo and carrierId keep their earlier values.
            builder.config = SessionConfig.empty();
            builder.token = str;
            builder.transport = str;
            builder.credentials = null;
        }
        // The same builder instance from source is returned on both paths, so each run overwrites
        // its fields.
        return builder;
    }
}
