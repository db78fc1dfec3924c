/*
 * Connects each of NewTripFeeActivity's six view fields to the layout view with the matching ID,
 * cast to the declared widget type, and clears them again on unbind. The ButterKnife Utils calls
 * throw if a required view is missing or of the wrong type. unbind may run only once, since it
 * nulls target first.
 */
package com.dravivo.sureportal.app.timesheet.business_trip.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class NewTripFeeActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null marks the bindings as cleared.
     */
    public NewTripFeeActivity target;

    public NewTripFeeActivity_ViewBinding(NewTripFeeActivity target, View source) {
        this.target = target;

        target.edt_value = Utils.castView(Utils.findRequiredView(source, R.id.edt_value, "field 'edt_value'"), R.id.edt_value, "field 'edt_value'", EditText.class);
        target.sp_fee_type = Utils.castView(Utils.findRequiredView(source, R.id.sp_fee_type, "field 'sp_fee_type'"), R.id.sp_fee_type, "field 'sp_fee_type'", Spinner.class);
        target.btn_save = Utils.castView(Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save'"), R.id.btn_save, "field 'btn_save'", Button.class);
        target.btn_close = Utils.castView(Utils.findRequiredView(source, R.id.btn_close, "field 'btn_close'"), R.id.btn_close, "field 'btn_close'", Button.class);
        target.edt_quantity = Utils.castView(Utils.findRequiredView(source, R.id.edt_quantity, "field 'edt_quantity'"), R.id.edt_quantity, "field 'edt_quantity'", EditText.class);
        target.edt_content = Utils.castView(Utils.findRequiredView(source, R.id.edt_content, "field 'edt_content'"), R.id.edt_content, "field 'edt_content'", EditText.class);
    }

    @Override
    public void unbind() {
        NewTripFeeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second call fail the check above.
        this.target = null;

        // Drops each view reference so the activity no longer holds the views after unbinding.
        target.edt_value = null;
        target.sp_fee_type = null;
        target.btn_save = null;
        target.btn_close = null;
        target.edt_quantity = null;
        target.edt_content = null;
    }
}
