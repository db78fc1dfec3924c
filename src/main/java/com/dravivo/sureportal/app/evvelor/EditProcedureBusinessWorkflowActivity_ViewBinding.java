/*
 * Binds the list, the header and the add button of an EditProcedureBusinessWorkflowActivity from
 * its layout; each lookup throws if the id is absent or the view has another type. unbind nulls
 * the three fields and throws IllegalStateException on a second call, because the target reference
 * is cleared first.
 */
package com.dravivo.sureportal.app.evvelor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class EditProcedureBusinessWorkflowActivity_ViewBinding implements Unbinder {
  public EditProcedureBusinessWorkflowActivity target;

  public EditProcedureBusinessWorkflowActivity_ViewBinding(
      EditProcedureBusinessWorkflowActivity target, View source) {
    this.target = target;

    // setupViews uses all three of these fields without null checks, so each lookup here has to
    // succeed.
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'fabAdd'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    EditProcedureBusinessWorkflowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewList = null;
    target.spHeader = null;
    target.fabAdd = null;
  }
}
