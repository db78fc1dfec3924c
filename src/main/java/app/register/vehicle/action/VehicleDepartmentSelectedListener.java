/*
 * Handles selection in a department spinner. It stores the chosen entry's code in
 * activity.departmentId, then requests the current user's departments again and hands the response
 * to a DepartmentResponseObserver, which replaces the department spinner's adapter.
 */
package app.register.vehicle.action;

import app.network.SurePortalRequests;
import app.adapter.SpinnerColorAdapter;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.app.register_vehicle.VehicleReportActivity;

public class VehicleDepartmentSelectedListener implements AdapterView.OnItemSelectedListener {
    public final VehicleReportActivity activity;
    public final SpinnerColorAdapter adapter;

    public VehicleDepartmentSelectedListener(VehicleReportActivity activity, SpinnerColorAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        activity.departmentId = adapter.getItem(position).getCode();
        // The code is stored before the request is made, so it is already set when the response
        // rebuilds the spinner.
        SurePortalRequests.getCurrentUserDepartments2(activity.context).subscribe(new DepartmentResponseObserver(this.activity));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
