/*
 * Decrypts and parses the tracking status list and caches it in Hawk under LIST_TRACKING_STATUS.
 * Unlike the configuration observer, it checks no status code, so whatever parses is stored.
 * Errors are ignored, so a failed request leaves the earlier cached value in place.
 */
package app.home.callback;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.TrackingStatusModel;

import app.util.CommonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TrackingStatusObserver implements Observer<EncryptedResponeModel> {


    private final HomeMainActivity activity;

    public TrackingStatusObserver(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(EncryptedResponeModel eResponeModel) {
        Gson gson = new Gson();
        // The payload sits encrypted in the d field and is decrypted into JSON before Gson reads
        // it.
        String result = CommonUtils.decryptPayload(eResponeModel.getD());
        TrackingStatusModel trackingStatusModel = gson.fromJson(result, TrackingStatusModel.class);
        Hawk.put("LIST_TRACKING_STATUS", trackingStatusModel);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
