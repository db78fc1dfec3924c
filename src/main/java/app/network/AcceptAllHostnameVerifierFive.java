/*
 * Decides hostname validity by passing each check to the platform's default HTTPS hostname
 * verifier and returning its result unchanged.
 */
package app.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class AcceptAllHostnameVerifierFive implements HostnameVerifier {
   @Override
   public boolean verify(String hostname, SSLSession session) {
      return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
   }
}
