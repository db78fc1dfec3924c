/*
 * Receives the OTP configuration response. When the response is non-null, has status 200 and
 * carries data, it stores the OTP type in Hawk under TYPE_OTP. Other responses and errors leave
 * the stored value unchanged, and the activity is not kept.
 */
package app.home.callback;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.smart_otp.GetConfigResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public
class OtpTypeConfigObserver implements Observer {

    public OtpTypeConfigObserver(HomeMainActivity activity) {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {

        GetConfigResponse response = (GetConfigResponse) o;
        if (response != null && response.getStatus() == 200 && response.getData() != null) {
            Hawk.put("TYPE_OTP", response.getData().getOtpType());
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
