/*
 * Binds ProcedureRegisterStationeryFragment's step list and workflow spinner from the source view
 * through ButterKnife's Utils, which throw if either id is missing or has another type. unbind
 * nulls both fields and works only once; a second call throws IllegalStateException. No listeners
 * are attached here, because the spinner's listener is set in the fragment's setListeners.
 */
package com.dravivo.sureportal.views.fragments.stationery;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class ProcedureRegisterStationeryFragment_ViewBinding implements Unbinder {
  public ProcedureRegisterStationeryFragment target;

  public ProcedureRegisterStationeryFragment_ViewBinding(
      ProcedureRegisterStationeryFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rcv_list, "field 'recyclerViewList'");
    target.recyclerViewList = Utils.castView(view, R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sp_workflow, "field 'spinnerWorkflow'");
    target.spinnerWorkflow = Utils.castView(view, R.id.sp_workflow, "field 'spinnerWorkflow'", Spinner.class);
  }

  @Override
  public void unbind() {
    ProcedureRegisterStationeryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewList = null;
    target.spinnerWorkflow = null;
  }
}
