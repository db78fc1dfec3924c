package com.dravivo.sureportal.views.viewholder;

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

/**
 * Holds every view of a document row. Each field needs a view in the item layout with the id and
 * class its binding expects, or construction throws IllegalStateException naming the field.
 */
public class DocumentViewHolder extends RecyclerView.ViewHolder {
  @BindView
  public RelativeLayout lnView;

  /**
   * Fields stay public because the binding class assigns them directly. Making one private breaks
   * the binding.
   */
  @BindView
  public LinearLayout lnIconProcess;
  @BindView
  public LinearLayout lnIconApprove;
  @BindView
  public LinearLayout lnIconAssign;
  @BindView
  public LinearLayout lnIconAssignAdd;
  @BindView
  public LinearLayout lnIconFinish;
  @BindView
  public LinearLayout lnIconAppraise;
  @BindView
  public LinearLayout lnIconDeny;
  @BindView
  public LinearLayout lnIconReturn;
  @BindView
  public LinearLayout lnIconConfirm;
  @BindView
  public LinearLayout lnIconForward;
  @BindView
  public LinearLayout lnIconApproveCA;
  @BindView
  public LinearLayout lnIconSendMail;
  @BindView
  public TextView textViewDocNumber;
  @BindView
  public TextView textViewSoThuTu;
  /**
   * tvSummary must be an EllipsizingTextView in the layout, not a plain TextView, or the cast
   * check fails.
   */
  @BindView
  public EllipsizingTextView tvSummary;
  @BindView
  public TextView textViewSohieu;
  @BindView
  public TextView btnDocument;
  @BindView
  public TextView tvStatusDoc;
  @BindView
  public TextView tvFinishDocument;
  @BindView
  public TextView tvDescriptionDate;
  @BindView
  public TextView tvDocDate;
  @BindView
  public SwipeLayout swipeLayout;
  @BindView
  public ImageView imageViewComming;
  @BindView
  public TextView tvSender;
  @BindView
  public LinearLayout layoutTranslate;
  @BindView
  public ImageView imageViewTranslate;
  @BindView
  public TextView textViewTranslate;
  @BindView
  public ProgressBar progressBarTranslate;
  @BindView
  public TextView tvSecret;
  @BindView
  public RelativeLayout reTracking;
  @BindView
  public CheckBox checkBoxFollow;
  @BindView
  public TextView tvSerialNumber;
  @BindView
  public ImageView imgAvatar1;
  @BindView
  public ImageView imgAvatar2;
  @BindView
  public ImageView imgAvatar3;
  @BindView
  public TextView tvCountAvatar;
  @BindView
  public LinearLayout layoutUserOrderNos;
  @BindView
  public TextView textViewUserOrderNos;
  @BindView
  public ImageView imgPeople;
  @BindView
  public TextView tvAppraise;
  @BindView
  public TextView tvProcess;
  @BindView
  public TextView tvApprove;
  @BindView
  public TextView tvAssign;
  @BindView
  public TextView tvAssignAdd;
  @BindView
  public TextView tvFinish;
  @BindView
  public TextView tvDeny;
  @BindView
  public TextView tvReturn;
  @BindView
  public TextView tvConfirm;
  @BindView
  public TextView tvForward;
  @BindView
  public TextView tvApproveCA;
  @BindView
  public TextView tvSendMail;

  public DocumentViewHolder(View itemView) {
    super(itemView);
    // The returned Unbinder is not kept, so these references stay set as long as the holder lives.
    ButterKnife.bind(this, itemView);
  }
}
