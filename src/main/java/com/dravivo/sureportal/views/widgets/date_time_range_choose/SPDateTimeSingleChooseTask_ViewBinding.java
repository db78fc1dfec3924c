/*
 * Fills SPDateTimeSingleChooseTask.textViewDateFrom from the txt_date view and clears it again on
 * unbind.
 */
package com.dravivo.sureportal.views.widgets.date_time_range_choose;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class SPDateTimeSingleChooseTask_ViewBinding implements Unbinder {
    public SPDateTimeSingleChooseTask target;

    public SPDateTimeSingleChooseTask_ViewBinding(SPDateTimeSingleChooseTask target, View source) {
        this.target = target;

        // Throws if source has no txt_date view or if that view is not a TextView.
        target.textViewDateFrom = Utils.castView(Utils.findRequiredView(source, R.id.txt_date, "field 'textViewDateFrom'"), R.id.txt_date, "field 'textViewDateFrom'", TextView.class);
    }

    @Override
    public void unbind() {
        SPDateTimeSingleChooseTask target = this.target;
        // A second unbind throws here, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewDateFrom = null;
    }
}
