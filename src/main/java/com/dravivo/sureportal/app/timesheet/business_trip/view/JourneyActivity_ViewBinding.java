/*
 * Connects each of JourneyActivity's six view fields to the layout view with the matching ID, cast
 * to the declared widget type, and clears them again on unbind. The ButterKnife Utils calls throw
 * if a required view is missing or of the wrong type. unbind may run only once, because it nulls
 * target first.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.view;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class JourneyActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null marks the bindings as already cleared.
     */
    public JourneyActivity target;

    public JourneyActivity_ViewBinding(JourneyActivity target, View source) {
        this.target = target;

        target.edt_departure_time = Utils.castView(Utils.findRequiredView(source, R.id.edt_departure_time, "field 'edt_departure_time'"), R.id.edt_departure_time, "field 'edt_departure_time'", EditText.class);
        target.sp_vehicle = Utils.castView(Utils.findRequiredView(source, R.id.sp_vehicle, "field 'sp_vehicle'"), R.id.sp_vehicle, "field 'sp_vehicle'", Spinner.class);
        target.btn_save = Utils.castView(Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save'"), R.id.btn_save, "field 'btn_save'", Button.class);
        target.btn_close = Utils.castView(Utils.findRequiredView(source, R.id.btn_close, "field 'btn_close'"), R.id.btn_close, "field 'btn_close'", Button.class);
        target.edt_location_from = Utils.castView(Utils.findRequiredView(source, R.id.edt_location_from, "field 'edt_location_from'"), R.id.edt_location_from, "field 'edt_location_from'", AutoCompleteTextView.class);
        target.edt_location_to = Utils.castView(Utils.findRequiredView(source, R.id.edt_location_to, "field 'edt_location_to'"), R.id.edt_location_to, "field 'edt_location_to'", AutoCompleteTextView.class);
    }

    @Override
    public void unbind() {
        JourneyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeat call fail the check above.
        this.target = null;


        // Drops each view reference so the activity no longer holds the views after unbinding.
        target.edt_departure_time = null;
        target.sp_vehicle = null;
        target.btn_save = null;
        target.btn_close = null;
        target.edt_location_from = null;
        target.edt_location_to = null;
    }
}
