/*
 * Runs the token store's a() as a Callable so that its return value becomes a task result.
 */
package app.vpn.session;

import java.util.concurrent.Callable;

public final class TokenProviderCallable implements Callable {
   public final TokenSource source;

   @Override
   public final Object call() {
      return ((com.anchorfree.sdk.a_2)this.source).a();
   }

   public TokenProviderCallable(TokenSource source) {
      this.source = source;
   }
}
