/*
 * Connects a ForwardBusinessWorkflowDialog to views in an inflated layout. The constructor looks
 * up each required view by id under source, checks its type, and stores three of them in the
 * dialog's fields. unbind clears the link. Construction must come first, and unbind may run only
 * once, since a second call finds target already null and throws.
 */
package com.dravivo.sureportal.views.dialogs.evvelor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class ForwardBusinessWorkflowDialog_ViewBinding implements Unbinder {
  /** target. */
  public ForwardBusinessWorkflowDialog target;

  /**
   * Initializes a new instance of the ForwardBusinessWorkflowDialog_ViewBinding class.
   *
   * @param target : ForwardBusinessWorkflowDialog
   * @param source : source
   */
  public ForwardBusinessWorkflowDialog_ViewBinding(
      final ForwardBusinessWorkflowDialog target, final View source) {
    this.target = target;

    // Utils.findRequiredView throws an IllegalStateException naming the field when the id is not
    // under source, and castView fails when the view is not the given class, so the layout must
    // hold an EditText with this id.
    target.editTextOpinion =
        Utils.castView(
            Utils.findRequiredView(source, R.id.text_workflow_forwardbs_nhapykien, "field 'editTextOpinion'"),
            R.id.text_workflow_forwardbs_nhapykien,
            "field 'editTextOpinion'",
            EditText.class);
    TextView
        textView_WorkflowForwardbsNguoiduocchuyen =
        Utils.castView(
            Utils.findRequiredView(
                source,
                R.id.text_workflow_forwardbs_nguoiduocchuyen,
                "field 'textWorkflowForwardbsNguoiduocchuyen'"),
            R.id.text_workflow_forwardbs_nguoiduocchuyen,
            "field 'textWorkflowForwardbsNguoiduocchuyen'", TextView.class);
    target.textViewOK =
        Utils.castView(
            Utils.findRequiredView(source, R.id.text_workflow_forwardbs_dongy, "field 'textViewOK'"),
            R.id.text_workflow_forwardbs_dongy,
            "field 'textViewOK'",
            TextView.class);
    TextView textView_WorkflowForwardbsTieude =
        Utils.castView(
            Utils.findRequiredView(source, R.id.text_workflow_forwardbs_tieude, "field 'textViewTitle'"),
            R.id.text_workflow_forwardbs_tieude, "field 'textViewTitle'", TextView.class);
    target.btnChooseForward =
        Utils.castView(
            Utils.findRequiredView(source, R.id.text_workflow_forwardbs_chon, "field 'btnChooseForward'"),
            R.id.text_workflow_forwardbs_chon,
            "field 'btnChooseForward'",
            TextView.class);
  }

  @Override
  public void unbind() {
    ForwardBusinessWorkflowDialog target = this.target;
    // A null target means unbind already ran, and throwing here turns a double unbind into a clear
    // error.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the three fields drops the dialog's references to views of a hierarchy that is being
    // torn down.
    target.editTextOpinion = null;
    target.textViewOK = null;
    target.btnChooseForward = null;
  }
}
