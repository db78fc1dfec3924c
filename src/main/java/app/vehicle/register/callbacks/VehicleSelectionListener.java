/*
 * Keeps fragment.vehicle in step with the licence-plate spinner. On each selection, the pair at
 * that position is rebuilt into a new Vehicle. VehicleObserver stored that pair with the vehicle
 * ID as code and its name as display text. Clearing the selection leaves the last vehicle in
 * place.
 */
package app.vehicle.register.callbacks;

import app.adapter.SpinnerColorAdapter;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.models.register_vehicle.Vehicle;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;

public class VehicleSelectionListener implements AdapterView.OnItemSelectedListener {

    public  final RegisterVehicleSummaryFragment fragment;
    public  final SpinnerColorAdapter adapter;

    public VehicleSelectionListener(RegisterVehicleSummaryFragment fragment, SpinnerColorAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        fragment.vehicle = new Vehicle(adapter.getItem(position).getCode(), adapter.getItem(position).getDisplayName());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
