/*
 * Holds the views of one workflow row in a RecyclerView: avatar, name, job, date, a timeline
 * strip, description and reason. The fields are public and filled once in the constructor, so
 * callers read and set them directly.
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

public class TaskWorkflowParentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_avatar)
    public ImageView imageViewAvatar;
    @BindView(R.id.txt_name)
    public TextView textViewName;
    @BindView(R.id.txt_job)
    public TextView textViewJob;
    @BindView(R.id.txt_date)
    public TextView textViewDate;

    @BindView(R.id.line_timeline)
    public LinearLayout lineTimeLine;
    @BindView(R.id.txt_description)
    public TextView textViewDescription;
    @BindView(R.id.txt_reason)
    public TextView textViewReason;

    public TaskWorkflowParentViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds the matching _ViewBinding class and runs its constructor, which
        // fills every @BindView field from itemView.
        ButterKnife.bind(this, itemView);
    }
}
