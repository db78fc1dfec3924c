/*
 * Observer of encrypted responses that ignores the value, any error and completion, and does not
 * keep the activity argument. Subscribing with it starts a request whose outcome nothing reads.
 */
package app.home.callback;

import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NoOpEncryptedObserver implements Observer<EncryptedResponeModel> {

    public NoOpEncryptedObserver(HomeMainActivity activity) {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(EncryptedResponeModel eResponeModel) {
        //Do nothing
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
