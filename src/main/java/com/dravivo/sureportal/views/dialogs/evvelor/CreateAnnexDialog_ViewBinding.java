/*
 * Binds four of the annex dialog's views to its fields by ID and throws at bind time if any
 * required view is missing from the layout. text_workflow_uploadfile_chiphiphuluc must also exist
 * but is stored in no field. The close image and the money field are not bound here, because the
 * dialog finds them itself. No listeners are set, so unbind only clears the fields and rejects a
 * second call.
 */
package com.dravivo.sureportal.views.dialogs.evvelor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class CreateAnnexDialog_ViewBinding implements Unbinder {
    public CreateAnnexDialog target;

    public CreateAnnexDialog_ViewBinding(CreateAnnexDialog target, View source) {
        this.target = target;

        target.textViewTitle = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_uploadfile_tieudethemphuluc, "field 'textViewTitle'"), R.id.text_workflow_uploadfile_tieudethemphuluc, "field 'textViewTitle'", TextView.class);
        target.editTextName = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_uploadfile_nhaptenphuluc, "field 'editTextName'"), R.id.text_workflow_uploadfile_nhaptenphuluc, "field 'editTextName'", EditText.class);
        TextView textWorkflowUploadfileChiphiphuluc = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_uploadfile_chiphiphuluc, "field 'textWorkflowUploadfileChiphiphuluc'"), R.id.text_workflow_uploadfile_chiphiphuluc, "field 'textWorkflowUploadfileChiphiphuluc'", TextView.class);
        target.textViewAdd = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_uploadfile_themphuluc, "field 'textViewAdd'"), R.id.text_workflow_uploadfile_themphuluc, "field 'textViewAdd'", TextView.class);
        target.textViewDelete = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_uploadfile_xoa, "field 'textViewDelete'"), R.id.text_workflow_uploadfile_xoa, "field 'textViewDelete'", TextView.class);
    }

    @Override
    public void unbind() {
        CreateAnnexDialog target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.textViewTitle = null;
        target.editTextName = null;
        target.textViewAdd = null;
        target.textViewDelete = null;
    }
}
