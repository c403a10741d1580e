/*
 * Hostname verifier singleton that passes each check to the default verifier captured from
 * HttpsURLConnection when the class loads, and returns its result unchanged.
 */
package app.videocall.handlers;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

// Checks host names with the platform's default verifier.
public final class PlatformHostnameVerifier implements HostnameVerifier {
   /**
    * Captured once, so a later setDefaultHostnameVerifier call does not change what this class
    * uses.
    */
   private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();
   public static final PlatformHostnameVerifier INSTANCE = new PlatformHostnameVerifier();
   @Override
   public final boolean verify(String hostname, SSLSession session) {
      return DEFAULT_VERIFIER.verify(hostname, session);
   }
}
