/*
 * Holds the time, sort-order and name texts of one parent row in a procedure workflow list, bound
 * once in the constructor.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class ProcedureWorkflowParentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_sort)
    public TextView tvSortOrder;
    @BindView(R.id.tv_name)
    public TextView tvName;

    public ProcedureWorkflowParentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
