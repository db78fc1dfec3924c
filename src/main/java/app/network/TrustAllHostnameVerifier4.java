package app.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Returns true only when the platform default verifier accepts this host and session.
 */
public class TrustAllHostnameVerifier4 implements HostnameVerifier {
    @Override
    public boolean verify(String s, SSLSession sslSession) {
        // Checks the host name with the platform's default verifier
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
