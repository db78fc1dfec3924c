/*
 * Holds a vehicle title row: its title text, the enclosing LinearLayout and a unit icon image, all
 * found once through ButterKnife in the constructor so the adapter can update them for each item.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class VehicleTitleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_title)
    public TextView textViewTitle;

    @BindView(R.id.layout)
    public LinearLayout layout;

    @BindView(R.id.img_icon_unit)
    public ImageView imgIconUnit;

    public VehicleTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
