/*
 * Keeps the views of one child row in a procedure workflow: user name, avatar, time, a line
 * layout, action, job title type, a signing icon, reason and task layout, plus three views for a
 * translated reason. ButterKnife fills them once in the constructor. After that, an adapter reads
 * and writes the fields directly.
 */
package com.dravivo.sureportal.views.viewholder.evvelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class ProcedureWorkflowChildViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_username)
    public TextView tvUserName;
    @BindView(R.id.img_avatar)
    public ImageView imgAvatar;
    @BindView(R.id.txt_time)
    public TextView textViewTime;
    @BindView(R.id.ln_line)
    public LinearLayout lnLine;
    @BindView(R.id.txt_action)
    public TextView textViewAction;
    @BindView(R.id.txt_job_title_type)
    public TextView textViewJobTitleType;
    /**
     * Declared as AppCompatImageView, not ImageView. The binding casts to that class, so the
     * layout must supply an AppCompatImageView or subclass at img_sign_ca.
     */
    @BindView(R.id.img_sign_ca)
    public AppCompatImageView imageViewSignCa;
    @BindView(R.id.txt_reason)
    public TextView textViewReason;
    @BindView(R.id.layout_task)
    public LinearLayout layoutTask;

    /**
     * Container, progress bar and text that together present the translated reason, each bound as
     * its own field.
     */
    @BindView(R.id.layout_reason_translate)
    public LinearLayout layoutReasonTranslate;
    @BindView(R.id.progress_reason_translate)
    public ProgressBar progressBarReasonTranslate;
    @BindView(R.id.text_reason_translate)
    public TextView textViewReasonTranslate;

    public ProcedureWorkflowChildViewHolder(View itemView) {
        super(itemView);
        // Fields are null until this returns, and binding looks only inside itemView.
        ButterKnife.bind(this, itemView);
    }
}
