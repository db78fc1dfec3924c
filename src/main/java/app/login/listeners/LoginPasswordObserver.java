/*
 * Reactive observer for an encrypted-password request. The d value of each emitted
 * EncryptedResponeModel is stored as is in Hawk under ENCRYPT_PASSWORD, and then
 * LoginActivity.loadLanguages is called. Subscription, errors and completion are ignored, so a
 * failed request leaves the stored value unchanged.
 */
package app.login.listeners;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.app.login.LoginActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;

public class LoginPasswordObserver implements io.reactivex.Observer {

    public final LoginActivity activity;

    public LoginPasswordObserver(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel response = (EncryptedResponeModel) o;
        Hawk.put("ENCRYPT_PASSWORD", response.getD());
        activity.loadLanguages();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
