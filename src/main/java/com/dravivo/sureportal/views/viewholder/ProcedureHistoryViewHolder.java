/*
 * Holds the six views of one procedure history row: an avatar image plus date, time, user name,
 * status-action and status texts. They are looked up once when the holder is built, so later
 * rebinding only updates their content.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class ProcedureHistoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_avatar)
    public ImageView imgAvatar;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_username)
    public TextView tvUserName;
    @BindView(R.id.tv_status_action)
    public TextView tvStatusAction;
    @BindView(R.id.tv_status)
    public TextView tvStatus;


    public ProcedureHistoryViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds ProcedureHistoryViewHolder_ViewBinding by class name and fills
        // the annotated fields; the returned Unbinder is not kept, so the fields stay set for the
        // holder's life.
        ButterKnife.bind(this, itemView);
    }
}
