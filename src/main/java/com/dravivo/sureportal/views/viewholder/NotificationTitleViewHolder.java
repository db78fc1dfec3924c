/*
 * Holds the title text and icon of a notification section header. The constructor calls
 * ButterKnife.bind, which runs NotificationTitleViewHolder_ViewBinding to assign both public
 * fields.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class NotificationTitleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_title)
    public TextView textViewTitle;

    @BindView(R.id.img_icon)
    public ImageView imageViewIcon;

    public NotificationTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
