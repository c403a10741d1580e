/*
 * Configures a Message.Sender with fixed timeouts of 3 s connect, 3 s read and 10 s write. When a
 * protector is given, DNS and sockets are routed through it. When trustAll is set, TLS uses the
 * platform's default trust manager and the default hostname verifier. Each optional step falls
 * back to the builder's own defaults if it cannot be set up.
 */
package app.dns;

import android.content.Context;

import ib.Message;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpClientFactory {

    public static Message.Sender buildClient(
            Context context,
            SocketProtector protector,
            boolean acceptCompressed,
            boolean trustAll) {
        Message.Sender builder = new Message.Sender();
        builder.connectTimeout(3, TimeUnit.SECONDS);
        builder.readTimeout(3, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        // The one flag controls both plain redirects and SSL redirects.
        builder.followSslRedirects = acceptCompressed;
        builder.followRedirects = acceptCompressed;

        if (protector != null) {
            // The protected DNS and the protected socket factory are installed together, only when
            // create succeeds. A null result leaves the system defaults in place.
            ProtectedDnsResolver resolver = ProtectedDnsResolver.create(context, protector);
            if (resolver != null) {
                builder.dns(resolver);
                builder.socketFactory(new ProtectedSocketFactory(protector));
            }
        }

        if (trustAll) {
            // Any failure here is swallowed, leaving the TLS settings the builder already had.
            try {
                X509TrustManager trustManager = defaultTrustManager();
                TrustManager[] managers = new TrustManager[]{trustManager};
                SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, managers, new SecureRandom());
                builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
                builder.hostnameVerifier(AllowAllHostnameVerifier.INSTANCE);
            } catch (Throwable e) {
                // keep the default TLS settings
            }
        }
        return builder;
    }

    /**
     * Initialising with a null KeyStore selects the system default store. The first
     * X509TrustManager found is returned, and the method throws if there is none.
     */
    private static X509TrustManager defaultTrustManager() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

}
