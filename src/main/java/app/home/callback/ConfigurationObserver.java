/*
 * Decrypts and parses the configuration response and caches it in Hawk under LIST_CONFIGURATION,
 * but only when its status equals the success code. Errors and completion are ignored, so a failed
 * or unsuccessful call leaves any earlier cached configuration in place.
 */
package app.home.callback;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.home.GetConfigurationResponse;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ConfigurationObserver implements Observer<EncryptedResponeModel> {

    private final HomeMainActivity activity;

    public ConfigurationObserver(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(EncryptedResponeModel eResponeModel) {
        Gson gson = new Gson();
        String result = CommonUtils.decryptPayload(eResponeModel.getD());
        GetConfigurationResponse getConfigurationResponse = gson.fromJson(result, GetConfigurationResponse.class);
        // A reply with any other status is dropped, so this observer stores only successful
        // replies.
        if (getConfigurationResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            Hawk.put("LIST_CONFIGURATION", getConfigurationResponse);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
