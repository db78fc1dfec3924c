/*
 * Fills the department spinner from the current user's data returned by the stationery service.
 * The reply is decrypted and parsed, and on the success status each department becomes a spinner
 * entry of ID and title. These entries are stored in the activity's departments list so that later
 * code can look up the chosen department by spinner position. Errors are ignored, and the spinner
 * then stays as it was.
 */
package app.stationery.register.callbacks;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.stationery.RegisterStationeryActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.stationery.CurrentUserStationeryResponse;
import com.dravivo.sureportal.models.stationery.DepartmentStationeryModel;

import app.adapter.ArrowSpinnerAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CurrentUserObserver implements Observer<String> {

    private final RegisterStationeryActivity activity;

    public CurrentUserObserver(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String response) {
        CurrentUserStationeryResponse currentUserStationeryResponse = new Gson()
                .fromJson(CommonUtils.decryptPayload(response), CurrentUserStationeryResponse.class);
        if (currentUserStationeryResponse.getStatus() == ResultCodes.STATUS_SUCCESS) {
            List<DepartmentStationeryModel> departmentStationeryModels = currentUserStationeryResponse.getData().getDepartments();
            // A null or empty department list, or a non-success status, leaves the activity's
            // departments list and spinner untouched.
            if (departmentStationeryModels != null && departmentStationeryModels.size() > 0) {
                // A fresh list replaces any earlier one, so a repeated reply does not duplicate
                // entries. The list order matches the spinner positions read when the registration
                // is submitted.
                activity.departments = new ArrayList<>();
                for (DepartmentStationeryModel department : departmentStationeryModels) {
                    activity.departments.add(new SPSpinnerModel(department.getDepartmentID(), department.getTitle()));
                }
                ArrowSpinnerAdapter departmentAdapter = new ArrowSpinnerAdapter(activity.context,
                        R.layout.item_spinner_choose_work, R.layout.item_dropdown, activity.departments,
                        R.drawable.ic_down_white_vector);
                activity.spinnerDepartment.setAdapter(departmentAdapter);
                // A single department needs no choice
                if (activity.departments.size() == 1) {
                    activity.spinnerDepartment.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
