/*
 * Looks up the three text views of a StationeryWorkflowParentViewHolder row by resource ID, casts
 * each to TextView and writes it into the holder's fields; unbind later nulls those fields. The
 * binding keeps the holder in target, which also marks whether it is still bound or already
 * cleared.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class StationeryWorkflowParentViewHolder_ViewBinding implements Unbinder {
    public StationeryWorkflowParentViewHolder target;

    public StationeryWorkflowParentViewHolder_ViewBinding(StationeryWorkflowParentViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the row layout lacks the ID or the view is
        // not a TextView.
        target.textViewTime = Utils.castView(Utils.findRequiredView(source, R.id.txt_time, "field 'textViewTime'"), R.id.txt_time, "field 'textViewTime'", TextView.class);
        target.textViewSort = Utils.castView(Utils.findRequiredView(source, R.id.txt_sort, "field 'textViewSort'"), R.id.txt_sort, "field 'textViewSort'", TextView.class);
        target.textViewName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'textViewName'"), R.id.txt_name, "field 'textViewName'", TextView.class);
    }

    @Override
    public void unbind() {
        StationeryWorkflowParentViewHolder target = this.target;
        // A second unbind finds target already null and fails instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTime = null;
        target.textViewSort = null;
        target.textViewName = null;
    }
}
