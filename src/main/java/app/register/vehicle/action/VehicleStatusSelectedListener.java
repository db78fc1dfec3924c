/*
 * Reacts to a choice in the spinner it is attached to by storing that entry's code in
 * activity.categoryId and then rebuilding the status spinner. The status list is fixed at five
 * RequestStatusFilter values in the order All, Waiting, Arranged, Reject, Cancelled, so positions
 * 0 to 4 map to those codes. Each time, a fresh adapter and a VehicleReportSpinnerListener bound
 * to it are set on spStatus, so any earlier status choice is replaced whenever this listener
 * fires.
 */
package app.register.vehicle.action;

import app.document.types.RequestStatusFilter;
import app.adapter.SpinnerColorAdapter;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.register_vehicle.VehicleReportActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;

import java.util.ArrayList;

public class VehicleStatusSelectedListener implements AdapterView.OnItemSelectedListener {
    public final VehicleReportActivity activity;
    public final SpinnerColorAdapter adapter;

    public VehicleStatusSelectedListener(VehicleReportActivity activity, SpinnerColorAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter passed in at construction must be the one backing the spinner, or position
        // would index the wrong list.
        this.activity.categoryId = adapter.getItem(position).getCode();
        ArrayList<SPSpinnerModel> list = new ArrayList<>();
        list.add(new SPSpinnerModel(RequestStatusFilter.All.getCode(), RequestStatusFilter.All.getDisplayName()));
        list.add(new SPSpinnerModel(RequestStatusFilter.Waiting.getCode(), RequestStatusFilter.Waiting.getDisplayName()));
        list.add(new SPSpinnerModel(RequestStatusFilter.Arranged.getCode(), RequestStatusFilter.Arranged.getDisplayName()));
        list.add(new SPSpinnerModel(RequestStatusFilter.Reject.getCode(), RequestStatusFilter.Reject.getDisplayName()));
        list.add(new SPSpinnerModel(RequestStatusFilter.Cancelled.getCode(), RequestStatusFilter.Cancelled.getDisplayName()));
        // Uses the same item and dropdown layouts as the department spinner.
        SpinnerColorAdapter statusAdapter = new SpinnerColorAdapter(activity.context, R.layout.item_spiner_vector, R.layout.item_dropdown, list);
        activity.spStatus.setAdapter(statusAdapter);
        activity.spStatus.setOnItemSelectedListener(new VehicleReportSpinnerListener(activity, statusAdapter));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
