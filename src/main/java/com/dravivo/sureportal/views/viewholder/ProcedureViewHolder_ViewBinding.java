/*
 * Fills and clears the view fields of a ProcedureViewHolder. The constructor looks up 35 ids under
 * the source view. Twenty-three of them are written into the holder's public fields. The other
 * twelve are still required, so the row layout must contain them with the stated types. These are
 * the swipe approve container, the audit, reject and return layouts, and the create through delete
 * label texts. unbind nulls exactly the 23 stored fields and leaves the holder's three boolean
 * flags untouched.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class ProcedureViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; set to null on the first unbind.
   */
  public ProcedureViewHolder target;

  /**
   * Lookups run top to bottom. If one throws, fields assigned before it stay set on the holder,
   * and the exception reaches ButterKnife.bind and the holder's constructor.
   */
  public ProcedureViewHolder_ViewBinding(ProcedureViewHolder target, View source) {
    this.target = target;

    // Each call throws IllegalStateException, quoting the field name, when the id is absent under
    // source or the found view is not an instance of the class given last.
    target.tvViewFiles = Utils.castView(Utils.findRequiredView(source, R.id.tv_view_files, "field 'tvViewFiles'"), R.id.tv_view_files, "field 'tvViewFiles'", Button.class);
    target.lnView = Utils.castView(Utils.findRequiredView(source, R.id.ln_view, "field 'lnView'"), R.id.ln_view, "field 'lnView'", LinearLayout.class);
    target.swipeLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe, "field 'swipeLayout'"), R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    // The re_swipe_approve_procedure view must exist as a RelativeLayout, but the holder has no
    // field for it, so it is checked here and never assigned.
    RelativeLayout swipeApproveProcedure = Utils.castView(Utils.findRequiredView(source,R.id.re_swipe_approve_procedure, "field 'swipeApproveProcedure'"), R.id.re_swipe_approve_procedure,
            "field 'swipeApproveProcedure'", RelativeLayout.class);

    // The quoted names follow the holder's field names, not the ids, so a failure for image_avatar
    // reports field 'imgAwata' and one for txt_job reports 'tvPosition'.
    target.imgAwata = Utils.castView(Utils.findRequiredView(source, R.id.image_avatar, "field 'imgAwata'"), R.id.image_avatar, "field 'imgAwata'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'tvName'"), R.id.txt_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.castView(Utils.findRequiredView(source, R.id.txt_job, "field 'tvPosition'"), R.id.txt_job, "field 'tvPosition'", TextView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_date, "field 'tvDate'"), R.id.txt_date, "field 'tvDate'", TextView.class);
    target.tvSummary = Utils.castView(Utils.findRequiredView(source, R.id.txt_summary, "field 'tvSummary'"), R.id.txt_summary, "field 'tvSummary'", TextView.class);
    target.tvDepartment = Utils.castView(Utils.findRequiredView(source, R.id.txt_department_content, "field 'tvDepartment'"), R.id.txt_department_content, "field 'tvDepartment'", TextView.class);
    target.tvRule = Utils.castView(Utils.findRequiredView(source, R.id.txt_rule_content, "field 'tvRule'"), R.id.txt_rule_content, "field 'tvRule'", TextView.class);
    target.tvDigitalSignStatus = Utils.castView(Utils.findRequiredView(source, R.id.txt_digital_sign_status, "field 'tvDigitalSignStatus'"), R.id.txt_digital_sign_status, "field 'tvDigitalSignStatus'", TextView.class);
    target.imgAvata1 = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar1, "field 'imgAvata1'"), R.id.img_avatar1, "field 'imgAvata1'", ImageView.class);
    target.imgAvata2 = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar2, "field 'imgAvata2'"), R.id.img_avatar2, "field 'imgAvata2'", ImageView.class);
    target.imgAvata3 = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar3, "field 'imgAvata3'"), R.id.img_avatar3, "field 'imgAvata3'", ImageView.class);
    target.tvCountAvatar = Utils.castView(Utils.findRequiredView(source, R.id.txt_count_avatar, "field 'tvCountAvatar'"), R.id.txt_count_avatar, "field 'tvCountAvatar'", TextView.class);
    // vLine is a plain View, so no cast is made and any view type with id view_line is accepted.
    target.vLine = Utils.findRequiredView(source, R.id.view_line, "field 'vLine'");
    target.lnCreate = Utils.castView(Utils.findRequiredView(source, R.id.ln_create, "field 'lnCreate'"), R.id.ln_create, "field 'lnCreate'", LinearLayout.class);
    // ln_audit, and below ln_reject and ln_return, must be LinearLayouts, but like the swipe
    // approve view they are only checked and have no holder field.
    LinearLayout lnAudit = Utils.castView(Utils.findRequiredView(source, R.id.ln_audit, "field 'lnAudit'"), R.id.ln_audit, "field 'lnAudit'", LinearLayout.class);
    target.lnApprove = Utils.castView(Utils.findRequiredView(source, R.id.ln_approve, "field 'lnApprove'"), R.id.ln_approve, "field 'lnApprove'", LinearLayout.class);
    target.lnEdit = Utils.castView(Utils.findRequiredView(source, R.id.ln_edit, "field 'lnEdit'"), R.id.ln_edit, "field 'lnEdit'", LinearLayout.class);
    LinearLayout lnReject = Utils.castView(Utils.findRequiredView(source, R.id.ln_reject, "field 'lnReject'"), R.id.ln_reject, "field 'lnReject'", LinearLayout.class);
    LinearLayout lnReturn = Utils.castView(Utils.findRequiredView(source, R.id.ln_return, "field 'lnReturn'"), R.id.ln_return, "field 'lnReturn'", LinearLayout.class);
    target.lnAssign = Utils.castView(Utils.findRequiredView(source, R.id.ln_assign, "field 'lnAssign'"), R.id.ln_assign, "field 'lnAssign'", LinearLayout.class);
    target.lnTransfer = Utils.castView(Utils.findRequiredView(source, R.id.ln_transfer, "field 'lnTransfer'"), R.id.ln_transfer, "field 'lnTransfer'", LinearLayout.class);
    target.lnDelete = Utils.castView(Utils.findRequiredView(source, R.id.ln_delete, "field 'lnDelete'"), R.id.ln_delete, "field 'lnDelete'", LinearLayout.class);
    // Of the nine action label texts, only tv_approve is stored on the holder; the other eight are
    // required TextViews that are not assigned.
    TextView tvCreate = Utils.castView(Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'", TextView.class);
    TextView tvAudit = Utils.castView(Utils.findRequiredView(source, R.id.tv_audit, "field 'tvAudit'"), R.id.tv_audit, "field 'tvAudit'", TextView.class);
    target.tvApprove = Utils.castView(Utils.findRequiredView(source, R.id.tv_approve, "field 'tvApprove'"), R.id.tv_approve, "field 'tvApprove'", TextView.class);
    TextView tvEdit = Utils.castView(Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'"), R.id.tv_edit, "field 'tvEdit'", TextView.class);
    TextView tvReject = Utils.castView(Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject'"), R.id.tv_reject, "field 'tvReject'", TextView.class);
    TextView tvReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn'"), R.id.tv_return, "field 'tvReturn'", TextView.class);
    TextView tvAssign = Utils.castView(Utils.findRequiredView(source, R.id.tv_assign, "field 'tvAssign'"), R.id.tv_assign, "field 'tvAssign'", TextView.class);
    TextView tvTransfer = Utils.castView(Utils.findRequiredView(source, R.id.tv_transfer, "field 'tvTransfer'"), R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
    TextView tvDelete = Utils.castView(Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'"), R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcedureViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the 23 fields the constructor stored, in the same order. The locally checked views
    // need no clearing.
    target.tvViewFiles = null;
    target.lnView = null;
    target.swipeLayout = null;
    target.imgAwata = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvDate = null;
    target.tvSummary = null;
    target.tvDepartment = null;
    target.tvRule = null;
    target.tvDigitalSignStatus = null;
    target.imgAvata1 = null;
    target.imgAvata2 = null;
    target.imgAvata3 = null;
    target.tvCountAvatar = null;
    target.vLine = null;
    target.lnCreate = null;
    target.lnApprove = null;
    target.lnEdit = null;
    target.lnAssign = null;
    target.lnTransfer = null;
    target.lnDelete = null;
    target.tvApprove = null;
  }
}
