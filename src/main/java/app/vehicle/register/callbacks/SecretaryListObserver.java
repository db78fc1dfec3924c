package app.vehicle.register.callbacks;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;

import app.prefs.PrefsHelper;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Caches the parsed secretary list, then on completion hands it to the secretary input when it
 * has entries.
 */
public class SecretaryListObserver implements Observer {

    public final RegisterVehicleSummaryFragment fragment;
    public SecretaryListObserver(RegisterVehicleSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Receives an EncryptedResponeModel rather than a String, and the payload is taken from
        // getD().
        EncryptedResponeModel results = (EncryptedResponeModel) o;

        Gson gson = new Gson();
        String result = results.getD();

        // Only stores the parsed response. The screen is updated from this cached value in
        // onComplete.
        Hawk.put("LIST_PEOPLE_MODE_10",
                gson.fromJson(CommonUtils.decryptPayload(result),
                        ListFilterTreeUserDepartmentResponse.class));
    }

    @Override
    public void onError(Throwable e) {
        // No retry; the list is requested again when the secretary category is chosen again.
    }

    @Override
    public void onComplete() {

        ListFilterTreeUserDepartmentResponse response = PrefsHelper.getPeopleModeTen();
        // Missing or empty data leaves the input as it is.
        if (response.getData() == null || response.getData().size() == 0) {
            // No retry; the list is requested again when the secretary category is chosen again.
        } else {
            fragment.collectFilterUsers(response.getData());
            fragment.inputSecretary.setFilterableList(fragment.filterUsers);

        }
    }
}
