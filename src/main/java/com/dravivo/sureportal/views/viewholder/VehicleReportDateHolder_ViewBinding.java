/*
 * Finds the tv_date TextView in a VehicleReportDateHolder's row and stores it on the holder.
 * Unbind nulls it and rejects a second call with IllegalStateException, because target is already
 * cleared by then.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class VehicleReportDateHolder_ViewBinding implements Unbinder {
    public VehicleReportDateHolder target;

    public VehicleReportDateHolder_ViewBinding(VehicleReportDateHolder target, View source) {
        this.target = target;

        target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'",
                TextView.class);
    }

    @Override
    public void unbind() {
        VehicleReportDateHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
    }
}
