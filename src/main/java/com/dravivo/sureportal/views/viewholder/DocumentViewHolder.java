/*
 * Holds every view of one document list row for an adapter to fill: document number, summary,
 * dates, sender, status and secret text, a translate control with a progress bar, a follow
 * checkbox, three avatar images with a count, and a SwipeLayout. The constructor binds all fields
 * through ButterKnife in one call, so the row layout must supply each id. The fields are public so
 * other classes can read and set them directly.
 */
package com.dravivo.sureportal.views.viewholder;

import com.dravivo.sureportal.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.views.widgets.EllipsizingTextView;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class DocumentViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.layout_view)
  public RelativeLayout lnView;

  /**
   * The twelve LinearLayout fields from here to lnIconSendMail are bound from the layout_icon_
   * ids. Their field suffixes match those of the twelve TextView fields from tvAppraise to
   * tvSendMail at the end of the class.
   */
  @BindView(R.id.layout_icon_process)
  public LinearLayout lnIconProcess;
  @BindView(R.id.layout_icon_approve)
  public LinearLayout lnIconApprove;
  @BindView(R.id.layout_icon_assign)
  public LinearLayout lnIconAssign;
  @BindView(R.id.layout_icon_assign_add)
  public LinearLayout lnIconAssignAdd;
  @BindView(R.id.layout_icon_finish)
  public LinearLayout lnIconFinish;
  @BindView(R.id.layout_icon_appraise)
  public LinearLayout lnIconAppraise;
  @BindView(R.id.layout_icon_deny)
  public LinearLayout lnIconDeny;
  @BindView(R.id.layout_icon_return)
  public LinearLayout lnIconReturn;
  @BindView(R.id.layout_icon_confirm)
  public LinearLayout lnIconConfirm;
  @BindView(R.id.layout_icon_forward)
  public LinearLayout lnIconForward;
  @BindView(R.id.layout_icon_approve_ca)
  public LinearLayout lnIconApproveCA;
  @BindView(R.id.layout_icon_sendmail)
  public LinearLayout lnIconSendMail;
  @BindView(R.id.txt_doc_number)
  public TextView textViewDocNumber;
  @BindView(R.id.text_document_listdocument_sothutu)
  public TextView textViewSoThuTu;
  /**
   * tvSummary is typed as the project's EllipsizingTextView rather than a plain TextView, so the
   * view at txt_summary must be of that class or binding fails.
   */
  @BindView(R.id.txt_summary)
  public EllipsizingTextView tvSummary;
  @BindView(R.id.text_document_listdocument_sohieu)
  public TextView textViewSohieu;
  @BindView(R.id.text_document_listdocument_xemvanban)
  public TextView btnDocument;
  @BindView(R.id.txt_status_doc)
  public TextView tvStatusDoc;
  @BindView(R.id.text_document_listdocument_ketthucvanban)
  public TextView tvFinishDocument;
  @BindView(R.id.text_document_listdocument_ngaybanhanh)
  public TextView tvDescriptionDate;
  @BindView(R.id.txt_doc_date)
  public TextView tvDocDate;
  @BindView(R.id.swipe)
  public SwipeLayout swipeLayout;
  @BindView(R.id.img_comming)
  public ImageView imageViewComming;
  @BindView(R.id.txt_sender)
  public TextView tvSender;
  @BindView(R.id.layout_translate)
  public LinearLayout layoutTranslate;
  @BindView(R.id.img_translate)
  public ImageView imageViewTranslate;
  @BindView(R.id.text_translate)
  public TextView textViewTranslate;
  @BindView(R.id.progress_translate)
  public ProgressBar progressBarTranslate;
  @BindView(R.id.txt_secret)
  public TextView tvSecret;
  @BindView(R.id.layout_tracking)
  public RelativeLayout reTracking;
  @BindView(R.id.cb_follow)
  public CheckBox checkBoxFollow;
  @BindView(R.id.txt_serial_number)
  public TextView tvSerialNumber;
  /**
   * There are three avatar image fields plus tvCountAvatar; the holder keeps no list, so showing
   * more than three people depends on what is written into these four views.
   */
  @BindView(R.id.img_avatar1)
  public ImageView imgAvatar1;
  @BindView(R.id.img_avatar2)
  public ImageView imgAvatar2;
  @BindView(R.id.img_avatar3)
  public ImageView imgAvatar3;
  @BindView(R.id.txt_count_avatar)
  public TextView tvCountAvatar;
  @BindView(R.id.layout_user_order_nos)
  public LinearLayout layoutUserOrderNos;
  @BindView(R.id.txt_user_order_nos)
  public TextView textViewUserOrderNos;
  @BindView(R.id.img_people)
  public ImageView imgPeople;
  @BindView(R.id.text_document_listdocument_danhgia)
  public TextView tvAppraise;
  @BindView(R.id.text_document_listdocument_xuly)
  public TextView tvProcess;
  @BindView(R.id.text_document_listdocument_duyet)
  public TextView tvApprove;
  @BindView(R.id.text_document_listdocument_giaoviec)
  public TextView tvAssign;
  @BindView(R.id.text_document_listdocument_giaoviec_bosung)
  public TextView tvAssignAdd;
  @BindView(R.id.text_document_listdocument_ketthuc)
  public TextView tvFinish;
  @BindView(R.id.text_document_listdocument_tuchoi)
  public TextView tvDeny;
  @BindView(R.id.text_document_listdocument_tralai)
  public TextView tvReturn;
  @BindView(R.id.text_document_listdocument_nhanbancung)
  public TextView tvConfirm;
  @BindView(R.id.text_document_listdocument_chuyentiep)
  public TextView tvForward;
  @BindView(R.id.text_document_listdocument_duyetkyso)
  public TextView tvApproveCA;
  @BindView(R.id.text_document_listdocument_email)
  public TextView tvSendMail;

  /**
   * ButterKnife.bind runs once per holder, when it is created. RecyclerView reuses the holder for
   * other rows, so these references stay valid across rebinding and only the displayed content
   * changes.
   */
  public DocumentViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
