/*
 * Fills and clears the three text fields of a ProcedureWorkflowParentViewHolder. The constructor
 * looks up four ids under source and stores three of them. unbind nulls those three and drops the
 * target, throwing on a repeated call.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class ProcedureWorkflowParentViewHolder_ViewBinding implements Unbinder {
  public ProcedureWorkflowParentViewHolder target;

  public ProcedureWorkflowParentViewHolder_ViewBinding(ProcedureWorkflowParentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field name, if the id is missing or
    // the view is not a TextView.
    target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSortOrder = Utils.castView(Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSortOrder'"), R.id.tv_sort, "field 'tvSortOrder'", TextView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_current_workflow must exist as a TextView for construction to succeed, but the holder has
    // no field for it, so it is not assigned.
    TextView tvCurrentWorkflow = Utils.castView(Utils.findRequiredView(source, R.id.tv_current_workflow, "field 'tvCurrentWorkflow'"), R.id.tv_current_workflow, "field 'tvCurrentWorkflow'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcedureWorkflowParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvSortOrder = null;
    target.tvName = null;
  }
}
