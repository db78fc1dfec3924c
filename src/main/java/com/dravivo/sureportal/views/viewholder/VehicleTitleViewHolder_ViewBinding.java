/*
 * Looks up the layout, title and unit-icon views of a VehicleTitleViewHolder row, casts each to
 * its field's type and stores it; unbind nulls the same three fields. The binding holds its target
 * until unbind, after which it cannot be used again.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class VehicleTitleViewHolder_ViewBinding implements Unbinder {
    public VehicleTitleViewHolder target;

    public VehicleTitleViewHolder_ViewBinding(VehicleTitleViewHolder target, View source) {
        this.target = target;

        target.layout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
        target.textViewTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'textViewTitle'"), R.id.txt_title,
                "field 'textViewTitle'", TextView.class);
        // If img_icon_unit is absent or not an ImageView, this throws after layout and
        // textViewTitle have already been assigned.
        target.imgIconUnit = Utils.castView(Utils.findRequiredView(source, R.id.img_icon_unit, "field 'imgIconUnit'"), R.id.img_icon_unit, "field 'imgIconUnit'", ImageView.class);
    }

    @Override
    public void unbind() {
        VehicleTitleViewHolder target = this.target;
        // Rejects a repeated unbind, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.textViewTitle = null;
        target.imgIconUnit = null;
    }
}
