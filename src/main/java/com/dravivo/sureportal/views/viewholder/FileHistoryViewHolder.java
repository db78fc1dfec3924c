/*
 * Row holder for a file history entry. It holds date, time, title, user, version and comment texts
 * plus a divider view, all bound by ButterKnife in the constructor.
 */
package com.dravivo.sureportal.views.viewholder;

import com.dravivo.sureportal.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class FileHistoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_date_history)
    public TextView tvDate;
    @BindView(R.id.tv_time_history)
    public TextView tvTime;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_user)
    public TextView tvUser;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    /**
     * vLine is typed as a plain View, so any view class at this id binds without a type check.
     */
    @BindView(R.id.v_line_horizontal_short)
    public View vLine;

    public FileHistoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
