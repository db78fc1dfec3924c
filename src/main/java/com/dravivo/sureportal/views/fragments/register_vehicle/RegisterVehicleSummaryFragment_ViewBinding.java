/*
 * Connects RegisterVehicleSummaryFragment to its layout. The constructor looks up each required
 * view by ID in the source view, casts it, and stores it in the fragment's matching field. It also
 * routes clicks on the choose-secretary button to the fragment's onClick through a debouncing
 * listener. unbind, which may run only once, clears every field, removes that click listener and
 * drops the fragment reference.
 */
package com.dravivo.sureportal.views.fragments.register_vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lacviet.spchipinput.ChipsInput;
import com.dravivo.sureportal.R;

public class RegisterVehicleSummaryFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, which is how a second call is detected.
     */
    public RegisterVehicleSummaryFragment target;
    /**
     * Kept only so unbind can detach the click listener from this view.
     */
    public View btnChooseSecretaryView;

    public RegisterVehicleSummaryFragment_ViewBinding(final RegisterVehicleSummaryFragment fragment, View source) {
        target = fragment;

        // findRequiredView fails when the ID is missing from the layout, and castView fails when
        // the view is not the expected type, so a layout change that drops or retypes a view
        // breaks binding here.
        fragment.spTypeVehicle = Utils.castView(Utils.findRequiredView(source, R.id.sp_type_vehicle, "field 'spTypeVehicle'"), R.id.sp_type_vehicle, "field 'spTypeVehicle'", Spinner.class);
        fragment.spVehicleNumber = Utils.castView(Utils.findRequiredView(source, R.id.sp_vehicle_number, "field 'spVehicleNumber'"), R.id.sp_vehicle_number, "field 'spVehicleNumber'", Spinner.class);
        fragment.layoutLicencePlate = Utils.castView(Utils.findRequiredView(source, R.id.layout_licence_plate, "field 'layoutLicencePlate'"), R.id.layout_licence_plate, "field 'layoutLicencePlate'", LinearLayout.class);
        fragment.spVehicleDriver = Utils.castView(Utils.findRequiredView(source, R.id.sp_driver, "field 'spVehicleDriver'"), R.id.sp_driver, "field 'spVehicleDriver'", Spinner.class);
        fragment.layoutDriver = Utils.castView(Utils.findRequiredView(source, R.id.layout_driver, "field 'layoutDriver'"), R.id.layout_driver, "field 'layoutDriver'", LinearLayout.class);
        fragment.edtFromLocation = Utils.castView(Utils.findRequiredView(source, R.id.edt_from_location, "field 'edtFromLocation'"), R.id.edt_from_location, "field 'edtFromLocation'", EditText.class);
        fragment.edtToLocation = Utils.castView(Utils.findRequiredView(source, R.id.edt_to_location, "field 'edtToLocation'"), R.id.edt_to_location, "field 'edtToLocation'", EditText.class);
        fragment.edtSumPeople = Utils.castView(Utils.findRequiredView(source, R.id.edt_sum_people, "field 'edtSumPeople'"), R.id.edt_sum_people, "field 'edtSumPeople'", EditText.class);
        fragment.edtContent = Utils.castView(Utils.findRequiredView(source, R.id.edt_content, "field 'edtContent'"), R.id.edt_content, "field 'edtContent'", EditText.class);
        fragment.lnSecretary = Utils.castView(Utils.findRequiredView(source, R.id.ln_secretary, "field 'lnSecretary'"), R.id.ln_secretary, "field 'lnSecretary'", LinearLayout.class);
        fragment.inputSecretary = Utils.castView(Utils.findRequiredView(source, R.id.chips_input_secretary, "field 'inputSecretary'"), R.id.chips_input_secretary, "field 'inputSecretary'", ChipsInput.class);
        // One lookup serves both the btnSecretary field and the click handler.
        View view = Utils.findRequiredView(source, R.id.btn_choose_secretary, "field 'btnSecretary' and method 'onClick'");
        fragment.btnSecretary = Utils.castView(view, R.id.btn_choose_secretary, "field 'btnSecretary'", TextView.class);
        btnChooseSecretaryView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
        // double tap starts ChoosePeopleActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        fragment.edtMind = Utils.castView(Utils.findRequiredView(source, R.id.edt_mind, "field 'edtMind'"), R.id.edt_mind, "field 'edtMind'", EditText.class);
        fragment.textViewSumTime = Utils.castView(Utils.findRequiredView(source, R.id.txt_sum_time, "field 'textViewSumTime'"), R.id.txt_sum_time, "field 'textViewSumTime'", TextView.class);
    }

    @Override
    public void unbind() {
        RegisterVehicleSummaryFragment fragment = target;
        // A second call throws, because target is already null.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The fields are nulled so the fragment no longer holds views after unbinding; its methods
        // that touch them fail after this.
        fragment.spTypeVehicle = null;
        fragment.spVehicleNumber = null;
        fragment.layoutLicencePlate = null;
        fragment.spVehicleDriver = null;
        fragment.layoutDriver = null;
        fragment.edtFromLocation = null;
        fragment.edtToLocation = null;
        fragment.edtSumPeople = null;
        fragment.edtContent = null;
        fragment.lnSecretary = null;
        fragment.inputSecretary = null;
        fragment.btnSecretary = null;
        fragment.edtMind = null;
        fragment.textViewSumTime = null;

        // Removing the listener drops the view's reference to the fragment.
        btnChooseSecretaryView.setOnClickListener(null);
        btnChooseSecretaryView = null;
    }
}
