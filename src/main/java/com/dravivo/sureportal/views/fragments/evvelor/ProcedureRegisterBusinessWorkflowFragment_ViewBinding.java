/*
 * Connects ProcedureRegisterBusinessWorkflowFragment to its layout and wires two handlers.
 * Selecting a spinner item reads that item's code from the fragment's spinner adapter and requests
 * the matching workflow template; the result goes to a ProcedureTemplateObserver built for the
 * fragment. Tapping the edit text view opens EditProcedureBusinessWorkflowActivity with the
 * current steps, book, document type and procedure id, using request code 999, which the
 * fragment's onActivityResult handles. unbind clears the stored fields and both listeners.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import app.authorize.handler.RetrofitFactory;
import app.workflow.callbacks.ProcedureTemplateObserver;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.EditProcedureBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.GetWorkflowTemplateRequest;
import com.dravivo.sureportal.network.SurePortalApi;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ProcedureRegisterBusinessWorkflowFragment_ViewBinding implements Unbinder {
  public ProcedureRegisterBusinessWorkflowFragment target;

  /**
   * Kept so unbind can remove the selection listener from the spinner.
   */
  public View procedureSpinnerView;

  /**
   * Kept so unbind can remove the click listener from the edit text view.
   */
  public View editTextView;

  public ProcedureRegisterBusinessWorkflowFragment_ViewBinding(
      ProcedureRegisterBusinessWorkflowFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing view reports everything
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.sp_procedure, "field 'spinnerProcedure' and method 'selectSpinnerProcedure'");
    target.spinnerProcedure = Utils.castView(view, R.id.sp_procedure, "field 'spinnerProcedure'", Spinner.class);
    // The listener set below captures the fragment, which is why this view is remembered for
    // unbind.
    procedureSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // Reads the code at the chosen position from the fragment's current adapter, so positions
        // must match the items loadTemplates built.
        String procedureId = target.procedureSpinnerAdapter.getItem(position).getCode();
        // Each selection starts its own request on the io scheduler, and the result is delivered
        // on the main thread to an observer given the fragment.
        RetrofitFactory.buildBusinessWorkflowRetrofit(target.contextDagger).create(SurePortalApi.class)
            .getWorkflowTemplate(new GetWorkflowTemplateRequest(procedureId))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ProcedureTemplateObserver(target));
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_procedure, "field 'layoutProcedure'");
    // layoutProcedure is only checked for presence and type; it is not stored anywhere.
    Utils.castView(view, R.id.layout_procedure, "field 'layoutProcedure'", LinearLayout.class);
    target.recyclerViewList = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list, "field 'recyclerViewList'"), R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_workflow_registerprocedure_sua, "field 'textViewEdit' and method 'onClickTextEdit'");
    Utils.castView(view, R.id.text_workflow_registerprocedure_sua, "field 'textViewEdit'", TextView.class);
    editTextView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one burst of taps opens the activity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        int position = target.spinnerProcedure.getSelectedItemPosition();
        // Nothing opens when no procedures have loaded or the position is out of range. For
        // example, position -1 with an empty spinner is rejected, and with three items only
        // positions 0 to 2 pass.
        if (target.procedureSpinnerAdapter == null || position < 0 || position >= target.spinnerProcedure.getCount()) return;
        Intent intent = new Intent(target.getActivity(), EditProcedureBusinessWorkflowActivity.class);
        intent.putParcelableArrayListExtra("DATA_PROCEDURE_WORKFLOW", target.workflowTemplates);
        intent.putExtra("BOOK_ID", target.bookId);
        intent.putExtra("DOCUMENT_TYPE_ID", target.documentTypeId);
        intent.putExtra("PROCEDURE_ID", target.procedureSpinnerAdapter.getItem(position).getCode());
        // The activity is started from the fragment, so its result comes back to the fragment's
        // onActivityResult under code 999.
        target.startActivityForResult(intent, 999);
      }
    });
    target.layoutSelect = Utils.castView(Utils.findRequiredView(source, R.id.layout_select, "field 'layoutSelect'"), R.id.layout_select, "field 'layoutSelect'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProcedureRegisterBusinessWorkflowFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first and then both listeners. Removing the listeners matters because
    // each one holds the fragment.
    target.spinnerProcedure = null;
    target.recyclerViewList = null;
    target.layoutSelect = null;

    ((AdapterView<?>) procedureSpinnerView).setOnItemSelectedListener(null);
    procedureSpinnerView = null;
    editTextView.setOnClickListener(null);
    editTextView = null;
  }
}
