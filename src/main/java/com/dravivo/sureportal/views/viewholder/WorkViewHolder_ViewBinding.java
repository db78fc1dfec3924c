/*
 * Assigns each of the 39 view fields of a WorkViewHolder from its row view, and can later clear
 * them again. ButterKnife.bind, called from the WorkViewHolder constructor, creates an instance of
 * this class with the holder and its view. The constructor resolves each id with a required lookup
 * followed by a checked cast, so the first absent or wrongly typed view aborts binding with an
 * IllegalStateException. The target reference is the only state kept; unbind uses it once to null
 * every field and then drops it, so a second unbind call fails.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.EllipsizingTextView;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

/**
 * Implements Unbinder, so the object returned from ButterKnife.bind can release the holder's view
 * references when the caller no longer needs them.
 */
public class WorkViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind runs; a null value afterwards marks the bindings as
     * cleared and is what rejects a repeated unbind.
     */
    public WorkViewHolder target;

    /**
     * The holder and view are the pair passed to ButterKnife.bind. Assignments run in declaration
     * order, so when one lookup fails, the fields above it are already set and the ones below are
     * left unassigned.
     */
    public WorkViewHolder_ViewBinding(WorkViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // findRequiredView calls findViewById on the row view and throws if the id is not found,
        // naming the field from the description string. castView then casts the result to the
        // given class and throws with the same description if the type does not match. For
        // example, if layout_view were a LinearLayout in the layout, this line would fail even
        // though the id exists.
        viewHolder.lnLayoutView = Utils.castView(Utils.findRequiredView(view, R.id.layout_view, "field 'lnLayoutView'"), R.id.layout_view, "field 'lnLayoutView'", RelativeLayout.class);
        viewHolder.btnViewDocument = Utils.castView(Utils.findRequiredView(view, R.id.text_task_listtask_xemvanban, "field 'btnViewDocument'"), R.id.text_task_listtask_xemvanban, "field 'btnViewDocument'", TextView.class);
        viewHolder.tvName = Utils.castView(Utils.findRequiredView(view, R.id.txt_name, "field 'tvName'"), R.id.txt_name, "field 'tvName'", TextView.class);
        viewHolder.tvJob = Utils.castView(Utils.findRequiredView(view, R.id.txt_job, "field 'tvJob'"), R.id.txt_job, "field 'tvJob'", TextView.class);
        viewHolder.imgAvatar = Utils.castView(Utils.findRequiredView(view, R.id.image_avatar, "field 'imgAvatar'"), R.id.image_avatar, "field 'imgAvatar'", ImageView.class);
        // The cast target here is EllipsizingTextView rather than TextView, so a layout element of
        // the base type behind txt_summary fails the cast.
        viewHolder.tvSummary = Utils.castView(Utils.findRequiredView(view, R.id.txt_summary, "field 'tvSummary'"), R.id.txt_summary, "field 'tvSummary'", EllipsizingTextView.class);
        viewHolder.tvDayStart = Utils.castView(Utils.findRequiredView(view, R.id.txt_day_start, "field 'tvDayStart'"), R.id.txt_day_start, "field 'tvDayStart'", TextView.class);
        viewHolder.tvDayEnd = Utils.castView(Utils.findRequiredView(view, R.id.txt_day_end, "field 'tvDayEnd'"), R.id.txt_day_end, "field 'tvDayEnd'", TextView.class);
        viewHolder.imgAvatar1 = Utils.castView(Utils.findRequiredView(view, R.id.img_avatar1, "field 'imgAvatar1'"), R.id.img_avatar1, "field 'imgAvatar1'", ImageView.class);
        viewHolder.imgAvatar2 = Utils.castView(Utils.findRequiredView(view, R.id.img_avatar2, "field 'imgAvatar2'"), R.id.img_avatar2, "field 'imgAvatar2'", ImageView.class);
        viewHolder.imgAvatar3 = Utils.castView(Utils.findRequiredView(view, R.id.img_avatar3, "field 'imgAvatar3'"), R.id.img_avatar3, "field 'imgAvatar3'", ImageView.class);
        viewHolder.tvCountAvatar = Utils.castView(Utils.findRequiredView(view, R.id.txt_count_avatar, "field 'tvCountAvatar'"), R.id.txt_count_avatar, "field 'tvCountAvatar'", TextView.class);
        viewHolder.imgPeople = Utils.castView(Utils.findRequiredView(view, R.id.img_people, "field 'imgPeople'"), R.id.img_people, "field 'imgPeople'", ImageView.class);
        viewHolder.tvStatusDoc = Utils.castView(Utils.findRequiredView(view, R.id.txt_status_doc, "field 'tvStatusDoc'"), R.id.txt_status_doc, "field 'tvStatusDoc'", TextView.class);
        viewHolder.tvSecret = Utils.castView(Utils.findRequiredView(view, R.id.txt_secret, "field 'tvSecret'"), R.id.txt_secret, "field 'tvSecret'", TextView.class);
        viewHolder.lnIconApprove = Utils.castView(Utils.findRequiredView(view, R.id.layout_icon_approve, "field 'lnIconApprove'"), R.id.layout_icon_approve, "field 'lnIconApprove'", LinearLayout.class);
        viewHolder.lnIconAssign = Utils.castView(Utils.findRequiredView(view, R.id.layout_icon_assign, "field 'lnIconAssign'"), R.id.layout_icon_assign, "field 'lnIconAssign'", LinearLayout.class);
        viewHolder.lnIconAppraise = Utils.castView(Utils.findRequiredView(view, R.id.layout_icon_appraise, "field 'lnIconAppraise'"), R.id.layout_icon_appraise, "field 'lnIconAppraise'", LinearLayout.class);
        viewHolder.lnIconProcess = Utils.castView(Utils.findRequiredView(view, R.id.layout_icon_process, "field 'lnIconProcess'"), R.id.layout_icon_process, "field 'lnIconProcess'", LinearLayout.class);
        viewHolder.lnIconFinish = Utils.castView(Utils.findRequiredView(view, R.id.layout_icon_finish, "field 'lnIconFinish'"), R.id.layout_icon_finish, "field 'lnIconFinish'", LinearLayout.class);
        viewHolder.lnIconSendMail = Utils.castView(Utils.findRequiredView(view, R.id.layout_icon_sendmail, "field 'lnIconSendMail'"), R.id.layout_icon_sendmail, "field 'lnIconSendMail'", LinearLayout.class);
        // SwipeLayout is checked the same way; an ordinary container carrying the id swipe would
        // fail here.
        viewHolder.swipeLayout = Utils.castView(Utils.findRequiredView(view, R.id.swipe, "field 'swipeLayout'"), R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
        viewHolder.tvApprove = Utils.castView(Utils.findRequiredView(view, R.id.text_task_listtask_duyet, "field 'tvApprove'"), R.id.text_task_listtask_duyet, "field 'tvApprove'", TextView.class);
        viewHolder.tvAssign = Utils.castView(Utils.findRequiredView(view, R.id.text_task_listtask_giaoviec, "field 'tvAssign'"), R.id.text_task_listtask_giaoviec, "field 'tvAssign'", TextView.class);
        viewHolder.tvAppraise = Utils.castView(Utils.findRequiredView(view, R.id.text_task_listtask_danhgia, "field 'tvAppraise'"), R.id.text_task_listtask_danhgia, "field 'tvAppraise'", TextView.class);
        viewHolder.tvProcess = Utils.castView(Utils.findRequiredView(view, R.id.text_task_listtask_xuly, "field 'tvProcess'"), R.id.text_task_listtask_xuly, "field 'tvProcess'", TextView.class);
        viewHolder.tvFinish = Utils.castView(Utils.findRequiredView(view, R.id.text_task_listtask_ketthuc, "field 'tvFinish'"), R.id.text_task_listtask_ketthuc, "field 'tvFinish'", TextView.class);
        viewHolder.tvSendMail = Utils.castView(Utils.findRequiredView(view, R.id.text_task_listtask_email, "field 'tvSendMail'"), R.id.text_task_listtask_email, "field 'tvSendMail'", TextView.class);
        viewHolder.tvFinishTask = Utils.castView(Utils.findRequiredView(view, R.id.text_task_listtask_ketthuccongviec, "field 'tvFinishTask'"), R.id.text_task_listtask_ketthuccongviec, "field 'tvFinishTask'", TextView.class);
        viewHolder.textViewImportantDocument = Utils.castView(Utils.findRequiredView(view, R.id.txt_important_document, "field 'textViewImportantDocument'"), R.id.txt_important_document, "field 'textViewImportantDocument'", TextView.class);
        // CheckBox is the declared type, so a plain Button or TextView with id cb_follow would not
        // pass the cast.
        viewHolder.checkBoxFollow = Utils.castView(Utils.findRequiredView(view, R.id.cb_follow, "field 'checkBoxFollow'"), R.id.cb_follow, "field 'checkBoxFollow'", CheckBox.class);
        viewHolder.textViewTuNgay = Utils.castView(Utils.findRequiredView(view, R.id.text_task_listtask_tungay, "field 'textViewTuNgay'"), R.id.text_task_listtask_tungay, "field 'textViewTuNgay'", TextView.class);
        viewHolder.textViewDenNgay = Utils.castView(Utils.findRequiredView(view, R.id.text_task_listtask_denngay, "field 'textViewDenNgay'"), R.id.text_task_listtask_denngay, "field 'textViewDenNgay'", TextView.class);
        viewHolder.layoutTranslate = Utils.castView(Utils.findRequiredView(view, R.id.layout_translate, "field 'layoutTranslate'"), R.id.layout_translate, "field 'layoutTranslate'", LinearLayout.class);
        viewHolder.progressBarTranslate = Utils.castView(Utils.findRequiredView(view, R.id.progress_translate, "field 'progressBarTranslate'"), R.id.progress_translate, "field 'progressBarTranslate'", ProgressBar.class);
        viewHolder.textViewTranslate = Utils.castView(Utils.findRequiredView(view, R.id.text_translate, "field 'textViewTranslate'"), R.id.text_translate, "field 'textViewTranslate'", TextView.class);
        viewHolder.imageViewTranslate = Utils.castView(Utils.findRequiredView(view, R.id.img_translate, "field 'imageViewTranslate'"), R.id.img_translate, "field 'imageViewTranslate'", ImageView.class);
        viewHolder.textViewUserOrderNos = Utils.castView(Utils.findRequiredView(view, R.id.txt_user_order_nos, "field 'textViewUserOrderNos'"), R.id.txt_user_order_nos, "field 'textViewUserOrderNos'", TextView.class);
        // Final lookup; reaching the end of the constructor means all 39 fields hold non-null
        // views of their declared types.
        viewHolder.layoutUserOrderNos = Utils.castView(Utils.findRequiredView(view, R.id.layout_user_order_nos, "field 'layoutUserOrderNos'"), R.id.layout_user_order_nos, "field 'layoutUserOrderNos'", LinearLayout.class);
    }

    /**
     * Releases the holder's references to its row views; valid once per binding.
     */
    @Override
    public void unbind() {
        // Reads the target into a local, so the fields can still be reached after this.target is
        // cleared below.
        WorkViewHolder viewHolder = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields marks the binding as finished; the fields are then
        // nulled through the local copy.
        this.target = null;
        // Every field set in the constructor is reset here in the same order. A field added to the
        // holder needs a matching line in both places, or it keeps its view after unbinding.
        viewHolder.lnLayoutView = null;
        viewHolder.btnViewDocument = null;
        viewHolder.tvName = null;
        viewHolder.tvJob = null;
        viewHolder.imgAvatar = null;
        viewHolder.tvSummary = null;
        viewHolder.tvDayStart = null;
        viewHolder.tvDayEnd = null;
        viewHolder.imgAvatar1 = null;
        viewHolder.imgAvatar2 = null;
        viewHolder.imgAvatar3 = null;
        viewHolder.tvCountAvatar = null;
        viewHolder.imgPeople = null;
        viewHolder.tvStatusDoc = null;
        viewHolder.tvSecret = null;
        viewHolder.lnIconApprove = null;
        viewHolder.lnIconAssign = null;
        viewHolder.lnIconAppraise = null;
        viewHolder.lnIconProcess = null;
        viewHolder.lnIconFinish = null;
        viewHolder.lnIconSendMail = null;
        viewHolder.swipeLayout = null;
        viewHolder.tvApprove = null;
        viewHolder.tvAssign = null;
        viewHolder.tvAppraise = null;
        viewHolder.tvProcess = null;
        viewHolder.tvFinish = null;
        viewHolder.tvSendMail = null;
        viewHolder.tvFinishTask = null;
        viewHolder.textViewImportantDocument = null;
        viewHolder.checkBoxFollow = null;
        viewHolder.textViewTuNgay = null;
        viewHolder.textViewDenNgay = null;
        viewHolder.layoutTranslate = null;
        viewHolder.progressBarTranslate = null;
        viewHolder.textViewTranslate = null;
        viewHolder.imageViewTranslate = null;
        viewHolder.textViewUserOrderNos = null;
        // After this the holder references no view from the row, so reading its fields gives null
        // until a new binding is created.
        viewHolder.layoutUserOrderNos = null;
    }
}
