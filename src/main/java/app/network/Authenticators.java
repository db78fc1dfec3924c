/*
 * Re-authenticates when OkHttp reports an authentication challenge. It reads the stored
 * credentials, starts a login, and returns a retry of the original request with JSON headers
 * added. When either credential is empty, it clears user data and gives up instead of retrying.
 */
package app.network;

import android.content.Context;
import android.util.Log;

import app.prefs.PrefsHelper;
import app.util.CommonUtils;

import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.login.LoginRequestModel;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class Authenticators {
  public static class ReloginAuthenticator implements Authenticator {
    public Context appContext;

    public ReloginAuthenticator(Context context) {
      // Keeps the application context, so the authenticator does not hold on to a short-lived
      // context.
      this.appContext = context.getApplicationContext();
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
      // A request that was already retried once is not retried again.
      if (response.priorResponse() != null) {
        return null;
      }
      String username = PrefsHelper.getDataUserName();
      String password = PrefsHelper.getDataPassword();

      // The markers 1, 2 and 3 in these log lines show which branch the re-login took.
      Log.i("ReloadAPI", username.concat(" ").concat("1"));
      if(!username.equals("") && !password.equals("")) {
        // The login is only subscribed to. This method does not wait for the result before it
        // builds the retry request below.
        SurePortalRequests.loginAccount2(appContext,
          new LoginRequestModel(username, password, ""))
          .subscribe(new Observer<EncryptedResponeModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EncryptedResponeModel response) {
              Log.i("ReloadAPI", username.concat(" ").concat("2"));
            }

            @Override
            public void onError(Throwable e) {
              CommonUtils.clearUserData(appContext);
            }

            @Override
            public void onComplete() {

            }
          });
      } else {
        Log.i("ReloadAPI", username.concat(" ").concat("3"));
        CommonUtils.clearUserData(appContext);
        // Returning null tells OkHttp to stop and pass the challenge response back to the caller.
        return null;
      }

      // The retry copies the original request. addHeader appends, so any Accept or Content-Type
      // values already present are kept alongside the new ones.
      return response.request().newBuilder()
        .addHeader("Accept", "application/json")
        .addHeader("Content-Type", "application/json")
        .build();
    }
  }
}
