package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

/**
 * Fields stay public because the binding class writes them directly; swipeLayout must be the
 * custom SwipeLayout, not a plain layout.
 */
public class ContactViewHolder extends RecyclerView.ViewHolder {
    @BindView
    public ImageView imageViewAvatar;
    @BindView
    public TextView textViewName;
    @BindView
    public TextView textViewEmail;
    @BindView
    public SwipeLayout swipeLayout;
    @BindView
    public LinearLayout layout;

    public ContactViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
