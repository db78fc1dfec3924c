/*
 * Connects a ReturnBusinessWorkflowDialog to its inflated layout. Each lookup requires the id
 * under source and the stated view class. Three of the views are stored in the dialog's fields,
 * and unbind nulls them once.
 */
package com.dravivo.sureportal.views.dialogs.evvelor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class ReturnBusinessWorkflowDialog_ViewBinding implements Unbinder {
  public ReturnBusinessWorkflowDialog target;

  public ReturnBusinessWorkflowDialog_ViewBinding(
      ReturnBusinessWorkflowDialog target, View source) {
    this.target = target;

    // Views held only in locals still go through findRequiredView, so the layout must also contain
    // this id and the title id or construction throws.
    TextView textView_WorkflowReturnbsTralaibuoc =
        Utils.castView(
            Utils.findRequiredView(source, R.id.text_workflow_returnbs_tralaibuoc, "field 'textWorkflowReturnbsTralaibuoc'"),
            R.id.text_workflow_returnbs_tralaibuoc, "field 'textWorkflowReturnbsTralaibuoc'", TextView.class);
    target.editTextOpinion =
        Utils.castView(
            Utils.findRequiredView(source, R.id.text_workflow_returnbs_nhapykien, "field 'editTextOpinion'"),
            R.id.text_workflow_returnbs_nhapykien,
            "field 'editTextOpinion'",
            EditText.class);
    target.textViewOK =
        Utils.castView(
            Utils.findRequiredView(source, R.id.text_workflow_returnbs_dongy, "field 'textViewOK'"),
            R.id.text_workflow_returnbs_dongy,
            "field 'textViewOK'",
            TextView.class);
    TextView textView_WorkflowReturnbsTieude =
        Utils.castView(
            Utils.findRequiredView(source, R.id.text_workflow_returnbs_tieude, "field 'textViewTitle'"),
            R.id.text_workflow_returnbs_tieude, "field 'textViewTitle'", TextView.class);
    target.textViewChooseFile =
        Utils.castView(
            Utils.findRequiredView(source, R.id.text_workflow_uploadfile_chon, "field 'textViewChooseFile'"),
            R.id.text_workflow_uploadfile_chon,
            "field 'textViewChooseFile'",
            TextView.class);
  }

  @Override
  public void unbind() {
    ReturnBusinessWorkflowDialog target = this.target;
    // A second unbind finds target already cleared and throws IllegalStateException rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to views of the destroyed hierarchy.
    target.editTextOpinion = null;
    target.textViewOK = null;
    target.textViewChooseFile = null;
  }
}
