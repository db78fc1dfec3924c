/*
 * Binds ChangeUnitDialog's layout by requiring the reason edit text to exist and be an EditText,
 * then keeps no reference to it.
 */
package com.dravivo.sureportal.views.dialogs.common;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;

public class ChangeUnitDialog_ViewBinding implements Unbinder {

    public ChangeUnitDialog_ViewBinding(ChangeUnitDialog target, View source) {
        // findRequiredView throws if the id is absent from the source view and names the quoted
        // field in its message; castView throws if the view found is not an EditText.
        EditText editTextReason = Utils.castView(
                Utils.findRequiredView(source, R.id.text_workflow_reasonbs_nhaplydo, "field 'editTextReason'"),
                R.id.text_workflow_reasonbs_nhaplydo, "field 'editTextReason'", EditText.class);
        // The dialog declares no field to receive the bound view.
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
