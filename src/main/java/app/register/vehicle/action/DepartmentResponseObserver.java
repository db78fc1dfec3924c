/*
 * Parses a department list response and fills the department spinner. onNext decrypts the string
 * payload, maps it with Gson, and on a success status builds spinner entries: a fixed entry with
 * code "0" first, then one entry per department in response order. The new adapter is set on
 * spDepartment, and a VehicleStatusSelectedListener is attached so that choosing a department
 * rebuilds the status spinner. The progress dialog is hidden only on error or completion.
 */
package app.register.vehicle.action;

import app.api.codes.ResultCodes;
import app.adapter.SpinnerColorAdapter;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.register_vehicle.VehicleReportActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.register_room.Department;
import com.dravivo.sureportal.models.register_room.DepartmentResponse;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DepartmentResponseObserver implements Observer {

    public final VehicleReportActivity activity;

    public DepartmentResponseObserver(VehicleReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The emitted item is cast to String, and the payload must be decrypted before Gson can
        // map it.
        String responseString = (String) o;
        Gson gson = new Gson();
        DepartmentResponse response = gson
                .fromJson(CommonUtils.decryptPayload(responseString), DepartmentResponse.class);
        // On any other status the spinner keeps its previous adapter and listener.
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
            ArrayList<Department> data = response.getData();
            ArrayList<SPSpinnerModel> list = new ArrayList<>();
            // The fixed entry always sits at position 0, so department entries start at position
            // 1.
            list.add(new SPSpinnerModel("0", "Tất cả phòng ban"));
            if (data.size() > 0) {
                for (Department department : data) {
                    list.add(new SPSpinnerModel(department.getID(), department.getName()));
                }
            }
            SpinnerColorAdapter adapter = new SpinnerColorAdapter(activity.context, R.layout.item_spiner_vector, R.layout.item_dropdown, list);
            activity.spDepartment.setAdapter(adapter);
            activity.spDepartment.setOnItemSelectedListener(new VehicleStatusSelectedListener(activity, adapter));
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        activity.hideProgressDialog();
    }
}
