/*
 * Passes client and server chain checks to the platform's default X509 trust manager, looked up
 * from the system trust store on each call. Both checks first reject null arguments, then throw
 * CertificateException when the default manager rejects the chain or cannot be found.
 * getAcceptedIssuers reports no issuers.
 */
package app.ui.download;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificates implements X509TrustManager
{
    @Override
    public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)chain, "chain");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)authType, "authType");
        defaultTrustManager().checkClientTrusted(chain, authType);
    }
    
    @Override
    public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)chain, "chain");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)authType, "authType");
        defaultTrustManager().checkServerTrusted(chain, authType);
    }
    
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    // Looks up the platform's default trust manager backed by the system trust store
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            // A new factory is created for each check. Initialising it with a null KeyStore
            // selects the default trust store, and the first X509TrustManager it returns is used.
            final TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore)null);
            for (final TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager)manager;
                }
            }
        }
        catch (GeneralSecurityException e) {
            // Lookup failures are wrapped so callers only ever see CertificateException, the type
            // the check methods declare.
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager available");
    }
}
