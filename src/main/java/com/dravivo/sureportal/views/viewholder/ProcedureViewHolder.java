/*
 * Holds the views of one procedure list row. These are the swipe container, a files button, the
 * author's avatar and texts, and three participant avatars with a count label. They also include
 * action layouts for create, approve, edit, assign, transfer and delete. ButterKnife fills every
 * annotated field in the constructor. Three public flags hold per-row state that adapter code
 * reads and writes directly.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class ProcedureViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_view_files)
    public Button tvViewFiles;
    @BindView(R.id.ln_view)
    public LinearLayout lnView;
    /**
     * SwipeLayout is the app's own widget, so the view with id swipe must be that class or binding
     * throws.
     */
    @BindView(R.id.swipe)
    public
    SwipeLayout swipeLayout;

    /**
     * Bound to id image_avatar; the three numbered avatar fields below use separate ids
     * img_avatar1 to img_avatar3.
     */
    @BindView(R.id.image_avatar)
    public ImageView imgAwata;
    @BindView(R.id.txt_name)
    public TextView tvName;
    @BindView(R.id.txt_job)
    public TextView tvPosition;
    @BindView(R.id.txt_date)
    public TextView tvDate;
    @BindView(R.id.txt_summary)
    public TextView tvSummary;
    @BindView(R.id.txt_department_content)
    public TextView tvDepartment;
    @BindView(R.id.txt_rule_content)
    public TextView tvRule;
    @BindView(R.id.txt_digital_sign_status)
    public TextView tvDigitalSignStatus;
    @BindView(R.id.img_avatar1)
    public ImageView imgAvata1;
    @BindView(R.id.img_avatar2)
    public ImageView imgAvata2;
    @BindView(R.id.img_avatar3)
    public ImageView imgAvata3;
    /**
     * Label beside the three participant avatars, bound to txt_count_avatar.
     */
    @BindView(R.id.txt_count_avatar)
    public TextView tvCountAvatar;
    @BindView(R.id.view_line)
    public View vLine;

    @BindView(R.id.ln_create)
    public LinearLayout lnCreate;
    @BindView(R.id.ln_approve)
    public LinearLayout lnApprove;
    @BindView(R.id.ln_edit)
    public LinearLayout lnEdit;
    @BindView(R.id.ln_assign)
    public LinearLayout lnAssign;
    @BindView(R.id.ln_transfer)
    public
    LinearLayout lnTransfer;
    @BindView(R.id.ln_delete)
    public LinearLayout lnDelete;
    @BindView(R.id.tv_approve)
    public TextView tvApprove;

    /**
     * These flags start false only in the constructor; because RecyclerView reuses holders for
     * other positions, a reused holder keeps the values left by its previous item unless the
     * binding code resets them.
     */
    public boolean isSelected;
    public boolean isExpanded;
    public boolean isChecked;
    public ProcedureViewHolder(View itemView) {
        super(itemView);
        isSelected = false;
        isExpanded = false;
        isChecked = false;
        // Runs after the flags are set and touches only the annotated view fields, so the flags
        // are never changed by binding.
        ButterKnife.bind(this, itemView);
    }
}
