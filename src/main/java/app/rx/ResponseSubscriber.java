/*
 * RxJava observer whose callbacks take no action beyond onNext casting each item to
 * EncryptedResponeModel, so an item of any other type throws ClassCastException.
 */
package app.rx;

import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.service.SurePortalFirebaseIDService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ResponseSubscriber implements Observer {
    public ResponseSubscriber(SurePortalFirebaseIDService service) {
    }

    public void onSubscribe(Disposable d) {
    }

    public void onNext(Object o) {
        EncryptedResponeModel t = (EncryptedResponeModel)o;
    }

    public void onError(Throwable e) {
    }

    public void onComplete() {
    }
}
