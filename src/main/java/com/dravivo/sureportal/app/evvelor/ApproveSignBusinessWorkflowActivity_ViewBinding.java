/*
 * Fills the bound view fields of ApproveSignBusinessWorkflowActivity from a root view and clears
 * them on unbind. Each lookup finds the id in source and casts it to the expected class, failing
 * with the quoted field name if the id is missing or the view has another type. Four lookups, for
 * editTextOtp, scrollView, textWorkflowApprovebsNguoiky and layoutOtp, go into locals only. The
 * layout must still contain those ids even though the activity keeps no reference to them.
 */
package com.dravivo.sureportal.app.evvelor;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.header.SpHeaderAdv;
import com.dravivo.sureportal.views.widgets.new_ui.spinner.SPSpinnerView;
import com.dravivo.sureportal.views.widgets.timer_button.TimerButton;

import butterknife.internal.Utils;

public class ApproveSignBusinessWorkflowActivity_ViewBinding implements Unbinder {
  public ApproveSignBusinessWorkflowActivity target;

  public ApproveSignBusinessWorkflowActivity_ViewBinding(ApproveSignBusinessWorkflowActivity target, View source) {
    this.target = target;

    // A missing id or wrong class throws out of the constructor, so fields assigned earlier stay
    // set while all later ones remain null.
    target.spHeader = Utils.castView(Utils.findRequiredView(source, R.id.spHeader, "field 'spHeader'"), R.id.spHeader, "field 'spHeader'", SpHeaderAdv.class);
    target.spinnerUserSignature = Utils.castView(Utils.findRequiredView(source, R.id.sp_user_signature, "field 'spinnerUserSignature'"), R.id.sp_user_signature, "field 'spinnerUserSignature'", SPSpinnerView.class);
    target.rcvListSignature = Utils.castView(Utils.findRequiredView(source, R.id.rcv_list_signature, "field 'rcvListSignature'"), R.id.rcv_list_signature, "field 'rcvListSignature'", RecyclerView.class);
    target.textViewTitleListSignature = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_approvebs_danhsachvungky, "field 'textViewTitleListSignature'"), R.id.text_workflow_approvebs_danhsachvungky, "field 'textViewTitleListSignature'", TextView.class);
    target.timerButton = Utils.castView(Utils.findRequiredView(source, R.id.btn_send, "field 'timerButton'"), R.id.btn_send, "field 'timerButton'", TimerButton.class);
    // Kept only in a local: the check still fails binding when this id is absent or not an
    // EditText, but nothing is stored on the target.
    EditText editTextOtp = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_approvebs_nhapmaotp, "field 'editTextOtp'"), R.id.text_workflow_approvebs_nhapmaotp, "field 'editTextOtp'", EditText.class);
    target.editTextReason = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_approvebs_nhapykien, "field 'editTextReason'"), R.id.text_workflow_approvebs_nhapykien, "field 'editTextReason'", EditText.class);
    NestedScrollView scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    TextView textWorkflowApprovebsNguoiky = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_approvebs_nguoiky, "field 'textWorkflowApprovebsNguoiky'"), R.id.text_workflow_approvebs_nguoiky, "field 'textWorkflowApprovebsNguoiky'", TextView.class);
    target.textWorkflowApprovebsTaptinky = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_approvebs_taptinky, "field 'textWorkflowApprovebsTaptinky'"), R.id.text_workflow_approvebs_taptinky, "field 'textWorkflowApprovebsTaptinky'", TextView.class);
    RelativeLayout layoutOtp = Utils.castView(Utils.findRequiredView(source, R.id.layout_otp, "field 'layoutOtp'"), R.id.layout_otp, "field 'layoutOtp'", RelativeLayout.class);
    target.layoutLoading = Utils.castView(Utils.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'"), R.id.layout_loading, "field 'layoutLoading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ApproveSignBusinessWorkflowActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call hits the check above.
    this.target = null;

    // Only the eight fields stored by the constructor are cleared; the four local lookups left
    // nothing on the target to clear.
    target.spHeader = null;
    target.spinnerUserSignature = null;
    target.rcvListSignature = null;
    target.textViewTitleListSignature = null;
    target.timerButton = null;
    target.editTextReason = null;
    target.textWorkflowApprovebsTaptinky = null;
    target.layoutLoading = null;
  }
}
