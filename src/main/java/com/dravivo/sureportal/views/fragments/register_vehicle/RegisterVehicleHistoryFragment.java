/*
 * Shows the history entries of one vehicle booking as a vertical scrolling list. onCreate picks
 * the layout. initViews uses the bound rvHistory, so it must run after view binding; it fills the
 * list from the booking passed in the fragment arguments.
 */
package com.dravivo.sureportal.views.fragments.register_vehicle;

import app.adapter.VehicleHistoryAdapter;
import app.delegation.BaseFragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.register_vehicle.VehicleBookingModel;

public class RegisterVehicleHistoryFragment extends BaseFragment {
    @BindView(R.id.rv_history)
    public RecyclerView rvHistory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_register_vehicle_history);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        LinearLayoutManager llmUsers = new LinearLayoutManager(getContext());
        rvHistory.setLayoutManager(llmUsers);

        // The caller must store the booking under this key. If there are no arguments or no entry
        // for the key, this line or the next throws a NullPointerException.
        VehicleBookingModel vehicleBookingModel = getArguments().getParcelable("BOOKING_VEHICLE_MODEL");
        VehicleHistoryAdapter adapter = new VehicleHistoryAdapter(vehicleBookingModel.getHistories());
        rvHistory.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
