/*
 * Connects each view field of a DocumentViewHolder to a child view of a list item and later clears
 * those fields. ButterKnife finds a binding class by the target's class name plus _ViewBinding and
 * runs this constructor with the holder and its item view. The constructor looks up every id,
 * checks the view's type, and stores it on the target. unbind then nulls the same fields and drops
 * the target, so the constructor runs first and unbind runs at most once.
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
 * Implements ButterKnife's Unbinder, so a caller that keeps this object can release the holder's
 * view references later.
 */
public class DocumentViewHolder_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; a null value marks this binding as already released, and
     * unbind checks for it.
     */
    public DocumentViewHolder target;

    /**
     * Lookups run top to bottom and stop at the first failure. findRequiredView throws
     * IllegalStateException naming the field when the id is absent, and castView throws when the
     * view has another type. Earlier fields then hold views while later ones stay unset.
     */
    public DocumentViewHolder_ViewBinding(DocumentViewHolder target, View source) {
        this.target = target;

        // source must be the item root or an ancestor of every id below, because the search covers
        // only source and its descendants.
        target.lnView = Utils.castView(Utils.findRequiredView(source, R.id.layout_view, "field 'lnView'"), R.id.layout_view, "field 'lnView'", RelativeLayout.class);
        // Every line repeats one shape: the id and the "field" description go once to the lookup
        // and once to the cast, so both possible error messages name the field.
        target.btnDocument = Utils.castView(Utils.findRequiredView(source, R.id.text_document_listdocument_xemvanban, "field 'btnDocument'"), R.id.text_document_listdocument_xemvanban, "field 'btnDocument'", TextView.class);
        target.tvSender = Utils.castView(Utils.findRequiredView(source, R.id.txt_sender, "field 'tvSender'"), R.id.txt_sender, "field 'tvSender'", TextView.class);
        // The view found at this id must be an EllipsizingTextView or a subclass of it, otherwise
        // castView rejects it.
        target.tvSummary = Utils.castView(Utils.findRequiredView(source, R.id.txt_summary, "field 'tvSummary'"), R.id.txt_summary, "field 'tvSummary'", EllipsizingTextView.class);
        target.tvSerialNumber = Utils.castView(Utils.findRequiredView(source, R.id.txt_serial_number, "field 'tvSerialNumber'"), R.id.txt_serial_number, "field 'tvSerialNumber'", TextView.class);
        target.tvStatusDoc = Utils.castView(Utils.findRequiredView(source, R.id.txt_status_doc, "field 'tvStatusDoc'"), R.id.txt_status_doc, "field 'tvStatusDoc'", TextView.class);
        target.tvDocDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_doc_date, "field 'tvDocDate'"), R.id.txt_doc_date, "field 'tvDocDate'", TextView.class);
        // The three avatar images and the count text are all required lookups, so the layout must
        // contain each id.
        target.imgAvatar1 = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar1, "field 'imgAvatar1'"), R.id.img_avatar1, "field 'imgAvatar1'", ImageView.class);
        target.imgAvatar2 = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar2, "field 'imgAvatar2'"), R.id.img_avatar2, "field 'imgAvatar2'", ImageView.class);
        target.imgAvatar3 = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar3, "field 'imgAvatar3'"), R.id.img_avatar3, "field 'imgAvatar3'", ImageView.class);
        target.tvCountAvatar = Utils.castView(Utils.findRequiredView(source, R.id.txt_count_avatar, "field 'tvCountAvatar'"), R.id.txt_count_avatar, "field 'tvCountAvatar'", TextView.class);
        target.imgPeople = Utils.castView(Utils.findRequiredView(source, R.id.img_people, "field 'imgPeople'"), R.id.img_people, "field 'imgPeople'", ImageView.class);
        target.tvSecret = Utils.castView(Utils.findRequiredView(source, R.id.txt_secret, "field 'tvSecret'"), R.id.txt_secret, "field 'tvSecret'", TextView.class);
        // The icon containers bound from here to lnIconSendMail follow the same name order as the
        // label TextViews bound after swipeLayout, for example lnIconApprove and then tvApprove.
        target.lnIconApprove = Utils.castView(Utils.findRequiredView(source, R.id.layout_icon_approve, "field 'lnIconApprove'"), R.id.layout_icon_approve, "field 'lnIconApprove'", LinearLayout.class);
        target.lnIconApproveCA = Utils.castView(Utils.findRequiredView(source, R.id.layout_icon_approve_ca, "field 'lnIconApproveCA'"), R.id.layout_icon_approve_ca, "field 'lnIconApproveCA'", LinearLayout.class);
        target.lnIconAssign = Utils.castView(Utils.findRequiredView(source, R.id.layout_icon_assign, "field 'lnIconAssign'"), R.id.layout_icon_assign, "field 'lnIconAssign'", LinearLayout.class);
        target.lnIconAssignAdd = Utils.castView(Utils.findRequiredView(source, R.id.layout_icon_assign_add, "field 'lnIconAssignAdd'"), R.id.layout_icon_assign_add, "field 'lnIconAssignAdd'", LinearLayout.class);
        target.lnIconAppraise = Utils.castView(Utils.findRequiredView(source, R.id.layout_icon_appraise, "field 'lnIconAppraise'"), R.id.layout_icon_appraise, "field 'lnIconAppraise'", LinearLayout.class);
        target.lnIconProcess = Utils.castView(Utils.findRequiredView(source, R.id.layout_icon_process, "field 'lnIconProcess'"), R.id.layout_icon_process, "field 'lnIconProcess'", LinearLayout.class);
        target.lnIconFinish = Utils.castView(Utils.findRequiredView(source, R.id.layout_icon_finish, "field 'lnIconFinish'"), R.id.layout_icon_finish, "field 'lnIconFinish'", LinearLayout.class);
        target.lnIconForward = Utils.castView(Utils.findRequiredView(source, R.id.layout_icon_forward, "field 'lnIconForward'"), R.id.layout_icon_forward, "field 'lnIconForward'", LinearLayout.class);
        target.lnIconConfirm = Utils.castView(Utils.findRequiredView(source, R.id.layout_icon_confirm, "field 'lnIconConfirm'"), R.id.layout_icon_confirm, "field 'lnIconConfirm'", LinearLayout.class);
        target.lnIconReturn = Utils.castView(Utils.findRequiredView(source, R.id.layout_icon_return, "field 'lnIconReturn'"), R.id.layout_icon_return, "field 'lnIconReturn'", LinearLayout.class);
        target.lnIconDeny = Utils.castView(Utils.findRequiredView(source, R.id.layout_icon_deny, "field 'lnIconDeny'"), R.id.layout_icon_deny, "field 'lnIconDeny'", LinearLayout.class);
        target.lnIconSendMail = Utils.castView(Utils.findRequiredView(source, R.id.layout_icon_sendmail, "field 'lnIconSendMail'"), R.id.layout_icon_sendmail, "field 'lnIconSendMail'", LinearLayout.class);
        // R.id.swipe must hold a SwipeLayout instance; a plain layout at that id passes the lookup
        // but fails the cast.
        target.swipeLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe, "field 'swipeLayout'"), R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
        target.tvApprove = Utils.castView(Utils.findRequiredView(source, R.id.text_document_listdocument_duyet, "field 'tvApprove'"), R.id.text_document_listdocument_duyet, "field 'tvApprove'", TextView.class);
        target.tvApproveCA = Utils.castView(Utils.findRequiredView(source, R.id.text_document_listdocument_duyetkyso, "field 'tvApproveCA'"), R.id.text_document_listdocument_duyetkyso, "field 'tvApproveCA'", TextView.class);
        target.tvAssign = Utils.castView(Utils.findRequiredView(source, R.id.text_document_listdocument_giaoviec, "field 'tvAssign'"), R.id.text_document_listdocument_giaoviec, "field 'tvAssign'", TextView.class);
        target.tvAssignAdd = Utils.castView(Utils.findRequiredView(source, R.id.text_document_listdocument_giaoviec_bosung, "field 'tvAssignAdd'"), R.id.text_document_listdocument_giaoviec_bosung, "field 'tvAssignAdd'", TextView.class);
        target.tvAppraise = Utils.castView(Utils.findRequiredView(source, R.id.text_document_listdocument_danhgia, "field 'tvAppraise'"), R.id.text_document_listdocument_danhgia, "field 'tvAppraise'", TextView.class);
        target.tvProcess = Utils.castView(Utils.findRequiredView(source, R.id.text_document_listdocument_xuly, "field 'tvProcess'"), R.id.text_document_listdocument_xuly, "field 'tvProcess'", TextView.class);
        target.tvFinish = Utils.castView(Utils.findRequiredView(source, R.id.text_document_listdocument_ketthuc, "field 'tvFinish'"), R.id.text_document_listdocument_ketthuc, "field 'tvFinish'", TextView.class);
        target.tvForward = Utils.castView(Utils.findRequiredView(source, R.id.text_document_listdocument_chuyentiep, "field 'tvForward'"), R.id.text_document_listdocument_chuyentiep, "field 'tvForward'", TextView.class);
        target.tvConfirm = Utils.castView(Utils.findRequiredView(source, R.id.text_document_listdocument_nhanbancung, "field 'tvConfirm'"), R.id.text_document_listdocument_nhanbancung, "field 'tvConfirm'", TextView.class);
        target.tvReturn = Utils.castView(Utils.findRequiredView(source, R.id.text_document_listdocument_tralai, "field 'tvReturn'"), R.id.text_document_listdocument_tralai, "field 'tvReturn'", TextView.class);
        target.tvDeny = Utils.castView(Utils.findRequiredView(source, R.id.text_document_listdocument_tuchoi, "field 'tvDeny'"), R.id.text_document_listdocument_tuchoi, "field 'tvDeny'", TextView.class);
        target.tvSendMail = Utils.castView(Utils.findRequiredView(source, R.id.text_document_listdocument_email, "field 'tvSendMail'"), R.id.text_document_listdocument_email, "field 'tvSendMail'", TextView.class);
        // reTracking and lnView are both cast to RelativeLayout, so changing either view's type in
        // the layout makes binding throw.
        target.reTracking = Utils.castView(Utils.findRequiredView(source, R.id.layout_tracking, "field 'reTracking'"), R.id.layout_tracking, "field 'reTracking'", RelativeLayout.class);
        // Each remaining lookup is required like those above; none is optional, so every id must
        // exist in this item layout.
        target.tvDescriptionDate = Utils.castView(Utils.findRequiredView(source, R.id.text_document_listdocument_ngaybanhanh, "field 'tvDescriptionDate'"), R.id.text_document_listdocument_ngaybanhanh, "field 'tvDescriptionDate'", TextView.class);
        // Only the CheckBox reference is assigned here. No listener or checked state is set by
        // this class.
        target.checkBoxFollow = Utils.castView(Utils.findRequiredView(source, R.id.cb_follow, "field 'checkBoxFollow'"), R.id.cb_follow, "field 'checkBoxFollow'", CheckBox.class);
        target.textViewSohieu = Utils.castView(Utils.findRequiredView(source, R.id.text_document_listdocument_sohieu, "field 'textViewSohieu'"), R.id.text_document_listdocument_sohieu, "field 'textViewSohieu'", TextView.class);
        target.tvFinishDocument = Utils.castView(Utils.findRequiredView(source, R.id.text_document_listdocument_ketthucvanban, "field 'tvFinishDocument'"), R.id.text_document_listdocument_ketthucvanban, "field 'tvFinishDocument'", TextView.class);
        // progressBarTranslate is the only ProgressBar in this binding, and its id must resolve to
        // a ProgressBar instance.
        target.layoutTranslate = Utils.castView(Utils.findRequiredView(source, R.id.layout_translate, "field 'layoutTranslate'"), R.id.layout_translate, "field 'layoutTranslate'", LinearLayout.class);
        target.progressBarTranslate = Utils.castView(Utils.findRequiredView(source, R.id.progress_translate, "field 'progressBarTranslate'"), R.id.progress_translate, "field 'progressBarTranslate'", ProgressBar.class);
        target.textViewTranslate = Utils.castView(Utils.findRequiredView(source, R.id.text_translate, "field 'textViewTranslate'"), R.id.text_translate, "field 'textViewTranslate'", TextView.class);
        target.imageViewTranslate = Utils.castView(Utils.findRequiredView(source, R.id.img_translate, "field 'imageViewTranslate'"), R.id.img_translate, "field 'imageViewTranslate'", ImageView.class);
        target.imageViewComming = Utils.castView(Utils.findRequiredView(source, R.id.img_comming, "field 'imageViewComming'"), R.id.img_comming, "field 'imageViewComming'", ImageView.class);
        // The user order text and its LinearLayout container are separate required lookups with
        // separate type checks.
        target.textViewUserOrderNos = Utils.castView(Utils.findRequiredView(source, R.id.txt_user_order_nos, "field 'textViewUserOrderNos'"), R.id.txt_user_order_nos, "field 'textViewUserOrderNos'", TextView.class);
        target.layoutUserOrderNos = Utils.castView(Utils.findRequiredView(source, R.id.layout_user_order_nos, "field 'layoutUserOrderNos'"), R.id.layout_user_order_nos, "field 'layoutUserOrderNos'", LinearLayout.class);
        target.textViewDocNumber = Utils.castView(Utils.findRequiredView(source, R.id.txt_doc_number, "field 'textViewDocNumber'"), R.id.txt_doc_number, "field 'textViewDocNumber'", TextView.class);
        // This is the last lookup. Reaching the end of the constructor means every field set here
        // holds a view of the expected type.
        target.textViewSoThuTu = Utils.castView(Utils.findRequiredView(source, R.id.text_document_listdocument_sothutu, "field 'textViewSoThuTu'"), R.id.text_document_listdocument_sothutu, "field 'textViewSoThuTu'", TextView.class);
    }

    /**
     * Releases the view references, so after this call the holder no longer reaches the item's
     * views through these fields.
     */
    @Override
    public void unbind() {
        // Copies target into a local before clearing it, so the null check and the clearing below
        // act on the same object.
        DocumentViewHolder target = this.target;
        // A second call throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent, so every later unbind call fails the
        // check above.
        this.target = null;

        // Nulls the same fields the constructor set, in the same order. A field added to the
        // constructor must also be added here, or its view stays referenced.
        target.lnView = null;
        target.btnDocument = null;
        target.tvSender = null;
        target.tvSummary = null;
        target.tvSerialNumber = null;
        target.tvStatusDoc = null;
        target.tvDocDate = null;
        target.imgAvatar1 = null;
        target.imgAvatar2 = null;
        target.imgAvatar3 = null;
        target.tvCountAvatar = null;
        target.imgPeople = null;
        target.tvSecret = null;
        target.lnIconApprove = null;
        target.lnIconApproveCA = null;
        target.lnIconAssign = null;
        target.lnIconAssignAdd = null;
        target.lnIconAppraise = null;
        target.lnIconProcess = null;
        target.lnIconFinish = null;
        target.lnIconForward = null;
        target.lnIconConfirm = null;
        target.lnIconReturn = null;
        target.lnIconDeny = null;
        target.lnIconSendMail = null;
        target.swipeLayout = null;
        target.tvApprove = null;
        target.tvApproveCA = null;
        target.tvAssign = null;
        target.tvAssignAdd = null;
        target.tvAppraise = null;
        target.tvProcess = null;
        target.tvFinish = null;
        target.tvForward = null;
        target.tvConfirm = null;
        target.tvReturn = null;
        target.tvDeny = null;
        target.tvSendMail = null;
        target.reTracking = null;
        target.tvDescriptionDate = null;
        target.checkBoxFollow = null;
        target.textViewSohieu = null;
        target.tvFinishDocument = null;
        target.layoutTranslate = null;
        target.progressBarTranslate = null;
        target.textViewTranslate = null;
        target.imageViewTranslate = null;
        target.imageViewComming = null;
        target.textViewUserOrderNos = null;
        target.layoutUserOrderNos = null;
        target.textViewDocNumber = null;
        target.textViewSoThuTu = null;
    }
}
