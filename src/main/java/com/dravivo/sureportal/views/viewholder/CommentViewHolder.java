package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Fields stay public because CommentViewHolder_ViewBinding assigns them directly. Views come in My
 * and Your pairs of name, date, content, avatar and attachment.
 */
public class CommentViewHolder extends RecyclerView.ViewHolder {
    @BindView
    public TextView tvMyUserName;
    @BindView
    public TextView tvMyDate;
    @BindView
    public TextView tvMyContent;
    @BindView
    public TextView tvYourUserName;
    @BindView
    public TextView tvYourDate;
    @BindView
    public TextView tvYourContent;
    @BindView
    public ImageView imgMyAvatar;
    @BindView
    public ImageView imgYourAvatar;
    @BindView
    public ImageView imgMyContent;
    @BindView
    public ImageView imgYourContent;
    @BindView
    public LinearLayout lnYourUser;
    @BindView
    public LinearLayout lnMyUser;
    @BindView
    public TextView tvYourFileAttachment;
    @BindView
    public TextView tvMyFileAttathment;

    public CommentViewHolder(View itemView) {
        super(itemView);
        // A missing or mistyped view throws here, when the holder is created.
        ButterKnife.bind(this, itemView);
    }
}
