/*
 * Holds the name, count and background views of one home menu item so a RecyclerView adapter can
 * reuse them. The constructor calls ButterKnife.bind, which runs
 * ModuleMenuHomeViewHolder_ViewBinding to fill the three public fields from the item view.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class ModuleMenuHomeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_name)
    public TextView textViewName;

    @BindView(R.id.text_count)
    public TextView textViewCount;

    @BindView(R.id.layout_background)
    public RelativeLayout layoutBackground;

    public ModuleMenuHomeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
