/*
 * Connects an InfoRegisterBelneTecFragment to its view tree. The constructor looks up each
 * required view by id, casts it to the expected widget type and stores it on the fragment. It also
 * gives both spinners selection listeners that pass the chosen position to the fragment. unbind
 * undoes this: it clears the fragment's fields and removes the listeners, and it may run only once
 * for each binding.
 */
package com.dravivo.sureportal.views.fragments.digital_procedure;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;

import butterknife.internal.Utils;

public class InfoRegisterBelneTecFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; a null value marks the binding as already cleared.
   */
  public InfoRegisterBelneTecFragment target;

  /**
   * Kept so unbind can still reach the department spinner and remove its listener after the
   * fragment's field has been nulled.
   */
  public View departmentSpinnerView;

  public View procedureTypeSpinnerView;

  public InfoRegisterBelneTecFragment_ViewBinding(
      final InfoRegisterBelneTecFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without the department spinner
    // fails here instead of at first use. The description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.sp_department, "field 'spinnerDepartment' and method 'selectSpinnerDepartment'");
    target.spinnerDepartment = Utils.castView(view, R.id.sp_department, "field 'spinnerDepartment'", Spinner.class);
    departmentSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Only the position is forwarded, so the fragment must resolve it against whatever adapter
        // backs the spinner; picking the third row calls selectSpinnerDepartment(2).
        target.selectSpinnerDepartment(i);
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
        
      }
    });

    view = Utils.findRequiredView(source, R.id.sp_type_procedure, "field 'spinnerProcedureTypes' and method 'selectSpinnerProcedureType'");
    target.spinnerProcedureTypes = Utils.castView(view, R.id.sp_type_procedure, "field 'spinnerProcedureTypes'", Spinner.class);
    procedureTypeSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Same forwarding as the department spinner, but to selectSpinnerProcedureType.
        target.selectSpinnerProcedureType(i);
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
        
      }
    });

    target.editTextDescription = Utils.castView(Utils.findRequiredView(source, R.id.edt_description, "field 'editTextDescription'"), R.id.edt_description, "field 'editTextDescription'", EditText.class);
    target.editTextContent = Utils.castView(Utils.findRequiredView(source, R.id.edt_content, "field 'editTextContent'"), R.id.edt_content, "field 'editTextContent'", EditText.class);
    // The title layouts are looked up only to make sure they are present in the layout.
    RelativeLayout layoutTitleDepartment = Utils.castView(Utils.findRequiredView(source, R.id.layout_title_department, "field 'layoutTitleDepartment'"), R.id.layout_title_department, "field 'layoutTitleDepartment'", RelativeLayout.class);
    RelativeLayout layoutTitleProcedureTypes = Utils.castView(Utils.findRequiredView(source, R.id.layout_title_procedure_types, "field 'layoutTitleProcedureTypes'"), R.id.layout_title_procedure_types, "field 'layoutTitleProcedureTypes'", RelativeLayout.class);
    target.layoutProcedureCategories = Utils.castView(Utils.findRequiredView(source, R.id.layout_procedure_categories, "field 'layoutProcedureCategories'"), R.id.layout_procedure_categories, "field 'layoutProcedureCategories'", LinearLayout.class);
    target.layoutProcedureType = Utils.castView(Utils.findRequiredView(source, R.id.layout_procedure_type, "field 'layoutProcedureType'"), R.id.layout_procedure_type, "field 'layoutProcedureType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InfoRegisterBelneTecFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled first; the listeners are then removed through the saved
    // view references rather than through those fields.
    target.spinnerDepartment = null;
    target.spinnerProcedureTypes = null;
    target.editTextDescription = null;
    target.editTextContent = null;
    target.layoutProcedureCategories = null;
    target.layoutProcedureType = null;

    ((AdapterView<?>) departmentSpinnerView).setOnItemSelectedListener(null);
    departmentSpinnerView = null;
    ((AdapterView<?>) procedureTypeSpinnerView).setOnItemSelectedListener(null);
    procedureTypeSpinnerView = null;
  }
}
