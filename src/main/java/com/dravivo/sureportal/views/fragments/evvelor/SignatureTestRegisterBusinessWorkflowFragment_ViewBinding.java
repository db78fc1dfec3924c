/*
 * Wires the fragment's fields and listeners to the views of an inflated layout, and later clears
 * them. The constructor looks up each required view by id, casts it to the field's type and stores
 * it on the target. The file spinner and the three check boxes also get listeners that forward to
 * the fragment's handlers. Those four views and the sign text view are kept in fields so that
 * unbind can remove their listeners. Four label text views are also looked up, so the layout must
 * contain them. unbind nulls the target's bound fields and listeners, and it may run only once.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.CustomNestedScrollView;
import com.dravivo.sureportal.views.widgets.number_picker.NumberPicker;
import com.dravivo.sureportal.views.widgets.view_move.SignatureView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignatureTestRegisterBusinessWorkflowFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to reject a second call.
   */
  public SignatureTestRegisterBusinessWorkflowFragment target;

  /**
   * The views that got listeners are kept here so unbind can remove exactly those listeners.
   */
  public View fileSpinnerView;
  public View checkBoxSignatureView;
  public View checkBoxStampView;
  public View checkBoxInfoView;
  public View signButtonView;

  public SignatureTestRegisterBusinessWorkflowFragment_ViewBinding(
      SignatureTestRegisterBusinessWorkflowFragment target, View source) {
    this.target = target;

    // findRequiredView fails if the id is missing, and castView fails if the view has another
    // class. The description strings name the field in that failure message.
    target.spinnerUserProcedure = Utils.castView(
        Utils.findRequiredView(source, R.id.sp_user_signature, "field 'spinnerUserProcedure'"), R.id.sp_user_signature, "field 'spinnerUserProcedure'", Spinner.class);
    View view;
    // view is reused for each view that also gets a listener. Its value is saved to a field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.sp_file_signature, "field 'spinnerFileSignature' and method 'selectSpinnerFile'");
    target.spinnerFileSignature = Utils.castView(
        view, R.id.sp_file_signature, "field 'spinnerFileSignature'", Spinner.class);
    fileSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // Position and id are not passed on. The fragment reads the selection from the spinner
        // itself.
        target.selectSpinnerFile();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.imageViewPage = Utils.castView(
        Utils.findRequiredView(source, R.id.img_page, "field 'imageViewPage'"), R.id.img_page, "field 'imageViewPage'", ImageView.class);
    target.signatureView = Utils.castView(
        Utils.findRequiredView(source, R.id.img_signature, "field 'signatureView'"), R.id.img_signature, "field 'signatureView'", SignatureView.class);
    target.scrollView = Utils.castView(
        Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'", CustomNestedScrollView.class);
    target.progressBarLoadingImage = Utils.castView(
        Utils.findRequiredView(source, R.id.progress_bar_loading_image, "field 'progressBarLoadingImage'"), R.id.progress_bar_loading_image, "field 'progressBarLoadingImage'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.text_workflow_registersignature_chuky, "field 'checkBoxSignature' and method 'setCheckBoxSignature'");
    target.checkBoxSignature = Utils.castView(
        view, R.id.text_workflow_registersignature_chuky, "field 'checkBoxSignature'", CheckBox.class);
    checkBoxSignatureView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is not passed on, because the fragment reads all three boxes itself. The stamp
        // and info listeners below work the same way.
        target.setCheckBoxSignature();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_workflow_registersignature_condau, "field 'checkBoxStamp' and method 'setCheckBoxStamp'");
    target.checkBoxStamp = Utils.castView(
        view, R.id.text_workflow_registersignature_condau, "field 'checkBoxStamp'", CheckBox.class);
    checkBoxStampView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        target.setCheckBoxStamp();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_workflow_registersignature_thongtin, "field 'checkBoxInfo' and method 'setCheckBoxInfo'");
    target.checkBoxInfo = Utils.castView(
        view, R.id.text_workflow_registersignature_thongtin, "field 'checkBoxInfo'", CheckBox.class);
    checkBoxInfoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        target.setCheckBoxInfo();
      }
    });
    target.textViewTitleListSignature = Utils.castView(
        Utils.findRequiredView(source, R.id.text_workflow_registersignature_danhsachvungky, "field 'textViewTitleListSignature'"), R.id.text_workflow_registersignature_danhsachvungky, "field 'textViewTitleListSignature'", TextView.class);
    target.rcvListSignature = Utils.castView(
        Utils.findRequiredView(source, R.id.rcv_list_signature, "field 'rcvListSignature'"), R.id.rcv_list_signature, "field 'rcvListSignature'", RecyclerView.class);
    target.layoutPanel = Utils.castView(
        Utils.findRequiredView(source, R.id.layout_panel, "field 'layoutPanel'"), R.id.layout_panel, "field 'layoutPanel'", RelativeLayout.class);
    target.numberPicker = Utils.castView(
        Utils.findRequiredView(source, R.id.numberPicker, "field 'numberPicker'"), R.id.numberPicker, "field 'numberPicker'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.text_workflow_registersignature_kyso, "field 'textViewSign' and method 'onClickTextSign'");
    TextView textViewSign = Utils.castView(
        view, R.id.text_workflow_registersignature_kyso, "field 'textViewSign'", TextView.class);
    // Kept so that unbind can remove the click listener set next.
    signButtonView = view;
    // The fragment has no sign handler, so a click does nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
      }
    });
    // These labels are looked up and cast but not stored. If one is missing or of another type,
    // binding fails.
    TextView textWorkflowRegistersignatureNguoiky = Utils.castView(
        Utils.findRequiredView(source, R.id.text_workflow_registersignature_nguoiky, "field 'textWorkflowRegistersignatureNguoiky'"), R.id.text_workflow_registersignature_nguoiky, "field 'textWorkflowRegistersignatureNguoiky'", TextView.class);
    TextView textWorkflowRegistersignatureTaptinky = Utils.castView(
        Utils.findRequiredView(source, R.id.text_workflow_registersignature_taptinky, "field 'textWorkflowRegistersignatureTaptinky'"), R.id.text_workflow_registersignature_taptinky, "field 'textWorkflowRegistersignatureTaptinky'", TextView.class);
    TextView textWorkflowRegistersignatureTrangky = Utils.castView(
        Utils.findRequiredView(source, R.id.text_workflow_registersignature_trangky, "field 'textWorkflowRegistersignatureTrangky'"), R.id.text_workflow_registersignature_trangky, "field 'textWorkflowRegistersignatureTrangky'", TextView.class);
    TextView textWorkflowRegistersignatureChondichuyenvungky = Utils.castView(
        Utils.findRequiredView(source, R.id.text_workflow_registersignature_chondichuyenvungky, "field 'textWorkflowRegistersignatureChondichuyenvungky'"), R.id.text_workflow_registersignature_chondichuyenvungky, "field 'textWorkflowRegistersignatureChondichuyenvungky'", TextView.class);
  }

  @Override
  public void unbind() {
    SignatureTestRegisterBusinessWorkflowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields bound in the constructor are nulled. Other fragment state, such as the
    // adapters and the models, stays as it is.
    target.spinnerUserProcedure = null;
    target.spinnerFileSignature = null;
    target.imageViewPage = null;
    target.signatureView = null;
    target.scrollView = null;
    target.progressBarLoadingImage = null;
    target.checkBoxSignature = null;
    target.checkBoxStamp = null;
    target.checkBoxInfo = null;
    target.textViewTitleListSignature = null;
    target.rcvListSignature = null;
    target.layoutPanel = null;
    target.numberPicker = null;

    ((AdapterView<?>) fileSpinnerView).setOnItemSelectedListener(null);
    // Each listener is removed by casting the saved view back to the type it was registered on.
    fileSpinnerView = null;
    ((CompoundButton) checkBoxSignatureView).setOnCheckedChangeListener(null);
    checkBoxSignatureView = null;
    ((CompoundButton) checkBoxStampView).setOnCheckedChangeListener(null);
    checkBoxStampView = null;
    ((CompoundButton) checkBoxInfoView).setOnCheckedChangeListener(null);
    checkBoxInfoView = null;
    // The sign view's click listener is removed the same way, by setting it to null.
    signButtonView.setOnClickListener(null);
    signButtonView = null;
  }
}
