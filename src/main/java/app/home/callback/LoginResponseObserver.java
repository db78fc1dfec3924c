/*
 * Checks a login response and logs the user out through HomeMainActivity.logoutUser when the
 * decrypted status is anything other than STATUS_ONE. Errors are ignored, so a failed request
 * leaves the session as it is.
 */
package app.home.callback;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.login.LoginResponseModel;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginResponseObserver implements Observer<EncryptedResponeModel> {


  private final HomeMainActivity activity;

  public LoginResponseObserver(HomeMainActivity activity) {
    this.activity = activity;
  }

  @Override public void onSubscribe(Disposable d) {
  }

  @Override public void onNext(EncryptedResponeModel eResponeModel) {
    Gson gson = new Gson();
    String result = CommonUtils.decryptPayload(eResponeModel.getD());
    LoginResponseModel loginResponseModel = gson.fromJson(result, LoginResponseModel.class);

    // Because of the null check, a body that parses to null does not log the user out; only an
    // explicit status other than STATUS_ONE does.
    if (loginResponseModel != null && loginResponseModel.getStatus() != ResultCodes.STATUS_ONE.intValue()) {
      HomeMainActivity.logoutUser(activity);
    }
  }

  @Override public void onError(Throwable e) {
  }

  @Override public void onComplete() {
  }
}
