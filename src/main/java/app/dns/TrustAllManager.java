/*
 * Forwards every X509TrustManager call unchanged to a PlatformTrustManager instance, so
 * certificate acceptance is decided entirely there.
 */
package app.dns;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public class TrustAllManager implements X509TrustManager {
    // Every check goes to the platform's default trust store.
    private final X509TrustManager platform = new app.rtc.PlatformTrustManager();

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Any CertificateException from the delegate passes through to the caller unchanged.
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns whatever issuer list the delegate reports.
        return platform.getAcceptedIssuers();
    }
}
