/*
 * Ties the procedure registration screen to its layout and chains its spinners. Choosing a
 * department requests the procedure types for that category, and choosing a procedure type
 * requests its workflow templates. Both requests build a ProcedureTypesRequestModel from the
 * selected item's code and pass the results to subscribers built around the target. The listeners
 * read target.categoryAdapter and target.procedureTypeAdapter, which this file does not set, so
 * those adapters must exist before either spinner reports a selection.
 */
package com.dravivo.sureportal.app.digital_procedure;

import app.network.SurePortalRequests;
import app.digital.procedure.listeners.ProcedureListSubscriber;
import app.digital.procedure.listeners.ProcedureTypesSubscriber;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_procedure.ProcedureTypesRequestModel;
import com.dravivo.sureportal.views.widgets.SPHeader;

/**
 * Binds the RegisterBelneTec layout to the target's fields and wires the department and
 * procedure type spinners. Construction and unbind() each run once per binding.
 */
public class RegisterBelneTec_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which treats null as already unbound.
     */
    public RegisterBelneTec target;

    /**
     * Kept so that unbind can remove the item-selected listener from each spinner.
     */
    public View spinnerDepartmentView;

    public View spinnerProcedureTypesView;

    public RegisterBelneTec_ViewBinding(RegisterBelneTec target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.sp_department, "field 'spinnerDepartment' and method 'selectSpinnerDepartment'");
        target.spinnerDepartment = Utils.castView(view, R.id.sp_department, "field 'spinnerDepartment'", Spinner.class);
        spinnerDepartmentView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected position indexes into target.categoryAdapter, so that adapter must
                // back this spinner; getCode() must not return null, since equals is called on its
                // result.
                String categoryCode = target.categoryAdapter.getItem(position).getCode();
                // The placeholder code skips the request, so selecting that entry, including the
                // spinner's initial selection callback, loads no procedure types.
                if (!categoryCode.equals("DEFAULT_VALUE_SPINNER")) {
                    ProcedureTypesRequestModel requestModel = new ProcedureTypesRequestModel(categoryCode);
                    // Subscribes directly with ProcedureTypesSubscriber; no scheduler is chosen
                    // here, so threading depends on the observable that
                    // fetchProcedureTypesByCategory returns.
                    SurePortalRequests.fetchProcedureTypesByCategory(target.context, requestModel)
                            .subscribe(new ProcedureTypesSubscriber(target));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // no-op
            }
        });
        view = Utils.findRequiredView(source, R.id.sp_type_procedure, "field 'spinnerProcedureTypes' and method 'selectSpinnerProcedureTypes'");
        target.spinnerProcedureTypes = Utils.castView(view, R.id.sp_type_procedure, "field 'spinnerProcedureTypes'", Spinner.class);
        spinnerProcedureTypesView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the department listener, this one has no placeholder check and sends a
                // request for every selected position.
                String procedureTypeCode = target.procedureTypeAdapter.getItem(position).getCode();
                ProcedureTypesRequestModel requestModel = new ProcedureTypesRequestModel(procedureTypeCode);
                // The same request model class carries the procedure type code here, and
                // ProcedureListSubscriber receives the results.
                SurePortalRequests.fetchProcedureWorkflowTemplates(target.context, requestModel)
                        .subscribe(new ProcedureListSubscriber(target));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // no-op
            }
        });
        // spinnerProcedure gets no listener in this binding, so picking an entry in it sends no
        // request from here.
        view = Utils.findRequiredView(source, R.id.sp_procedure, "field 'spinnerProcedure'");
        target.spinnerProcedure = Utils.castView(view, R.id.sp_procedure, "field 'spinnerProcedure'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.edt_description, "field 'editTextDescription'");
        target.editTextDescription = Utils.castView(view, R.id.edt_description, "field 'editTextDescription'", EditText.class);
        view = Utils.findRequiredView(source, R.id.edt_content, "field 'editTextContent'");
        target.editTextContent = Utils.castView(view, R.id.edt_content, "field 'editTextContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.spHeader, "field 'spHeader'");
        target.spHeader = Utils.castView(view, R.id.spHeader, "field 'spHeader'", SPHeader.class);
        view = Utils.findRequiredView(source, R.id.layout_title_department, "field 'layoutTitleDepartment'");
        // The result is not stored on target, so the cast only checks the view's type; the same
        // holds for the next two title layouts.
        Utils.castView(view, R.id.layout_title_department, "field 'layoutTitleDepartment'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_title_procedure_types, "field 'layoutTitleProcedureTypes'");
        Utils.castView(view, R.id.layout_title_procedure_types, "field 'layoutTitleProcedureTypes'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_title_procedure, "field 'layoutTitleProcedure'");
        Utils.castView(view, R.id.layout_title_procedure, "field 'layoutTitleProcedure'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imageViewAvatar'");
        target.imageViewAvatar = Utils.castView(view, R.id.img_avatar, "field 'imageViewAvatar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.txt_name, "field 'textViewName'");
        target.textViewName = Utils.castView(view, R.id.txt_name, "field 'textViewName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_job, "field 'textViewJob'");
        target.textViewJob = Utils.castView(view, R.id.txt_job, "field 'textViewJob'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_doc_date, "field 'textViewDate'");
        target.textViewDate = Utils.castView(view, R.id.txt_doc_date, "field 'textViewDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_procedure_categories, "field 'layoutProcedureCategories'");
        target.layoutProcedureCategories = Utils.castView(view, R.id.layout_procedure_categories, "field 'layoutProcedureCategories'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_procedure_type, "field 'layoutProcedureType'");
        target.layoutProcedureType = Utils.castView(view, R.id.layout_procedure_type, "field 'layoutProcedureType'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_procedure, "field 'layoutProcedure'");
        target.layoutProcedure = Utils.castView(view, R.id.layout_procedure, "field 'layoutProcedure'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can serve as the cleared marker before anything else is
        // reset.
        RegisterBelneTec target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled first, and the two spinner listeners are then removed so that a
        // later selection cannot call back into the released target.
        target.spinnerDepartment = null;
        target.spinnerProcedureTypes = null;
        target.spinnerProcedure = null;
        target.editTextDescription = null;
        target.editTextContent = null;
        target.spHeader = null;
        target.imageViewAvatar = null;
        target.textViewName = null;
        target.textViewJob = null;
        target.textViewDate = null;
        target.layoutProcedureCategories = null;
        target.layoutProcedureType = null;
        target.layoutProcedure = null;

        ((AdapterView<?>) spinnerDepartmentView).setOnItemSelectedListener(null);
        spinnerDepartmentView = null;
        ((AdapterView<?>) spinnerProcedureTypesView).setOnItemSelectedListener(null);
        spinnerProcedureTypesView = null;
    }
}
