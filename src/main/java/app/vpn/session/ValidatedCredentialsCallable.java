/*
 * Returns stored credentials only when they match the current request; otherwise d() is called on
 * the store and null is returned. The store's REQ_COUNTRY entry is compared with a key built from
 * location, country and private group. The stored connection type string is mapped back to a
 * ConnectionType. The stored version must equal 3, and the store's own b() must return true. The
 * outcome is logged before the store is read or cleared.
 */
package app.vpn.session;

import android.text.TextUtils;

import com.anchorfree.partner.api.response.Credentials;

import java.util.concurrent.Callable;

public final class ValidatedCredentialsCallable implements Callable {
   public final PartnerApiClient owner;
   public final model.CredentialsRequest request;

   @Override
   public final Object call() {
      PartnerApiClient owner = this.owner;
      model.CredentialsRequest request = this.request;
      CredentialStore store = owner.cache;
      String location = request.getLocation();
      String country = request.getCountry();
      model.ConnectionType connectionType = request.getConnectionType();
      String privateGroup = request.getPrivateGroup();
      com.anchorfree.sdk.j_2 credentialsStore = (com.anchorfree.sdk.j_2)store;
      String storedCountry = credentialsStore.a.d(credentialsStore.a("com.anchorfree.hydrasdk.credentials.REQ_COUNTRY"), "");
      // Order is location, then country, then private group, joined with no separator: for example
      // location "", country "de" and group "g1" give "deg1". A null location, country or group
      // throws NullPointerException.
      String requestKey = location.concat(country.concat(privateGroup));
      boolean versionMatches = credentialsStore.a.a(credentialsStore.a("com.anchorfree.hydrasdk.credentials.VERSION"), 3L) == 3L;
      // Stored credentials are reused only for the same request, connection type and version.
      boolean valid;
      if(requestKey.equals(storedCountry)) {
         String storedType = credentialsStore.a.d(credentialsStore.a("com.anchorfree.hydrasdk.credentials.CONNECTION_TYPE"), "");
         boolean typeMatches;
         if(TextUtils.isEmpty(storedType)) {
            typeMatches = false;
         } else {
            // Stored strings other than the three openvpn values keep this initial default. An
            // empty stored type never matches.
            model.ConnectionType storedConnectionType = model.ConnectionType.HYDRA_TCP;
            switch(storedType) {
            case "openvpn":
               storedConnectionType = model.ConnectionType.OPENVPN_AUTO;
               break;
            case "openvpn-tcp":
               storedConnectionType = model.ConnectionType.OPENVPN_TCP;
               break;
            case "openvpn-udp":
               storedConnectionType = model.ConnectionType.OPENVPN_UDP;
               break;
            default:
               break;
            }
            typeMatches = connectionType.equals(storedConnectionType);
         }
         // Validity needs the type match, b() returning true and a stored version of 3; a
         // mismatched request key makes it false without reading the type.
         valid = typeMatches && credentialsStore.b() && versionMatches;
      } else {
         valid = false;
      }
      logging.Logger log = com.anchorfree.sdk.j_2.e;
      Object[] args = {connectionType, storedCountry, requestKey, versionMatches, valid};
      Credentials credentials = null;
      log.debug(null, "Load creds connection_type: %s stored country: %s reqCountry: %s version: %s valid: %s", args);
      if(valid) {
         credentials = credentialsStore.c();
      } else {
         // On any mismatch the store's d() is called and null is returned.
         credentialsStore.d();
      }
      return credentials;
   }

   public ValidatedCredentialsCallable(PartnerApiClient owner, model.CredentialsRequest request) {
      this.owner = owner;
      this.request = request;
   }
}
