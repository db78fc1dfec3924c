/*
 * Binds the views of the reason-with-attachments dialog. The constructor copies four required
 * views into the dialog's fields, and unbind nulls those fields and drops the dialog, so it can
 * run only once.
 */
package com.dravivo.sureportal.views.dialogs.evvelor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class AddReasonAttachmentBSDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so null marks a binding that has already been released.
     */
    public AddReasonAttachmentBSDialog target;

    public AddReasonAttachmentBSDialog_ViewBinding(AddReasonAttachmentBSDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout, and castView throws if the view
        // is not the expected type.
        target.editTextReason = Utils.castView(
                Utils.findRequiredView(source, R.id.text_workflow_reasonbs_nhaplydo, "field 'editTextReason'"), R.id.text_workflow_reasonbs_nhaplydo, "field 'editTextReason'", EditText.class);
        target.textViewOK = Utils.castView(
                Utils.findRequiredView(source, R.id.text_workflow_reasonbs_dongy, "field 'textViewOK'"), R.id.text_workflow_reasonbs_dongy, "field 'textViewOK'", TextView.class);
        target.textViewTitle = Utils.castView(
                Utils.findRequiredView(source, R.id.text_workflow_reasonbs_tieude, "field 'textViewTitle'"), R.id.text_workflow_reasonbs_tieude, "field 'textViewTitle'", TextView.class);
        target.textViewChooseFile = Utils.castView(
                Utils.findRequiredView(source, R.id.text_workflow_uploadfile_chon, "field 'textViewChooseFile'"), R.id.text_workflow_uploadfile_chon, "field 'textViewChooseFile'", TextView.class);
        // Checked for presence and type like the others but held only in a local, so the layout
        // must contain it even though no dialog field receives it.
        TextView textViewUploadFile = Utils.castView(
                Utils.findRequiredView(source, R.id.text_workflow_uploadfile_dinhkemtaptin, "field 'textViewUploadFile'"), R.id.text_workflow_uploadfile_dinhkemtaptin, "field 'textViewUploadFile'", TextView.class);
    }

    @Override
    public void unbind() {
        AddReasonAttachmentBSDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call hit the exception above.
        this.target = null;

        target.editTextReason = null;
        target.textViewOK = null;
        target.textViewTitle = null;
        target.textViewChooseFile = null;
    }
}
