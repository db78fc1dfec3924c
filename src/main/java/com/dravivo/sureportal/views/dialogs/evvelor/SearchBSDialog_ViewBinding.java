/*
 * Connects a SearchBSDialog to its inflated search layout. The constructor looks up six views by
 * id, and each must exist under source and be of the stated class. It stores the search EditText
 * and the query TextView in the dialog, and unbind nulls those two fields. unbind may be called
 * once, and a second call throws because target is already cleared.
 */
package com.dravivo.sureportal.views.dialogs.evvelor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class SearchBSDialog_ViewBinding implements Unbinder {
  /** target. */
  public SearchBSDialog target;

  /**
   * Initializes a new instance of the SearchBSDialog_ViewBinding class.
   *
   * @param target : target
   * @param source : source
   */
  public SearchBSDialog_ViewBinding(final SearchBSDialog target, final View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException with the field description when the id is
    // absent, so construction fails at once if the layout lacks any of these labels.
    TextView textView_WorkflowSearchbsThuoc =
        Utils.castView(
            Utils.findRequiredView(source, R.id.text_workflow_searchbs_thuoc, "field 'textWorkflowSearchbsThuoc'"),
            R.id.text_workflow_searchbs_thuoc,
            "field 'textWorkflowSearchbsThuoc'",
            TextView.class);
    target.editTextSearch =
        Utils.castView(
            Utils.findRequiredView(source, R.id.text_workflow_searchbs_noidungtimkiem, "field 'editTextSearch'"),
            R.id.text_workflow_searchbs_noidungtimkiem,
            "field 'editTextSearch'",
            EditText.class);
    TextView textView_WorkflowSearchbsPhongban =
        Utils.castView(
            Utils.findRequiredView(source, R.id.text_workflow_searchbs_phongban, "field 'textWorkflowSearchbsPhongban'"),
            R.id.text_workflow_searchbs_phongban,
            "field 'textWorkflowSearchbsPhongban'",
            TextView.class);
    TextView textView_WorkflowSearchbsSo =
        Utils.castView(
            Utils.findRequiredView(source, R.id.text_workflow_searchbs_so, "field 'textWorkflowSearchbsSo'"),
            R.id.text_workflow_searchbs_so,
            "field 'textWorkflowSearchbsSo'",
            TextView.class);
    TextView textView_WorkflowSearchbsLoaitailieu =
        Utils.castView(
            Utils.findRequiredView(source, R.id.text_workflow_searchbs_loaitailieu, "field 'textWorkflowSearchbsLoaitailieu'"),
            R.id.text_workflow_searchbs_loaitailieu,
            "field 'textWorkflowSearchbsLoaitailieu'",
            TextView.class);
    // SearchBSDialog hides textViewQuery and gives it a click listener in onCreateView, so this
    // field must be set when binding finishes.
    target.textViewQuery =
        Utils.castView(
            Utils.findRequiredView(source, R.id.text_workflow_searchbs_xuly, "field 'textViewQuery'"),
            R.id.text_workflow_searchbs_xuly,
            "field 'textViewQuery'",
            TextView.class);
  }

  @Override
  public void unbind() {
    SearchBSDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind call fail the null check.
    this.target = null;

    target.editTextSearch = null;
    target.textViewQuery = null;
  }
}
