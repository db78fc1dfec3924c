/*
 * Looks up the rcv_list view for HistoryDetailBusinessWorkflowFragment, requiring it to exist and
 * to be a RecyclerView, and stores it in recyclerViewList. unbind nulls that field and the target
 * reference; a second call throws IllegalStateException.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class HistoryDetailBusinessWorkflowFragment_ViewBinding implements Unbinder {
  public HistoryDetailBusinessWorkflowFragment target;

  public HistoryDetailBusinessWorkflowFragment_ViewBinding(
      HistoryDetailBusinessWorkflowFragment target, View source) {
    this.target = target;

    target.recyclerViewList = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list, "field 'recyclerViewList'"), R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryDetailBusinessWorkflowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.recyclerViewList = null;
  }
}
