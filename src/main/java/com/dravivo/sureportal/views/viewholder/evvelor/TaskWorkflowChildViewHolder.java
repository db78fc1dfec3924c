/*
 * Keeps the views of one child row in a task workflow timeline: avatar, name, job, date,
 * description, reason, a document button and a timeline line layout. ButterKnife fills them once
 * in the constructor.
 */
package com.dravivo.sureportal.views.viewholder.evvelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class TaskWorkflowChildViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_avatar)
    public ImageView imageViewAvatar;
    @BindView(R.id.txt_name)
    public TextView textViewName;
    @BindView(R.id.txt_job)
    public TextView textViewJob;
    @BindView(R.id.txt_date)
    public TextView textViewDate;
    @BindView(R.id.txt_description)
    public TextView textViewDescription;
    @BindView(R.id.txt_reason)
    public TextView textViewReason;
    /**
     * Declared as TextView, so the layout may place any TextView subclass here, including a
     * Button.
     */
    @BindView(R.id.text_workflow_detailtask_xemtaptin)
    public TextView buttonViewDocument;
    @BindView(R.id.line_timeline)
    public LinearLayout lineTimeLine;

    public TaskWorkflowChildViewHolder(View itemView) {
        super(itemView);
        // Must follow super; until it returns, every field is null.
        ButterKnife.bind(this, itemView);
    }
}
