/*
 * Connects the fragment's view fields and handlers to the views under a given root. The
 * constructor finds each view by id, casts it to the expected type and stores it on the target. It
 * also attaches listeners that forward spinner selection, checkbox changes and previous/next
 * clicks to the fragment's methods. Views that carry listeners are also kept here so unbind can
 * detach them. unbind works once: it clears the target's view fields, and a second call throws.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.BusinessWorkflowAreaSignatureView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignatureRegisterBusinessWorkflowFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; a null value marks the bindings as cleared.
   */
  public SignatureRegisterBusinessWorkflowFragment target;

  /**
   * Views that carry listeners are kept in fields like this one so unbind can remove those
   * listeners; plain views are not kept.
   */
  public View viewSpinnerFileSignature;

  public View viewCheckBoxSignature;

  public View viewCheckBoxStamp;

  public View viewCheckBoxInfo;

  public View viewImagePrevious;

  public View viewImageNext;

  /**
   * A view that is missing from source, or is not of the expected type, makes the lookup throw.
   * The exception message uses the description string that names the field and method.
   */
  public SignatureRegisterBusinessWorkflowFragment_ViewBinding(
      final SignatureRegisterBusinessWorkflowFragment target, View source) {
    this.target = target;

    View view;
    target.spinnerUserProcedure = Utils.castView(Utils.findRequiredView(source, R.id.sp_user_signature, "field 'spinnerUserProcedure'"), R.id.sp_user_signature, "field 'spinnerUserProcedure'", Spinner.class);
    // The spinner forwards every selection to selectSpinnerFile without passing the position; the
    // fragment reads the selected position itself. When nothing is selected, nothing is done.
    view = Utils.findRequiredView(source, R.id.sp_file_signature, "field 'spinnerFileSignature' and method 'selectSpinnerFile'");
    target.spinnerFileSignature = Utils.castView(view, R.id.sp_file_signature, "field 'spinnerFileSignature'", Spinner.class);
    viewSpinnerFileSignature = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.selectSpinnerFile();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.textViewTotalPage = Utils.castView(Utils.findRequiredView(source, R.id.txt_total_page, "field 'textViewTotalPage'"), R.id.txt_total_page, "field 'textViewTotalPage'", TextView.class);
    target.editTextNumPage = Utils.castView(Utils.findRequiredView(source, R.id.edt_num_page, "field 'editTextNumPage'"), R.id.edt_num_page, "field 'editTextNumPage'", EditText.class);
    target.imageViewPage = Utils.castView(Utils.findRequiredView(source, R.id.img_page, "field 'imageViewPage'"), R.id.img_page, "field 'imageViewPage'", ImageView.class);
    target.drawView = Utils.castView(Utils.findRequiredView(source, R.id.drawView, "field 'drawView'"), R.id.drawView, "field 'drawView'", BusinessWorkflowAreaSignatureView.class);
    // The scroll view is only looked up and type-checked; it is neither stored on the fragment nor
    // kept here.
    NestedScrollView scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.progressBarLoadingImage = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar_loading_image, "field 'progressBarLoadingImage'"), R.id.progress_bar_loading_image, "field 'progressBarLoadingImage'", ProgressBar.class);
    // Each checkbox forwards to its own handler and drops the isChecked value, because the
    // handlers read all three boxes themselves.
    view = Utils.findRequiredView(source, R.id.checkboxSignature, "field 'checkBoxSignature' and method 'setCheckBoxSignature'");
    target.checkBoxSignature = Utils.castView(view, R.id.checkboxSignature, "field 'checkBoxSignature'", CheckBox.class);
    viewCheckBoxSignature = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.setCheckBoxSignature();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkboxStamp, "field 'checkBoxStamp' and method 'setCheckBoxStamp'");
    target.checkBoxStamp = Utils.castView(view, R.id.checkboxStamp, "field 'checkBoxStamp'", CheckBox.class);
    viewCheckBoxStamp = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.setCheckBoxStamp();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkboxInfo, "field 'checkBoxInfo' and method 'setCheckBoxInfo'");
    target.checkBoxInfo = Utils.castView(view, R.id.checkboxInfo, "field 'checkBoxInfo'", CheckBox.class);
    viewCheckBoxInfo = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.setCheckBoxInfo();
      }
    });
    target.textViewTitleListSignature = Utils.castView(Utils.findRequiredView(source, R.id.txt_title_list_signature, "field 'textViewTitleListSignature'"), R.id.txt_title_list_signature, "field 'textViewTitleListSignature'", TextView.class);
    target.rcvListSignature = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list_signature, "field 'rcvListSignature'"), R.id.rcv_list_signature, "field 'rcvListSignature'", RecyclerView.class);
    // The previous and next views are type-checked as ImageView, but only the views themselves are
    // kept, for removing their click listeners. ButterKnife's DebouncingOnClickListener filters
    // out rapid repeated taps before calling the handler.
    view = Utils.findRequiredView(source, R.id.img_previous, "field 'imageViewPrevious' and method 'onClickImagePrevious'");
    ImageView imageViewPrevious = Utils.castView(view, R.id.img_previous, "field 'imageViewPrevious'", ImageView.class);
    viewImagePrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickImagePrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_next, "field 'imageViewNext' and method 'onClickImageNext'");
    ImageView imageViewNext = Utils.castView(view, R.id.img_next, "field 'imageViewNext'", ImageView.class);
    viewImageNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickImageNext();
      }
    });
  }

  /**
   * A second call finds target null and throws. Otherwise the target's view fields are set to
   * null, so the fragment must not use those views after unbinding. Each kept view also has its
   * listener removed, so it no longer calls into the fragment.
   */
  @Override
  public void unbind() {
    SignatureRegisterBusinessWorkflowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerUserProcedure = null;
    target.spinnerFileSignature = null;
    target.textViewTotalPage = null;
    target.editTextNumPage = null;
    target.imageViewPage = null;
    target.drawView = null;
    target.progressBarLoadingImage = null;
    target.checkBoxSignature = null;
    target.checkBoxStamp = null;
    target.checkBoxInfo = null;
    target.textViewTitleListSignature = null;
    target.rcvListSignature = null;

    ((AdapterView<?>) viewSpinnerFileSignature).setOnItemSelectedListener(null);
    viewSpinnerFileSignature = null;
    ((CompoundButton) viewCheckBoxSignature).setOnCheckedChangeListener(null);
    viewCheckBoxSignature = null;
    ((CompoundButton) viewCheckBoxStamp).setOnCheckedChangeListener(null);
    viewCheckBoxStamp = null;
    ((CompoundButton) viewCheckBoxInfo).setOnCheckedChangeListener(null);
    viewCheckBoxInfo = null;
    viewImagePrevious.setOnClickListener(null);
    viewImagePrevious = null;
    viewImageNext.setOnClickListener(null);
    viewImageNext = null;
  }
}
