/*
 * Holds the views of one history entry row: time, date, status, avatar, name, content and reason.
 * It also holds a group of views for a translated reason and a translate control. All fields are
 * filled once by ButterKnife in the constructor, so an adapter can set them directly for each
 * position.
 */
package com.dravivo.sureportal.views.viewholder.evvelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class HistoryBusinessWorkflowViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_time)
    public TextView textViewTime;
    @BindView(R.id.txt_date)
    public TextView textViewDate;
    @BindView(R.id.txt_status)
    public TextView textViewStatus;
    @BindView(R.id.img_avatar)
    public ImageView imageViewAvatar;
    @BindView(R.id.txt_name)
    public TextView textViewName;
    @BindView(R.id.txt_content)
    public TextView textViewContent;
    @BindView(R.id.txt_reason)
    public TextView textViewReason;

    /**
     * Container, progress bar and text that together present the translated reason. Each is a
     * separate field, so its visibility or content can be changed on its own.
     */
    @BindView(R.id.layout_reason_translate)
    public LinearLayout layoutReasonTranslate;
    @BindView(R.id.progress_reason_translate)
    public ProgressBar progressBarReasonTranslate;
    @BindView(R.id.text_reason_translate)
    public TextView textViewReasonTranslate;

    /**
     * Translate icon and the layout holding it, bound as two fields so either can be changed
     * independently.
     */
    @BindView(R.id.img_translate)
    public ImageView imageViewTranslate;
    @BindView(R.id.layout_translate)
    public RelativeLayout layoutTranslate;

    public HistoryBusinessWorkflowViewHolder(View itemView) {
        super(itemView);
        // Fields stay null until this call finishes; super must run first so itemView exists.
        ButterKnife.bind(this, itemView);
    }
}
