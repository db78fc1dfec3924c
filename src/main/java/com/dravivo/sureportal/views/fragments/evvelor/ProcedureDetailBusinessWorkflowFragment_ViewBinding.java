/*
 * Connects ProcedureDetailBusinessWorkflowFragment to its layout. It looks up the step list and
 * the three legend image views, casts each to its expected class and stores it on the fragment.
 * unbind releases them again. Three text views must also be present but are not kept.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class ProcedureDetailBusinessWorkflowFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there rejects a second call.
   */
  public ProcedureDetailBusinessWorkflowFragment target;

  public ProcedureDetailBusinessWorkflowFragment_ViewBinding(
      ProcedureDetailBusinessWorkflowFragment target, View source) {
    this.target = target;

    // Every id here must exist in the fragment's layout. findRequiredView fails with the quoted
    // field description when an id is absent, and castView fails when the view has a different
    // class.
    target.recyclerViewList = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list, "field 'recyclerViewList'"), R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
    target.imageViewActive = Utils.castView(Utils.findRequiredView(source, R.id.img_active, "field 'imageViewActive'"), R.id.img_active, "field 'imageViewActive'", ImageView.class);
    target.imageViewDone = Utils.castView(Utils.findRequiredView(source, R.id.img_done, "field 'imageViewDone'"), R.id.img_done, "field 'imageViewDone'", ImageView.class);
    target.imageViewNot = Utils.castView(Utils.findRequiredView(source, R.id.img_not, "field 'imageViewNot'"), R.id.img_not, "field 'imageViewNot'", ImageView.class);

    // These views are only checked for presence and type; they are not kept on the fragment.
    Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_detailprocedure_buocdanglam, "field 'textWorkflowDetailprocedureBuocdanglam'"), R.id.text_workflow_detailprocedure_buocdanglam, "field 'textWorkflowDetailprocedureBuocdanglam'", TextView.class);
    // Deleting any of these text views from the layout makes construction fail, even though the
    // fragment never reads them.
    Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_detailprocedure_buocdalam, "field 'textWorkflowDetailprocedureBuocdalam'"), R.id.text_workflow_detailprocedure_buocdalam, "field 'textWorkflowDetailprocedureBuocdalam'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_detailprocedure_buocchualam, "field 'textWorkflowDetailprocedureBuocchualam'"), R.id.text_workflow_detailprocedure_buocchualam, "field 'textWorkflowDetailprocedureBuocchualam'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcedureDetailBusinessWorkflowFragment target = this.target;
    // Calling unbind a second time throws rather than clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment holds no references to the views after unbind.
    target.recyclerViewList = null;
    target.imageViewActive = null;
    target.imageViewDone = null;
    target.imageViewNot = null;
  }
}
