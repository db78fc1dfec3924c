/*
 * Fills EditProcedureWorkflowActivity's name field, list and header from the activity's layout and
 * clears them again in unbind. Each lookup throws, naming the field, when the id is missing or the
 * view has another type. A layout lacking any of the three therefore fails at bind time rather
 * than on first use.
 */
package com.dravivo.sureportal.app.digital_procedure;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class EditProcedureWorkflowActivity_ViewBinding implements Unbinder {
    public EditProcedureWorkflowActivity target;

    public EditProcedureWorkflowActivity_ViewBinding(EditProcedureWorkflowActivity target,
            View source) {
        this.target = target;

        target.editTextNameProcedure = Utils.castView(Utils.findRequiredView(source, R.id.edt_name_procedure, "field 'editTextNameProcedure'"), R.id.edt_name_procedure, "field 'editTextNameProcedure'", EditText.class);
        target.recyclerViewList = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list, "field 'recyclerViewList'"), R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
        target.spHeader = Utils.castView(Utils.findRequiredView(source, R.id.spHeader, "field 'spHeader'"), R.id.spHeader, "field 'spHeader'", SPHeader.class);
    }

    @Override
    public void unbind() {
        EditProcedureWorkflowActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references after unbinding.
        target.editTextNameProcedure = null;
        target.recyclerViewList = null;
        target.spHeader = null;
    }
}
