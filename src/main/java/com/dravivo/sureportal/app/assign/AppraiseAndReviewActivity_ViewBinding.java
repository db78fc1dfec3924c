/*
 * Binds the annotated views of the appraisal activity in the form ButterKnife's binder uses. The
 * constructor looks up each required view by id in the given root and checks its type, storing
 * fourteen of them in the activity's fields and discarding the rest. unbind clears those same
 * fourteen fields and the stored target, and it may run only once per binder. The views that
 * setupViews finds with findViewById are neither set nor cleared here.
 */
package com.dravivo.sureportal.app.assign;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPSwitchView;

public class AppraiseAndReviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null; a second unbind then finds
   * null and throws.
   */
  public AppraiseAndReviewActivity target;

  public AppraiseAndReviewActivity_ViewBinding(AppraiseAndReviewActivity target, View source) {
    this.target = target;

    // Views without a field on the activity are still looked up so a missing one fails early
    TextView textDocumentAppraisedocumentDiemdanhgia = Utils.castView(Utils.findRequiredView(source, R.id.text_document_appraisedocument_diemdanhgia, "field 'textDocumentAppraisedocumentDiemdanhgia'"), R.id.text_document_appraisedocument_diemdanhgia, "field 'textDocumentAppraisedocumentDiemdanhgia'", TextView.class);
    TextView textDocumentAppraisedocumentGiahan = Utils.castView(Utils.findRequiredView(source, R.id.text_document_appraisedocument_giahan, "field 'textDocumentAppraisedocumentGiahan'"), R.id.text_document_appraisedocument_giahan, "field 'textDocumentAppraisedocumentGiahan'", TextView.class);
    // Each assignment follows the same steps. findRequiredView throws if the id is absent from
    // source, and castView throws if the view found is not of the given class. The quoted field
    // name appears only in those error messages.
    target.checkBoxOK = Utils.castView(Utils.findRequiredView(source, R.id.text_document_appraisedocument_dongy, "field 'checkBoxOK'"), R.id.text_document_appraisedocument_dongy, "field 'checkBoxOK'", CheckBox.class);
    target.checkBoxNotOk = Utils.castView(Utils.findRequiredView(source, R.id.text_document_appraisedocument_khongdongy, "field 'checkBoxNotOk'"), R.id.text_document_appraisedocument_khongdongy, "field 'checkBoxNotOk'", CheckBox.class);
    target.checkBoxCancel = Utils.castView(Utils.findRequiredView(source, R.id.text_document_appraisedocument_huy, "field 'checkBoxCancel'"), R.id.text_document_appraisedocument_huy, "field 'checkBoxCancel'", CheckBox.class);
    target.radioButtonReturn = Utils.castView(Utils.findRequiredView(source, R.id.text_document_appraisedocument_tralai, "field 'radioButtonReturn'"), R.id.text_document_appraisedocument_tralai, "field 'radioButtonReturn'", CheckBox.class);
    target.radioButtonCancel = Utils.castView(Utils.findRequiredView(source, R.id.text_document_appraisedocument_huydanhgia, "field 'radioButtonCancel'"), R.id.text_document_appraisedocument_huydanhgia, "field 'radioButtonCancel'", CheckBox.class);
    target.radioButtonCompleteTask = Utils.castView(Utils.findRequiredView(source, R.id.text_document_appraisedocument_dat, "field 'radioButtonCompleteTask'"), R.id.text_document_appraisedocument_dat, "field 'radioButtonCompleteTask'", CheckBox.class);
    TextView textDocumentAppraisedocumentDanhgiatiendo = Utils.castView(Utils.findRequiredView(source, R.id.text_document_appraisedocument_danhgiatiendo, "field 'textDocumentAppraisedocumentDanhgiatiendo'"), R.id.text_document_appraisedocument_danhgiatiendo, "field 'textDocumentAppraisedocumentDanhgiatiendo'", TextView.class);
    TextView textDocumentAppraisedocumentDanhgiachatluong = Utils.castView(Utils.findRequiredView(source, R.id.text_document_appraisedocument_danhgiachatluong, "field 'textDocumentAppraisedocumentDanhgiachatluong'"), R.id.text_document_appraisedocument_danhgiachatluong, "field 'textDocumentAppraisedocumentDanhgiachatluong'", TextView.class);
    target.editTextOpinionAppraise = Utils.castView(Utils.findRequiredView(source, R.id.text_document_appraisedocument_ykiendanhgia, "field 'editTextOpinionAppraise'"), R.id.text_document_appraisedocument_ykiendanhgia, "field 'editTextOpinionAppraise'", EditText.class);
    TextView textDocumentAppraisedocumentDuyetgiahanden = Utils.castView(Utils.findRequiredView(source, R.id.text_document_appraisedocument_duyetgiahanden, "field 'textDocumentAppraisedocumentDuyetgiahanden'"), R.id.text_document_appraisedocument_duyetgiahanden, "field 'textDocumentAppraisedocumentDuyetgiahanden'", TextView.class);
    TextView textViewThongTinGiaoViec = Utils.castView(Utils.findRequiredView(source, R.id.text_document_appraisedocument_thongtingiaoviec, "field 'textViewThongTinGiaoViec'"), R.id.text_document_appraisedocument_thongtingiaoviec, "field 'textViewThongTinGiaoViec'", TextView.class);
    TextView textViewThongTinXuLy = Utils.castView(Utils.findRequiredView(source, R.id.text_document_appraisedocument_thongtinxuly, "field 'textViewThongTinXuLy'"), R.id.text_document_appraisedocument_thongtinxuly, "field 'textViewThongTinXuLy'", TextView.class);
    TextView textViewDanhGia = Utils.castView(Utils.findRequiredView(source, R.id.text_document_appraisedocument_danhgia, "field 'textViewDanhGia'"), R.id.text_document_appraisedocument_danhgia, "field 'textViewDanhGia'", TextView.class);
    // The switches are checked against SPSwitchView, so the views with these ids must be that
    // widget or a subclass.
    target.switchViewGood = Utils.castView(Utils.findRequiredView(source, R.id.swt_good, "field 'switchViewGood'"), R.id.swt_good, "field 'switchViewGood'", SPSwitchView.class);
    target.switchViewRather = Utils.castView(Utils.findRequiredView(source, R.id.swt_rather, "field 'switchViewRather'"), R.id.swt_rather, "field 'switchViewRather'", SPSwitchView.class);
    target.switchViewMedium = Utils.castView(Utils.findRequiredView(source, R.id.swt_medium, "field 'switchViewMedium'"), R.id.swt_medium, "field 'switchViewMedium'", SPSwitchView.class);
    target.switchViewContinue = Utils.castView(Utils.findRequiredView(source, R.id.swt_continue, "field 'switchViewContinue'"), R.id.swt_continue, "field 'switchViewContinue'", SPSwitchView.class);
    target.switchViewCancel = Utils.castView(Utils.findRequiredView(source, R.id.swt_cancel, "field 'switchViewCancel'"), R.id.swt_cancel, "field 'switchViewCancel'", SPSwitchView.class);
    // The problem and solution views are bound here, and bindDocument later fills them from each
    // entry's problem and solution text.
    target.textViewProblem = Utils.castView(Utils.findRequiredView(source, R.id.txt_problem, "field 'textViewProblem'"), R.id.txt_problem, "field 'textViewProblem'", TextView.class);
    target.textViewSolution = Utils.castView(Utils.findRequiredView(source, R.id.txt_solution, "field 'textViewSolution'"), R.id.txt_solution, "field 'textViewSolution'", TextView.class);
    TextView textViewKhoKhan = Utils.castView(Utils.findRequiredView(source, R.id.text_document_appraisedocument_khokhanvuongmac, "field 'textViewKhoKhan'"), R.id.text_document_appraisedocument_khokhanvuongmac, "field 'textViewKhoKhan'", TextView.class);
    TextView textViewDeXuat = Utils.castView(Utils.findRequiredView(source, R.id.text_document_appraisedocument_dexuat, "field 'textViewDeXuat'"), R.id.text_document_appraisedocument_dexuat, "field 'textViewDeXuat'", TextView.class);
  }

  @Override
  public void unbind() {
    AppraiseAndReviewActivity target = this.target;
    // The target is read into a local and the field is cleared first, so the fields below are
    // still reachable after this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields this binder assigned are cleared; the local lookups made in the constructor kept
    // no references.
    target.checkBoxOK = null;
    target.checkBoxNotOk = null;
    target.checkBoxCancel = null;
    target.radioButtonReturn = null;
    target.radioButtonCancel = null;
    target.radioButtonCompleteTask = null;
    target.editTextOpinionAppraise = null;
    target.switchViewGood = null;
    target.switchViewRather = null;
    target.switchViewMedium = null;
    target.switchViewContinue = null;
    target.switchViewCancel = null;
    target.textViewProblem = null;
    target.textViewSolution = null;
  }
}
