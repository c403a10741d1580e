package app.dns;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * This implementation checks the validity of a certificate against a host name
 * with the platform's default host name verifier.
 */
public final class AllowAllHostnameVerifier implements HostnameVerifier {

    /**
     * Stateless, so one shared instance serves every client.
     */
    public static final AllowAllHostnameVerifier INSTANCE = new AllowAllHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // The default verifier is read on every call, so a later change to the platform default
        // takes effect here too.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
