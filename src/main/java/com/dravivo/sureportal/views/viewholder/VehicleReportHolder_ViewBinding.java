/*
 * Resolves each view of a VehicleReportHolder row by ID, casts it to the field's declared type and
 * writes it into the holder, then nulls those fields on unbind. The lookups run in order, and the
 * first missing or mistyped view throws IllegalStateException, leaving the earlier fields set and
 * the later ones unassigned.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class VehicleReportHolder_ViewBinding implements Unbinder {
    public VehicleReportHolder target;

    public VehicleReportHolder_ViewBinding(VehicleReportHolder target, View source) {
        this.target = target;

        // Each call checks first that the view is present and then its type, and puts the quoted
        // field name in the exception message.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvUser = Utils.castView(Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser'"), R.id.tv_user, "field 'tvUser'", TextView.class);
        target.imgStatus = Utils.castView(Utils.findRequiredView(source, R.id.img_status, "field 'imgStatus'"), R.id.img_status, "field 'imgStatus'", ImageView.class);
        // tvFromDate maps to tv_date_from and tvToDate to tv_date_to, so the field and ID names do
        // not line up word for word.
        target.tvFromDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date_from, "field 'tvFromDate'"), R.id.tv_date_from, "field 'tvFromDate'", TextView.class);
        target.tvToDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date_to, "field 'tvToDate'"), R.id.tv_date_to, "field 'tvToDate'", TextView.class);
        // Required to exist in the layout, but not kept on the holder
        ImageView _imgIcon = Utils.castView(Utils.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
        target.tvDriverName = Utils.castView(Utils.findRequiredView(source, R.id.tv_driver_name, "field 'tvDriverName'"), R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvVehilceNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_vehicle_number, "field 'tvVehilceNumber'"), R.id.tv_vehicle_number, "field 'tvVehilceNumber'", TextView.class);
        target.tvFromLocation = Utils.castView(Utils.findRequiredView(source, R.id.tv_from_location, "field 'tvFromLocation'"), R.id.tv_from_location, "field 'tvFromLocation'", TextView.class);
        target.tvToLocation = Utils.castView(Utils.findRequiredView(source, R.id.tv_to_location, "field 'tvToLocation'"), R.id.tv_to_location, "field 'tvToLocation'", TextView.class);
        // tvLastKm is filled from tv_km; renaming the field or the ID means updating this line as
        // well.
        target.tvLastKm = Utils.castView(Utils.findRequiredView(source, R.id.tv_km, "field 'tvLastKm'"), R.id.tv_km, "field 'tvLastKm'", TextView.class);
        target.tvCost = Utils.castView(Utils.findRequiredView(source, R.id.tv_cost, "field 'tvCost'"), R.id.tv_cost, "field 'tvCost'", TextView.class);
        // lnDriver is cast to LinearLayout, so the element with ID ln_driver must be a
        // LinearLayout or a subclass.
        target.lnDriver = Utils.castView(Utils.findRequiredView(source, R.id.ln_driver, "field 'lnDriver'"), R.id.ln_driver, "field 'lnDriver'", LinearLayout.class);
        target.tvVehicleType = Utils.castView(Utils.findRequiredView(source, R.id.tv_vehicle_type, "field 'tvVehicleType'"), R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
    }

    @Override
    public void unbind() {
        VehicleReportHolder target = this.target;
        // target also serves as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The thirteen fields nulled here match the thirteen assigned in the constructor; img_icon
        // has no field, so there is nothing to clear for it.
        target.tvTitle = null;
        target.tvUser = null;
        target.imgStatus = null;
        target.tvFromDate = null;
        target.tvToDate = null;
        target.tvDriverName = null;
        target.tvVehilceNumber = null;
        target.tvFromLocation = null;
        target.tvToLocation = null;
        target.tvLastKm = null;
        target.tvCost = null;
        target.lnDriver = null;
        target.tvVehicleType = null;
    }
}
