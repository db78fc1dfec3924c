/*
 * Binds the history recycler view and the empty-data layout of a ProcedureHistoryFragment, failing
 * fast if either id is missing or holds another widget type. unbind nulls both fields and throws
 * if called a second time.
 */
package com.dravivo.sureportal.views.fragments.digital_procedure;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class ProcedureHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public ProcedureHistoryFragment target;

  public ProcedureHistoryFragment_ViewBinding(ProcedureHistoryFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, so the history layout must contain this list.
    target.rvProcedureHistory = Utils.castView(Utils.findRequiredView(source, R.id.rv_procedure_history, "field 'rvProcedureHistory'"), R.id.rv_procedure_history, "field 'rvProcedureHistory'", RecyclerView.class);
    target.emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout_empty_data, "field 'emptyLayout'"), R.id.layout_empty_data, "field 'emptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProcedureHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProcedureHistory = null;
    target.emptyLayout = null;
  }
}
