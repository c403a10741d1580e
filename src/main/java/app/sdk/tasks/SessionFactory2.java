/*
 * Assembles a VPN API object for one client from services in the ServiceLocator and a partner
 * Session built around them. createSession fetches core, storage, the permission checker, the
 * session provider and the background executor with getOrThrow, so InitProvider's registrations
 * must already exist. Carrier auth and carrier account objects are keyed by the client's carrier
 * ID. The result is an SdkVpnApi that combines the built Session with those services and the
 * caller's callback executor.
 */
package app.sdk.tasks;

import android.content.Context;

import app.inject.ServiceLocator;
import app.rtc.ApiClient;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.celpher.PartnerCelpher;
import com.anchorfree.sdk.BackgroundExecutor;
import com.anchorfree.sdk.CarrierAccount;
import com.anchorfree.sdk.CarrierAuth;
import com.anchorfree.sdk.SdkCore;
import com.anchorfree.sdk.SdkStorage;
import com.anchorfree.sdk.SdkVpnApi;

import partner.Session;
import partner.SessionBuilder;

import permission.PermissionChecker;

import session.SessionHandle;
import session.SessionProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SessionFactory2 {

    public static VpnApiCallbacks createSession(Context context,
                                                ClientInfo clientInfo,
                                                String userToken,
                                                String partnerKey,
                                                ClientFactory clientFactory,
                                                Executor callbackExecutor) {
        SdkCore core = ServiceLocator.getInstance().getOrThrow(SdkCore.class, null);
        SdkStorage storage = ServiceLocator.getInstance().getOrThrow(SdkStorage.class, null);
        CarrierAuth carrierAuth = new CarrierAuth(core, clientInfo.getCarrierId());
        CarrierAccount carrierAccount = new CarrierAccount(core, clientInfo.getCarrierId());
        PermissionChecker permissionChecker = ServiceLocator.getInstance().getOrThrow(PermissionChecker.class, null);
        SessionProvider baseSessionProvider = ServiceLocator.getInstance().getOrThrow(SessionProvider.class, null);
        // Only the API listener is looked up with resolve instead of getOrThrow, and the value it
        // gives is passed as-is to RemoteServiceClient.
        ApiClient.Listener listener = ServiceLocator.getInstance().resolve(ApiClient.Listener.class, null);
        // This one handle is used as the builder's sessionStateProvider and is also passed to
        // SdkVpnApi, so both refer to the same session state.
        SessionHandle sessionHandle = baseSessionProvider.create(context, clientInfo);
        RemoteServiceClient remoteServiceClient = new RemoteServiceClient(context, clientFactory, listener);
        SessionBuilder builder = new SessionBuilder();
        builder.carrierAuth = carrierAuth;
        builder.carrierAccount = carrierAccount;
        builder.clientInfo = clientInfo;
        builder.permissionChecker = permissionChecker;
        builder.context = context;
        builder.userToken = userToken;
        builder.partnerKey = partnerKey;
        builder.remoteServiceClient = remoteServiceClient;
        builder.sessionStateProvider = sessionHandle;
        // The builder receives the same context here as in the cipher helper and the remote
        // service client.
        builder.celpher = new PartnerCelpher(context);
        Session session = builder.build();
        BackgroundExecutor backgroundExecutor = ServiceLocator.getInstance().getOrThrow(BackgroundExecutor.class, null);
        // Each call creates a fresh single-thread executor as the last argument, so separate API
        // objects never share it.
        return new SdkVpnApi(session, core, clientInfo, backgroundExecutor, storage,
                sessionHandle, callbackExecutor, Executors.newSingleThreadExecutor());
    }
}
