/*
 * Binds OrderDocumentDialog's reason field, OK button and title, and wires up a cancel view that
 * exists only inside the binding. The cancel listener is created with the target, so one is
 * attached each time the layout is bound. unbind clears the three fields and the target but leaves
 * the listener on the cancel view.
 */
package com.dravivo.sureportal.views.dialogs.document;

import app.ui.document.OrderDialogCloseListener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class OrderDocumentDialog_ViewBinding implements Unbinder {
    public OrderDocumentDialog target;

    public OrderDocumentDialog_ViewBinding(OrderDocumentDialog target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has the wrong type, so a layout
        // lacking any of the four views fails at bind time.
        target.editTextReason = Utils.castView(
                Utils.findRequiredView(source, R.id.text_document_order_nhapnoidung, "field 'editTextReason'"),
                R.id.text_document_order_nhapnoidung, "field 'editTextReason'", EditText.class);
        target.textViewOK = Utils.castView(
                Utils.findRequiredView(source, R.id.text_document_order_dongy, "field 'textViewOK'"),
                R.id.text_document_order_dongy, "field 'textViewOK'", TextView.class);
        // The cancel view must exist; it is not stored, and it closes the dialog as the close icon does.
        TextView textViewCancel = Utils.castView(
                Utils.findRequiredView(source, R.id.text_document_order_huy, "field 'textViewCancel'"),
                R.id.text_document_order_huy, "field 'textViewCancel'", TextView.class);
        textViewCancel.setOnClickListener(new OrderDialogCloseListener(target));
        // The title is bound after the cancel wiring, and onCreateView sets its text only after
        // bind returns.
        target.textViewTitle = Utils.castView(
                Utils.findRequiredView(source, R.id.text_workflow_reasonbs_tieude, "field 'textViewTitle'"),
                R.id.text_workflow_reasonbs_tieude, "field 'textViewTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderDocumentDialog target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextReason = null;
        target.textViewOK = null;
        target.textViewTitle = null;
    }
}
