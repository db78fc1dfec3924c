package app.register.vehicle.action;

import app.adapter.ArrowSpinnerAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.register_vehicle.RegisterVehicleActionActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.register_room.Department;
import com.dravivo.sureportal.models.register_room.DepartmentResponse;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Fills the department spinner from the response and hides the spinner when there is nothing to
 * choose between.
 */
public class DepartmentSubscriber implements Observer {

    public final RegisterVehicleActionActivity activity;

    public DepartmentSubscriber(RegisterVehicleActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        activity.hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgressDialog();
    }

    @Override
    public void onNext(Object value) {
        DepartmentResponse response = new Gson().fromJson(CommonUtils.decryptPayload((String) value), DepartmentResponse.class);
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS) {
            ArrayList<Department> data = response.getData();
            // Entries are appended to departments, which is not cleared here. An empty response
            // still adds one blank entry, so the spinner always gets at least one item.
            if (data.size() > 0) {
                for (Department department : data) {
                    activity.departments.add(new SPSpinnerModel(department.getID(), department.getName()));
                }
            } else {
                // placeholder entry when there are no departments
                activity.departments.add(new SPSpinnerModel("", ""));
            }
            // The adapter draws departments directly, so later changes to that list reach the
            // spinner only after it is refreshed.
            ArrowSpinnerAdapter departmentAdapter = new ArrowSpinnerAdapter(activity.context, R.layout.item_spinner_choose_work,
                    R.layout.item_dropdown, activity.departments, R.drawable.ic_down_white_vector);
            activity.spDepartment.setAdapter(departmentAdapter);
            // With zero or one entry the spinner is hidden. Because the list is appended to,
            // earlier entries also count toward this size.
            if (activity.departments.size() <= 1) {
                activity.spDepartment.setVisibility(View.GONE);
            }
        }
    }
}
