/*
 * Holds the time, sort and name text views of one parent row in a RecyclerView list. They are
 * looked up once when the holder is created, so the adapter can set their text on each bind.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class StationeryWorkflowParentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_time)
    public TextView textViewTime;

    @BindView(R.id.txt_sort)
    public TextView textViewSort;

    @BindView(R.id.txt_name)
    public TextView textViewName;

    public StationeryWorkflowParentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
