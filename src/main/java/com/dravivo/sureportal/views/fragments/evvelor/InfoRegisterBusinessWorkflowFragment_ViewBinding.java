/*
 * Connects InfoRegisterBusinessWorkflowFragment to the views of its layout. The constructor looks
 * up each required view id in source, casts it to the expected widget type and stores it on the
 * fragment's public fields. unbind clears those same fields. The constructor must run before the
 * fragment reads any of these fields, and unbind may run only once per binding because it throws
 * once the target has been cleared.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.spinner_searchable.SearchableSpinner;

import butterknife.internal.Utils;

public class InfoRegisterBusinessWorkflowFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  public InfoRegisterBusinessWorkflowFragment target;

  public InfoRegisterBusinessWorkflowFragment_ViewBinding(
      InfoRegisterBusinessWorkflowFragment target, View source) {
    this.target = target;

    // Each lookup passes a field description so a missing id, or a view of another class, fails
    // with a message naming the field that needed it.
    target.spinnerDepartment = Utils.castView(Utils.findRequiredView(source, R.id.sp_deparment, "field 'spinnerDepartment'"), R.id.sp_deparment, "field 'spinnerDepartment'", SearchableSpinner.class);
    target.spinnerDepartmentBooks = Utils.castView(Utils.findRequiredView(source, R.id.sp_deparment_books, "field 'spinnerDepartmentBooks'"), R.id.sp_deparment_books, "field 'spinnerDepartmentBooks'", SearchableSpinner.class);
    target.spinnerBookDocumentType = Utils.castView(Utils.findRequiredView(source, R.id.sp_book_document_type, "field 'spinnerBookDocumentType'"), R.id.sp_book_document_type, "field 'spinnerBookDocumentType'", SearchableSpinner.class);
    // spinnerDocumentLevel is cast to the platform Spinner, while the three lookups above and
    // searchableSpinnerDocumentSets expect SearchableSpinner; changing the widget type in the
    // layout means changing the class given here too.
    target.spinnerDocumentLevel = Utils.castView(Utils.findRequiredView(source, R.id.sp_document_level, "field 'spinnerDocumentLevel'"), R.id.sp_document_level, "field 'spinnerDocumentLevel'", Spinner.class);
    target.editTextTitle = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_registerinfo_trichyeu, "field 'editTextTitle'"), R.id.text_workflow_registerinfo_trichyeu, "field 'editTextTitle'", EditText.class);
    target.editTextSubject = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_registerinfo_noidung, "field 'editTextSubject'"), R.id.text_workflow_registerinfo_noidung, "field 'editTextSubject'", EditText.class);
    target.searchableSpinnerDocumentSets = Utils.castView(Utils.findRequiredView(source, R.id.sp_document_sets, "field 'searchableSpinnerDocumentSets'"), R.id.sp_document_sets, "field 'searchableSpinnerDocumentSets'", SearchableSpinner.class);
    // The scroll view and the two linear layouts are stored like the inputs, so the fragment can
    // reach them as containers.
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.layoutType = Utils.castView(Utils.findRequiredView(source, R.id.layout_type, "field 'layoutType'"), R.id.layout_type, "field 'layoutType'", LinearLayout.class);
    target.layoutUploadOld = Utils.castView(Utils.findRequiredView(source, R.id.layout_upload_old, "field 'layoutUploadOld'"), R.id.layout_upload_old, "field 'layoutUploadOld'", LinearLayout.class);

    // These views are only checked for presence and type; they are not kept on the fragment.
    Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_registerinfo_phongban, "field 'textWorkflowRegisterPhongBan'"), R.id.text_workflow_registerinfo_phongban, "field 'textWorkflowRegisterPhongBan'", TextView.class);
    // Removing any of these ids from the layout still makes construction fail, even though no
    // fragment field depends on it.
    Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_registerinfo_so, "field 'textWorkflowRegisterSo'"), R.id.text_workflow_registerinfo_so, "field 'textWorkflowRegisterSo'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_registerinfo_loaitailieu, "field 'textWorkflowRegisterLoaitailieu'"), R.id.text_workflow_registerinfo_loaitailieu, "field 'textWorkflowRegisterLoaitailieu'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_registerinfo_capdotailieu, "field 'textWorkflowRegisterCapdotailieu'"), R.id.text_workflow_registerinfo_capdotailieu, "field 'textWorkflowRegisterCapdotailieu'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_registerinfo_danhsachtailieutralai, "field 'textWorkflowRegisterDanhsachtailieutralai'"), R.id.text_workflow_registerinfo_danhsachtailieutralai, "field 'textWorkflowRegisterDanhsachtailieutralai'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoRegisterBusinessWorkflowFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fragment fields, so the check above trips
    // on any later call.
    this.target = null;

    // Only the ten fields assigned in the constructor are reset; the presence-checked text views
    // were never stored, so there is nothing to release for them.
    target.spinnerDepartment = null;
    target.spinnerDepartmentBooks = null;
    target.spinnerBookDocumentType = null;
    target.spinnerDocumentLevel = null;
    target.editTextTitle = null;
    target.editTextSubject = null;
    target.searchableSpinnerDocumentSets = null;
    target.scrollView = null;
    target.layoutType = null;
    target.layoutUploadOld = null;
  }
}
