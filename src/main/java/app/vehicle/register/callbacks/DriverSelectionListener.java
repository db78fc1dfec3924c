/*
 * Records the driver picked in the summary fragment's driver spinner. Each selection reads the
 * code/display pair at that position from the adapter DriverObserver built. It stores a new User
 * in fragment.selectedUser, passing the display name first and the code second. Clearing the
 * selection changes nothing.
 */
package app.vehicle.register.callbacks;

import app.adapter.SpinnerColorAdapter;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.models.register_room.User;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;

public class DriverSelectionListener implements AdapterView.OnItemSelectedListener {

    public  final RegisterVehicleSummaryFragment fragment;
    public  final SpinnerColorAdapter adapter;

    public DriverSelectionListener(RegisterVehicleSummaryFragment fragment, SpinnerColorAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        fragment.selectedUser = new User(adapter.getItem(position).getDisplayName(), adapter.getItem(position).getCode());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // no-op
    }
}
