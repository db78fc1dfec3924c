/*
 * On each location pick, stores the picked location on the activity, shows the progress dialog and
 * requests the vehicle types for that location. VehicleTypeObserver then fills the type spinner
 * and hides the dialog when the stream ends.
 */
package app.register.vehicle.action;

import app.network.SurePortalRequests;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.app.register_vehicle.VehicleReportActivity;
import com.dravivo.sureportal.models.register_vehicle.VehicleLocation;
import com.dravivo.sureportal.models.register_vehicle.VehicleTypeRequest;

public class VehicleLocationSelectionListener implements AdapterView.OnItemSelectedListener {
    public final VehicleReportActivity activity;

    public VehicleLocationSelectionListener(final VehicleReportActivity locationActivity) {
        activity = locationActivity;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // position indexes activity.adapter, so that adapter must be the one backing this spinner.
        activity.vehicleLocation = new VehicleLocation(activity.adapter.getItem(position).getCode(), activity.adapter.getItem(position).getDisplayName());
        activity.showProgressDialog();
        SurePortalRequests.fetchVehicleType(activity.context, new VehicleTypeRequest(activity.vehicleLocation.getID()))
                .subscribe(new VehicleTypeObserver(activity));
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }
}
