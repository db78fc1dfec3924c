/*
 * Binds three ForwardDocumentDialog fields, the opinion text, the OK button and the pick button,
 * and requires a fourth text view that it does not store. unbind clears those three fields and the
 * target. The dialog's close image and chips input are found with findViewById and are left alone
 * here.
 */
package com.dravivo.sureportal.views.dialogs.document;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

import java.util.Objects;

public class ForwardDocumentDialog_ViewBinding implements Unbinder {
    public ForwardDocumentDialog target;

    public ForwardDocumentDialog_ViewBinding(ForwardDocumentDialog target, View source) {
        this.target = target;

        // The layout must contain this view and it must be a TextView, or binding throws; the view
        // found is then discarded.
        TextView textWorkflowAssignbsGiaovieccho = Utils.castView(
                Utils.findRequiredView(source, R.id.text_document_forward_chuyentiepcho, "field 'textWorkflowAssignbsGiaovieccho'"),
                R.id.text_document_forward_chuyentiepcho, "field 'textWorkflowAssignbsGiaovieccho'", TextView.class);
        // Throws for a null target, but only after the first lookup has already run.
        Objects.requireNonNull(target);
        target.editTextOpinion = Utils.castView(
                Utils.findRequiredView(source, R.id.text_document_forward_nhapykien, "field 'editTextOpinion'"),
                R.id.text_document_forward_nhapykien, "field 'editTextOpinion'", EditText.class);
        target.textViewOK = Utils.castView(
                Utils.findRequiredView(source, R.id.text_document_forward_dongy, "field 'textViewOK'"),
                R.id.text_document_forward_dongy, "field 'textViewOK'", TextView.class);
        target.btnChooseAssign = Utils.castView(
                Utils.findRequiredView(source, R.id.text_document_forward_chon, "field 'btnChooseAssign'"),
                R.id.text_document_forward_chon, "field 'btnChooseAssign'", TextView.class);
    }

    @Override
    public void unbind() {
        ForwardDocumentDialog target = this.target;
        // A second call throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextOpinion = null;
        target.textViewOK = null;
        target.btnChooseAssign = null;
    }
}
