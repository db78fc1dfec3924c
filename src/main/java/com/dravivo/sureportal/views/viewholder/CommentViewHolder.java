/*
 * Holds the views of one comment row in two parallel sets, one with My and one with Your in the
 * field names, each having a container layout, user name, date, content text, avatar, content
 * image and file attachment text. The constructor binds all fourteen fields through ButterKnife
 * from the inflated item view.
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

public class CommentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_my_user_name)
    public TextView tvMyUserName;
    @BindView(R.id.tv_my_date)
    public TextView tvMyDate;
    @BindView(R.id.tv_my_content)
    public TextView tvMyContent;
    @BindView(R.id.tv_your_user_name)
    public TextView tvYourUserName;
    @BindView(R.id.tv_your_date)
    public TextView tvYourDate;
    @BindView(R.id.tv_your_content)
    public TextView tvYourContent;
    @BindView(R.id.img_my_avatar)
    public ImageView imgMyAvatar;
    @BindView(R.id.img_your_avatar)
    public ImageView imgYourAvatar;
    @BindView(R.id.img_my_content)
    public ImageView imgMyContent;
    @BindView(R.id.img_your_content)
    public ImageView imgYourContent;
    @BindView(R.id.ln_your_user)
    public LinearLayout lnYourUser;
    @BindView(R.id.ln_my_user)
    public LinearLayout lnMyUser;
    @BindView(R.id.tv_your_file_attachment)
    public TextView tvYourFileAttachment;
    /**
     * Spelled tvMyFileAttathment. The binding class assigns this exact name, so renaming it means
     * editing both files together.
     */
    @BindView(R.id.tv_my_file_attachment)
    public TextView tvMyFileAttathment;

    public CommentViewHolder(View itemView) {
        super(itemView);
        // Finds CommentViewHolder_ViewBinding by name and runs its constructor, which throws if
        // any required id is missing. The Unbinder it returns is not kept, so the views stay bound
        // for the holder's lifetime.
        ButterKnife.bind(this, itemView);
    }
}
