/*
 * Interface for VPN API requests, each of which reports through a ResultCallback typed to its
 * result. The results are a permission Boolean, credentials, a server list, a connect result for a
 * client request, an HTTP config response, and credentials for a given auth method. Every method
 * returns void, so results come back only through the callbacks.
 */
package app.sdk.tasks;

import app.api.http.AuthMethod;
import app.api.http.HttpResponse;
import app.api.model.ConnectResult;
import app.api.model.ServerList;
import app.api.request.ClientRequest;
import app.callbacks.ResultCallback;
import com.anchorfree.partner.api.response.Credentials;

public interface VpnApiCallbacks {

    void checkPermission(ResultCallback<Boolean> resultCallback);

    void fetchCredentials(ResultCallback<Credentials> resultCallback);

    void fetchServers(ResultCallback<ServerList> resultCallback);

    void fetchLocations(ClientRequest clientRequest, ResultCallback<ConnectResult> resultCallback);

    void fetchConfig(ResultCallback<HttpResponse> resultCallback);

    void fetchCredentialsFor(AuthMethod authMethod, ResultCallback<Credentials> resultCallback);

}
