/*
 * Holds one title row of a RecyclerView list and exposes its title text and its LinearLayout, so
 * an adapter can fill them; the constructor resolves both views once through ButterKnife.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class RoomTitleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_title)
    public TextView textViewTitle;

    @BindView(R.id.layout)
    public LinearLayout layout;

    public RoomTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
