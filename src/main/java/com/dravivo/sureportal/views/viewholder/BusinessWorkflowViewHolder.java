/*
 * Holds the views of one workflow list row: an avatar, descriptive text fields, a step section, a
 * set of action rows and a SwipeLayout that contains them. The constructor hands all binding to
 * ButterKnife, so every field depends on the matching id existing in the item layout. The action
 * rows come as LinearLayout containers, and most of them have a TextView label declared right
 * after them. Callers fill the texts and show or hide action rows per item through these public
 * fields.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class BusinessWorkflowViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_view_avatar)
    public ImageView imageViewAvatar;
    @BindView(R.id.text_view_name)
    public TextView textViewName;
    @BindView(R.id.text_view_job)
    public TextView textViewJob;
    @BindView(R.id.text_view_date)
    public TextView textViewDate;
    @BindView(R.id.text_view_current_step_name)
    public TextView textViewCurrentStepName;
    @BindView(R.id.text_view_serial)
    public TextView textViewSerial;
    @BindView(R.id.text_view_summary)
    public TextView textViewSummary;
    @BindView(R.id.text_view_priority)
    public TextView textViewPriority;
    @BindView(R.id.text_view_extensive)
    public TextView textViewExtensive;
    @BindView(R.id.text_view_status)
    public TextView textViewStatus;
    @BindView(R.id.text_view_step)
    public TextView textViewStep;
    /**
     * layoutStep is a container; the step label inside it is textViewStep.
     */
    @BindView(R.id.layout_step)
    public LinearLayout layoutStep;
    @BindView(R.id.layout_view)
    public LinearLayout layoutView;
    /**
     * Each layoutAction* container is followed by its TextView label where one is declared, as
     * with Forward and textWorkflowListbsChuyen. Handle, Confirm, Finish and Receive have no label
     * field here.
     */
    @BindView(R.id.layoutActionForward)
    public LinearLayout layoutActionForward;
    @BindView(R.id.textWorkflowListbsChuyen)
    public TextView textWorkflowListbsChuyen;
    @BindView(R.id.layoutActionReturn)
    public LinearLayout layoutActionReturn;
    @BindView(R.id.textWorkflowListbsTralai)
    public TextView textWorkflowListbsTralai;
    @BindView(R.id.layoutActionAssign)
    public LinearLayout layoutActionAssign;
    @BindView(R.id.textWorkflowListbsGiaoviec)
    public TextView textWorkflowListbsGiaoviec;
    @BindView(R.id.layoutActionHandle)
    public LinearLayout layoutActionHandle;
    @BindView(R.id.layoutActionRevoke)
    public LinearLayout layoutActionRevoke;
    @BindView(R.id.textWorkflowListbsThuHoi)
    public TextView textWorkflowListbsThuHoi;
    @BindView(R.id.layoutActionApprove)
    public LinearLayout layoutActionApprove;
    @BindView(R.id.textWorkflowListbsDuyet)
    public TextView textWorkflowListbsDuyet;
    @BindView(R.id.layoutActionConfirm)
    public LinearLayout layoutActionConfirm;
    @BindView(R.id.layoutActionCheck)
    public LinearLayout layoutActionCheck;
    @BindView(R.id.textWorkflowListbsKiemtra)
    public TextView textWorkflowListbsKiemtra;
    @BindView(R.id.layoutActionSupplement)
    public LinearLayout layoutActionSupplement;
    @BindView(R.id.textWorkflowListbsBoSung)
    public TextView textWorkflowListbsBoSung;
    @BindView(R.id.layoutActionEdit)
    public LinearLayout layoutActionEdit;
    @BindView(R.id.textWorkflowListbsChinhsua)
    public TextView textWorkflowListbsChinhsua;
    /**
     * textWorkflowListbsSohieu has no layoutAction* container declared next to it.
     */
    @BindView(R.id.textWorkflowListbsSohieu)
    public TextView textWorkflowListbsSohieu;
    @BindView(R.id.layoutActionFinish)
    public LinearLayout layoutActionFinish;
    @BindView(R.id.layoutActionDelete)
    public LinearLayout layoutActionDelete;
    @BindView(R.id.textWorkflowListbsXoa)
    public TextView textWorkflowListbsXoa;
    @BindView(R.id.layoutActionReject)
    public LinearLayout layoutActionReject;
    @BindView(R.id.textWorkflowListbsTuchoi)
    public TextView textWorkflowListbsTuchoi;
    @BindView(R.id.layoutActionReceice)
    public LinearLayout layoutActionReceive;
    /**
     * Bound as the app's own SwipeLayout type, so the view at R.id.swipe_layout must be that
     * class, or the cast during binding fails.
     */
    @BindView(R.id.swipe_layout)
    public SwipeLayout swipeLayout;

    /**
     * All the fields above are null until ButterKnife.bind runs. A missing id or a wrong view type
     * makes the binding fail here.
     */
    public BusinessWorkflowViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
