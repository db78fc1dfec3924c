/*
 * Holds the sum text, title text and module image of one notification module row. ButterKnife.bind
 * in the constructor runs NotificationModuleViewHolder_ViewBinding to fill these public fields.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class NotificationModuleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_sum)
    public TextView tvSum;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.img_module)
    public ImageView imgModule;

    public NotificationModuleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
