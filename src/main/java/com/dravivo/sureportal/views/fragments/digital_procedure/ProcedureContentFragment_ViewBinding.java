/*
 * Binds the recycler view, empty-data layout and version label of a ProcedureContentFragment from
 * its view tree, throwing if any id is missing or holds another widget type. unbind clears the
 * same three fields.
 */
package com.dravivo.sureportal.views.fragments.digital_procedure;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class ProcedureContentFragment_ViewBinding implements Unbinder {
  public ProcedureContentFragment target;

  public ProcedureContentFragment_ViewBinding(ProcedureContentFragment target, View source) {
    this.target = target;

    // castView checks that the found view is a RecyclerView, so a layout with a different widget
    // under this id fails at bind time.
    target.rvProcedureContent = Utils.castView(Utils.findRequiredView(source, R.id.rv_procedure_content, "field 'rvProcedureContent'"), R.id.rv_procedure_content, "field 'rvProcedureContent'", RecyclerView.class);
    target.emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout_empty_data, "field 'emptyLayout'"), R.id.layout_empty_data, "field 'emptyLayout'", RelativeLayout.class);
    target.textViewVersion = Utils.castView(Utils.findRequiredView(source, R.id.txt_version, "field 'textViewVersion'"), R.id.txt_version, "field 'textViewVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcedureContentFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProcedureContent = null;
    target.emptyLayout = null;
    target.textViewVersion = null;
  }
}
