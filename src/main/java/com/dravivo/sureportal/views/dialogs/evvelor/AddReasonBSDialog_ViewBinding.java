/*
 * Binds the reason dialog's three views into its fields, and on unbind clears them and drops the
 * dialog reference.
 */
package com.dravivo.sureportal.views.dialogs.evvelor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class AddReasonBSDialog_ViewBinding implements Unbinder {
    /**
     * Held only between construction and the first unbind.
     */
    public AddReasonBSDialog target;

    public AddReasonBSDialog_ViewBinding(AddReasonBSDialog target, View source) {
        this.target = target;

        // findRequiredView throws when an id is missing and castView throws on a type mismatch, so
        // binding fails early on a wrong layout.
        target.editTextReason = Utils.castView(
                Utils.findRequiredView(source, R.id.text_workflow_reasonbs_nhaplydo, "field 'editTextReason'"), R.id.text_workflow_reasonbs_nhaplydo, "field 'editTextReason'", EditText.class);
        target.textViewOK = Utils.castView(
                Utils.findRequiredView(source, R.id.text_workflow_reasonbs_dongy, "field 'textViewOK'"), R.id.text_workflow_reasonbs_dongy, "field 'textViewOK'", TextView.class);
        target.textViewTitle = Utils.castView(
                Utils.findRequiredView(source, R.id.text_workflow_reasonbs_tieude, "field 'textViewTitle'"), R.id.text_workflow_reasonbs_tieude, "field 'textViewTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        AddReasonBSDialog target = this.target;
        // A null target here means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextReason = null;
        target.textViewOK = null;
        target.textViewTitle = null;
    }
}
