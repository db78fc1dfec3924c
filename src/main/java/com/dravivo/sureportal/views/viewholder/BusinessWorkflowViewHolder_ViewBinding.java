/*
 * Wires a BusinessWorkflowViewHolder to the views inside one list item, and later detaches them.
 * The constructor looks up each view by resource id under the given source view, checks that it
 * has the expected class, and stores it in the matching holder field; unbind clears the same
 * fields again. When ButterKnife.bind is given a BusinessWorkflowViewHolder, it finds this class
 * by the _ViewBinding name suffix, calls the (target, View) constructor, and hands back the
 * instance as the Unbinder. The calls must run as construct, then at most one unbind. The holder
 * fields are written directly, so they cannot be private.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

/**
 * Implements Unbinder so that whoever holds the result of the binding can release every view
 * reference it set, by calling unbind once.
 */
public class BusinessWorkflowViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until unbind, and its null value is the
   * only record that unbind has already run.
   */
  public BusinessWorkflowViewHolder viewHolder;

  /**
   * Every lookup pairs findRequiredView, which throws IllegalStateException when the id is absent
   * under source, with castView, which throws when the view is not of the expected class. The
   * quoted "field '...'" text only feeds those error messages. Binding runs top to bottom, so a
   * failure leaves the earlier fields set and the later ones untouched, while viewHolder is
   * already assigned.
   */
  public BusinessWorkflowViewHolder_ViewBinding(BusinessWorkflowViewHolder target, View source) {
    this.viewHolder = target;

    // Example: if the item layout has no view with id txt_job, the lookup for textViewJob throws a
    // message naming field 'textViewJob'. By then imageViewAvatar and textViewName have already
    // been set and every later field is still unset.
    target.imageViewAvatar = Utils.castView(Utils.findRequiredView(source, R.id.image_avatar, "field 'imageViewAvatar'"), R.id.image_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.textViewName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'textViewName'"), R.id.txt_name, "field 'textViewName'", TextView.class);
    target.textViewJob = Utils.castView(Utils.findRequiredView(source, R.id.txt_job, "field 'textViewJob'"), R.id.txt_job, "field 'textViewJob'", TextView.class);
    target.textViewDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_date, "field 'textViewDate'"), R.id.txt_date, "field 'textViewDate'", TextView.class);
    target.textViewSummary = Utils.castView(Utils.findRequiredView(source, R.id.txt_summary, "field 'textViewSummary'"), R.id.txt_summary, "field 'textViewSummary'", TextView.class);
    target.textViewSerial = Utils.castView(Utils.findRequiredView(source, R.id.txt_serial, "field 'textViewSerial'"), R.id.txt_serial, "field 'textViewSerial'", TextView.class);
    target.textViewStatus = Utils.castView(Utils.findRequiredView(source, R.id.txt_status, "field 'textViewStatus'"), R.id.txt_status, "field 'textViewStatus'", TextView.class);
    // layoutView is typed LinearLayout, so the view with id ln_view must be a LinearLayout or a
    // subclass of it. A view of another class under that id fails the cast even though the id is
    // found.
    target.layoutView = Utils.castView(Utils.findRequiredView(source, R.id.ln_view, "field 'layoutView'"), R.id.ln_view, "field 'layoutView'", LinearLayout.class);
    // Each action layout below is bound as a LinearLayout. Every one of their ids must exist in
    // the same item view, because none of these lookups is optional.
    target.layoutActionApprove = Utils.castView(Utils.findRequiredView(source, R.id.layout_action_approve, "field 'layoutActionApprove'"), R.id.layout_action_approve, "field 'layoutActionApprove'", LinearLayout.class);
    target.layoutActionForward = Utils.castView(Utils.findRequiredView(source, R.id.layout_action_forward, "field 'layoutActionForward'"), R.id.layout_action_forward, "field 'layoutActionForward'", LinearLayout.class);
    target.layoutActionAssign = Utils.castView(Utils.findRequiredView(source, R.id.layout_action_assign, "field 'layoutActionAssign'"), R.id.layout_action_assign, "field 'layoutActionAssign'", LinearLayout.class);
    target.layoutActionReturn = Utils.castView(Utils.findRequiredView(source, R.id.layout_action_return, "field 'layoutActionReturn'"), R.id.layout_action_return, "field 'layoutActionReturn'", LinearLayout.class);
    target.layoutActionCheck = Utils.castView(Utils.findRequiredView(source, R.id.layout_action_check, "field 'layoutActionCheck'"), R.id.layout_action_check, "field 'layoutActionCheck'", LinearLayout.class);
    target.layoutActionReject = Utils.castView(Utils.findRequiredView(source, R.id.layout_action_reject, "field 'layoutActionReject'"), R.id.layout_action_reject, "field 'layoutActionReject'", LinearLayout.class);
    target.layoutActionEdit = Utils.castView(Utils.findRequiredView(source, R.id.layout_action_edit, "field 'layoutActionEdit'"), R.id.layout_action_edit, "field 'layoutActionEdit'", LinearLayout.class);
    target.layoutActionHandle = Utils.castView(Utils.findRequiredView(source, R.id.layout_action_handle, "field 'layoutActionHandle'"), R.id.layout_action_handle, "field 'layoutActionHandle'", LinearLayout.class);
    target.layoutActionRevoke = Utils.castView(Utils.findRequiredView(source, R.id.layout_action_revoke, "field 'layoutActionRevoke'"), R.id.layout_action_revoke, "field 'layoutActionRevoke'", LinearLayout.class);
    target.layoutActionSupplement = Utils.castView(Utils.findRequiredView(source, R.id.layout_action_supplement, "field 'layoutActionSupplement'"), R.id.layout_action_supplement, "field 'layoutActionSupplement'", LinearLayout.class);
    target.layoutActionDelete = Utils.castView(Utils.findRequiredView(source, R.id.layout_action_delete, "field 'layoutActionDelete'"), R.id.layout_action_delete, "field 'layoutActionDelete'", LinearLayout.class);
    target.layoutActionReceive = Utils.castView(Utils.findRequiredView(source, R.id.layout_action_receive, "field 'layoutActionReceive'"), R.id.layout_action_receive, "field 'layoutActionReceive'", LinearLayout.class);
    target.layoutActionFinish = Utils.castView(Utils.findRequiredView(source, R.id.layout_action_finish, "field 'layoutActionFinish'"), R.id.layout_action_finish, "field 'layoutActionFinish'", LinearLayout.class);
    target.layoutActionConfirm = Utils.castView(Utils.findRequiredView(source, R.id.layout_action_confirm, "field 'layoutActionConfirm'"), R.id.layout_action_confirm, "field 'layoutActionConfirm'", LinearLayout.class);
    // The view under id swipe must be the app's own SwipeLayout widget or a subclass of it;
    // castView rejects any other view group.
    target.swipeLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe, "field 'swipeLayout'"), R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.textViewStep = Utils.castView(Utils.findRequiredView(source, R.id.txt_step, "field 'textViewStep'"), R.id.txt_step, "field 'textViewStep'", TextView.class);
    target.layoutStep = Utils.castView(Utils.findRequiredView(source, R.id.layout_step, "field 'layoutStep'"), R.id.layout_step, "field 'layoutStep'", LinearLayout.class);

    // These text views use the text_workflow_listbs_ ids. Renaming a holder field means changing
    // the assignment here and the matching unbind line, and updating the description string so
    // error messages still name the right field.
    target.textWorkflowListbsDuyet = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_listbs_duyet, "field 'textWorkflowListbsDuyet'"), R.id.text_workflow_listbs_duyet, "field 'textWorkflowListbsDuyet'", TextView.class);
    target.textWorkflowListbsChuyen = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_listbs_chuyen, "field 'textWorkflowListbsChuyen'"), R.id.text_workflow_listbs_chuyen, "field 'textWorkflowListbsChuyen'", TextView.class);
    target.textWorkflowListbsGiaoviec = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_listbs_giaoviec, "field 'textWorkflowListbsGiaoviec'"), R.id.text_workflow_listbs_giaoviec, "field 'textWorkflowListbsGiaoviec'", TextView.class);
    target.textWorkflowListbsTralai = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_listbs_tralai, "field 'textWorkflowListbsTralai'"), R.id.text_workflow_listbs_tralai, "field 'textWorkflowListbsTralai'", TextView.class);
    target.textWorkflowListbsKiemtra = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_listbs_kiemtra, "field 'textWorkflowListbsKiemtra'"), R.id.text_workflow_listbs_kiemtra, "field 'textWorkflowListbsKiemtra'", TextView.class);
    target.textWorkflowListbsTuchoi = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_listbs_tuchoi, "field 'textWorkflowListbsTuchoi'"), R.id.text_workflow_listbs_tuchoi, "field 'textWorkflowListbsTuchoi'", TextView.class);
    target.textWorkflowListbsChinhsua = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_listbs_chinhsua, "field 'textWorkflowListbsChinhsua'"), R.id.text_workflow_listbs_chinhsua, "field 'textWorkflowListbsChinhsua'", TextView.class);
    // Looked up only so a missing view fails the binding; the result is not kept
    TextView textWorkflowListbsXuLy = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_listbs_xuly, "field 'textWorkflowListbsXuLy'"), R.id.text_workflow_listbs_xuly, "field 'textWorkflowListbsXuLy'", TextView.class);
    target.textWorkflowListbsThuHoi = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_listbs_thuhoi, "field 'textWorkflowListbsThuHoi'"), R.id.text_workflow_listbs_thuhoi, "field 'textWorkflowListbsThuHoi'", TextView.class);
    target.textWorkflowListbsBoSung = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_listbs_bosung, "field 'textWorkflowListbsBoSung'"), R.id.text_workflow_listbs_bosung, "field 'textWorkflowListbsBoSung'", TextView.class);
    target.textWorkflowListbsXoa = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_listbs_xoa, "field 'textWorkflowListbsXoa'"), R.id.text_workflow_listbs_xoa, "field 'textWorkflowListbsXoa'", TextView.class);
    target.textWorkflowListbsSohieu = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_listbs_sohieu, "field 'textWorkflowListbsSohieu'"), R.id.text_workflow_listbs_sohieu, "field 'textWorkflowListbsSohieu'", TextView.class);
    TextView textWorkflowListbsTiepNhan = Utils.castView(Utils.findRequiredView(source, R.id.text_workflow_listbs_tiepnhan, "field 'textWorkflowListbsTiepNhan'"), R.id.text_workflow_listbs_tiepnhan, "field 'textWorkflowListbsTiepNhan'", TextView.class);
    // The last three fields are bound after the text_workflow_listbs_ group. Reordering these
    // lines changes only which field is reported first when several ids are missing.
    target.textViewExtensive = Utils.castView(Utils.findRequiredView(source, R.id.txt_extensive, "field 'textViewExtensive'"), R.id.txt_extensive, "field 'textViewExtensive'", TextView.class);
    target.textViewCurrentStepName = Utils.castView(Utils.findRequiredView(source, R.id.txt_current_step_name, "field 'textViewCurrentStepName'"), R.id.txt_current_step_name, "field 'textViewCurrentStepName'", TextView.class);
    target.textViewPriority = Utils.castView(Utils.findRequiredView(source, R.id.txt_priority, "field 'textViewPriority'"), R.id.txt_priority, "field 'textViewPriority'", TextView.class);
  }

  /**
   * Releases the view references once. The holder object itself stays usable, but its view fields
   * read null afterwards, so any later dereference of them throws NullPointerException.
   */
  @Override
  public void unbind() {
    BusinessWorkflowViewHolder target = this.viewHolder;
    // A null here can only mean unbind already ran, because the constructor always sets
    // viewHolder. A second call therefore throws IllegalStateException instead of quietly doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that this binding stops referencing the holder, and any
    // repeated call sees null and throws.
    this.viewHolder = null;

    // Nulls exactly the fields the constructor assigned, in the same order; locals that were
    // looked up only for the check have nothing to clear. A field added to the constructor needs a
    // matching line here, or it keeps its view after unbind.
    target.imageViewAvatar = null;
    target.textViewName = null;
    target.textViewJob = null;
    target.textViewDate = null;
    target.textViewSummary = null;
    target.textViewSerial = null;
    target.textViewStatus = null;
    target.layoutView = null;
    target.layoutActionApprove = null;
    target.layoutActionForward = null;
    target.layoutActionAssign = null;
    target.layoutActionReturn = null;
    target.layoutActionCheck = null;
    target.layoutActionReject = null;
    target.layoutActionEdit = null;
    target.layoutActionHandle = null;
    target.layoutActionRevoke = null;
    target.layoutActionSupplement = null;
    target.layoutActionDelete = null;
    target.layoutActionReceive = null;
    target.layoutActionFinish = null;
    target.layoutActionConfirm = null;
    target.swipeLayout = null;
    target.textViewStep = null;
    target.layoutStep = null;
    target.textWorkflowListbsDuyet = null;
    target.textWorkflowListbsChuyen = null;
    target.textWorkflowListbsGiaoviec = null;
    target.textWorkflowListbsTralai = null;
    target.textWorkflowListbsKiemtra = null;
    target.textWorkflowListbsTuchoi = null;
    target.textWorkflowListbsChinhsua = null;
    target.textWorkflowListbsThuHoi = null;
    target.textWorkflowListbsBoSung = null;
    target.textWorkflowListbsXoa = null;
    target.textWorkflowListbsSohieu = null;
    target.textViewExtensive = null;
    target.textViewCurrentStepName = null;
    target.textViewPriority = null;
  }
}
