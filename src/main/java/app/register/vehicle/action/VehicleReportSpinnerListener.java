/*
 * Reloads the report whenever this spinner's selection changes: the picked entry's code becomes
 * activity.statusId, and then requestReport is called.
 */
package app.register.vehicle.action;

import app.adapter.SpinnerColorAdapter;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.app.register_vehicle.VehicleReportActivity;

public class VehicleReportSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final VehicleReportActivity activity;
    public final SpinnerColorAdapter adapter;

    public VehicleReportSpinnerListener(final VehicleReportActivity vehicleReportActivity, SpinnerColorAdapter adapter) {
        activity = vehicleReportActivity;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // statusId is set before requestReport so the request uses the new pick. The adapter
        // passed in must be the spinner's own, because position indexes into it.
        activity.statusId = adapter.getItem(position).getCode();
        activity.requestReport();
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }
}
