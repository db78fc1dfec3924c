package app.rx;

import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.service.SurePortalFirebaseIDService;

import q.b.s_2;
import q.b.y.b;

public class ResponseSubscriber implements s_2 {
    public ResponseSubscriber(SurePortalFirebaseIDService service) {
    }

    public void onSubscribe(b d) {
    }

    public void onNext(Object o) {
        EncryptedResponeModel t = (EncryptedResponeModel)o;
    }

    public void onError(Throwable e) {
    }

    public void onComplete() {
    }
}
