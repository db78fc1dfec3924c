/*
 * Holds the views of one swipeable notification row: summary, item type and author text, the main
 * RelativeLayout, a SwipeLayout, and the text view textViewXoaThongBao. ButterKnife.bind in the
 * constructor runs NotificationViewHolder_ViewBinding, which fills all six public fields or throws
 * if any view is missing or of the wrong type.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class NotificationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_summary)
    public TextView textViewSummary;

    @BindView(R.id.txt_item_type)
    public TextView textViewItemType;

    @BindView(R.id.txt_author)
    public TextView textViewAuthor;

    @BindView(R.id.layout_main)
    public RelativeLayout relativeLayout;

    @BindView(R.id.swipe)
    public SwipeLayout swipeLayout;

    @BindView(R.id.text_home_notification_xoathongbao)
    public TextView textViewXoaThongBao;

    public NotificationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }



}
