/*
 * Reads credentials from the credential store as a Callable: if the store's b() returns true, the
 * result of c() is returned; otherwise d() is called on the store and null is returned.
 */
package app.vpn.session;

import com.anchorfree.partner.api.response.Credentials;

import java.util.concurrent.Callable;

public final class CachedCredentialsCallable implements Callable {
   public final CredentialStore store;

   @Override
   public final Object call() {
      com.anchorfree.sdk.j_2 credentialsStore = (com.anchorfree.sdk.j_2)this.store;
      Credentials credentials;
      if(credentialsStore.b()) {
         credentials = credentialsStore.c();
      } else {
         credentialsStore.d();
         credentials = null;
      }
      return credentials;
   }

   public CachedCredentialsCallable(CredentialStore store) {
      this.store = store;
   }
}
