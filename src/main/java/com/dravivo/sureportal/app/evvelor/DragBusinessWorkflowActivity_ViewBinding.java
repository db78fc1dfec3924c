/*
 * Binds spHeader into a DragBusinessWorkflowActivity and also looks up rcv_list as a required
 * RecyclerView, so the layout must contain it, though only a local variable keeps it. unbind
 * clears spHeader and throws if called a second time.
 */
package com.dravivo.sureportal.app.evvelor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class DragBusinessWorkflowActivity_ViewBinding implements Unbinder {
  public DragBusinessWorkflowActivity target;

  public DragBusinessWorkflowActivity_ViewBinding(DragBusinessWorkflowActivity target,
      View source) {
    this.target = target;

    RecyclerView recyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
  }

  @Override
  public void unbind() {
    DragBusinessWorkflowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target is what makes a repeated unbind throw.
    this.target = null;

    target.spHeader = null;
  }
}
