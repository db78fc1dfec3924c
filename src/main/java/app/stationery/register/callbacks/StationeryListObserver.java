/*
 * Caches the stationery catalogue returned by the service. The encrypted reply is decrypted and
 * parsed, and on a success status the whole response is stored in Hawk under the key
 * "LIST_STATIONERY".
 */
package app.stationery.register.callbacks;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.app.stationery.RegisterStationeryActivity;
import com.dravivo.sureportal.models.stationery.StationeryResponse;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class StationeryListObserver implements Observer<String> {

    private final RegisterStationeryActivity activity;

    public StationeryListObserver(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String response) {
        StationeryResponse stationeryResponse = new Gson()
                .fromJson(CommonUtils.decryptPayload(response), StationeryResponse.class);
        if (stationeryResponse.getStatus() == ResultCodes.STATUS_SUCCESS) {
            // Overwrites any earlier cached value; a non-success status or an error leaves the
            // earlier value in place.
            Hawk.put("LIST_STATIONERY", stationeryResponse);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
