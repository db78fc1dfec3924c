/*
 * Binds the rcvList view of the fragment's layout to its proRecyclerView field and clears it
 * again. The constructor fails if the view is missing or is not a ProRecyclerView; unbind may run
 * once per binding and leaves the fragment without a view reference.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import android.view.View;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import butterknife.internal.Utils;

public class AnnexesDetailBusinessWorkflowFragment_ViewBinding implements Unbinder {
  public AnnexesDetailBusinessWorkflowFragment target;

  public AnnexesDetailBusinessWorkflowFragment_ViewBinding(
      AnnexesDetailBusinessWorkflowFragment target, View source) {
    this.target = target;

    target.proRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rcvList, "field 'proRecyclerView'"), R.id.rcvList, "field 'proRecyclerView'", ProRecyclerView.class);
  }

  @Override
  public void unbind() {
    AnnexesDetailBusinessWorkflowFragment target = this.target;
    // A repeated unbind reaches this throw, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proRecyclerView = null;
  }
}
