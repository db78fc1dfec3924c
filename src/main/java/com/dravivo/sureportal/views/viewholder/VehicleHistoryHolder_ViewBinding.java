/*
 * Binds all six views of a VehicleHistoryHolder row into its public fields by resource ID and
 * later releases them, so the holder drops its view references. Construction fills the fields, one
 * unbind nulls them, and any further unbind throws.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class VehicleHistoryHolder_ViewBinding implements Unbinder {
    public VehicleHistoryHolder target;

    public VehicleHistoryHolder_ViewBinding(VehicleHistoryHolder target, View source) {
        this.target = target;

        // The string argument only names the field in the exception ButterKnife raises when the ID
        // is missing or the view has the wrong type.
        target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'",
                TextView.class);
        target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'",
                TextView.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'",
                TextView.class);
        target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'",
                TextView.class);
        target.tvNote = Utils.castView(Utils.findRequiredView(source, R.id.tv_note, "field 'tvNote'"), R.id.tv_note, "field 'tvNote'",
                TextView.class);
        target.imgAvatar = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'"), R.id.img_avatar, "field 'imgAvatar'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        VehicleHistoryHolder target = this.target;
        // A null target means unbind already ran, so the second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.tvTime = null;
        target.tvName = null;
        target.tvStatus = null;
        target.tvNote = null;
        // imgAvatar is nulled as well, so every field set in the constructor is released.
        target.imgAvatar = null;
    }
}
