/*
 * Binds the eight views of a VehicleViewHolder row into its fields, then checks that the row also
 * contains an img_icon ImageView; unbind later nulls the eight fields. Because that check runs
 * last, a missing icon throws IllegalStateException only after every field has been assigned. A
 * binding can be unbound once, and later calls throw.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class VehicleViewHolder_ViewBinding implements Unbinder {
    public VehicleViewHolder target;

    public VehicleViewHolder_ViewBinding(VehicleViewHolder target, View source) {
        this.target = target;

        // Each ID is looked up in source and then cast; the quoted field name only shapes the
        // exception message.
        target.textViewTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'textViewTitle'"), R.id.txt_title, "field 'textViewTitle'", TextView.class);
        target.textViewUser = Utils.castView(Utils.findRequiredView(source, R.id.txt_user, "field 'textViewUser'"), R.id.txt_user, "field 'textViewUser'", TextView.class);
        target.imageViewStatus = Utils.castView(Utils.findRequiredView(source, R.id.img_status, "field 'imageViewStatus'"), R.id.img_status, "field 'imageViewStatus'", ImageView.class);
        target.textViewDateFrom = Utils.castView(Utils.findRequiredView(source, R.id.txt_date_from, "field 'textViewDateFrom'"), R.id.txt_date_from, "field 'textViewDateFrom'", TextView.class);
        target.textViewDateTo = Utils.castView(Utils.findRequiredView(source, R.id.txt_date_to, "field 'textViewDateTo'"), R.id.txt_date_to, "field 'textViewDateTo'", TextView.class);
        target.textViewNameDriver = Utils.castView(Utils.findRequiredView(source, R.id.txt_name_driver, "field 'textViewNameDriver'"), R.id.txt_name_driver, "field 'textViewNameDriver'", TextView.class);
        target.textViewNumberVehicle = Utils.castView(Utils.findRequiredView(source, R.id.txt_number_vehicle, "field 'textViewNumberVehicle'"), R.id.txt_number_vehicle, "field 'textViewNumberVehicle'", TextView.class);
        // Last field to be assigned; its LinearLayout cast requires the ln_driver element to be
        // that type.
        target.lnDriver = Utils.castView(Utils.findRequiredView(source, R.id.ln_driver, "field 'lnDriver'"), R.id.ln_driver, "field 'lnDriver'", LinearLayout.class);

        // Required to exist in the layout, but not kept on the holder
        ImageView _imgIcon = Utils.castView(Utils.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        VehicleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields marks the binding as used up, so a repeated unbind hits
        // the check above.
        this.target = null;

        target.textViewTitle = null;
        target.textViewUser = null;
        target.imageViewStatus = null;
        target.textViewDateFrom = null;
        target.textViewDateTo = null;
        target.textViewNameDriver = null;
        target.textViewNumberVehicle = null;
        // Only eight fields are cleared, matching the eight assigned; the icon lookup kept no
        // reference.
        target.lnDriver = null;
    }
}
