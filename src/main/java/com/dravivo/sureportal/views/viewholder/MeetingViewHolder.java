/*
 * Row holder for a meeting entry. It holds title, start date, end date and user texts plus a
 * status image, all filled by ButterKnife.bind from the item view.
 */
package com.dravivo.sureportal.views.viewholder;

import com.dravivo.sureportal.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MeetingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_title)
    public TextView textViewTitle;
    @BindView(R.id.txt_date_from)
    public TextView textViewDateFrom;
    @BindView(R.id.txt_date_to)
    public TextView textViewDateTo;
    @BindView(R.id.txt_user)
    public TextView textViewUser;
    @BindView(R.id.img_status)
    public ImageView imageViewStatus;

    public MeetingViewHolder(View itemView) {
        super(itemView);
        // Every @BindView id above is required, so a layout that lacks any of them makes this
        // constructor throw.
        ButterKnife.bind(this, itemView);
    }
}
