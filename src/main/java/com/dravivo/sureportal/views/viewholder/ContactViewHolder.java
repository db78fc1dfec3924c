/*
 * Holds the views of one contact row, namely an avatar, name and email texts, a main layout and a
 * SwipeLayout, all bound by ButterKnife during construction.
 */
package com.dravivo.sureportal.views.viewholder;

import com.dravivo.sureportal.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class ContactViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img_avatar)
    public ImageView imageViewAvatar;
    @BindView(R.id.txt_name)
    public TextView textViewName;
    @BindView(R.id.txt_email)
    public TextView textViewEmail;
    /**
     * Typed as the app's SwipeLayout widget, so the view with id swipe must be of that class.
     */
    @BindView(R.id.swipe)
    public SwipeLayout swipeLayout;
    @BindView(R.id.layout_main)
    public LinearLayout layout;

    public ContactViewHolder(View itemView) {
        super(itemView);
        // A missing id throws here, so construction fails rather than returning a holder with null
        // fields.
        ButterKnife.bind(this, itemView);
    }
}
