/*
 * Holds the views of one list row showing a name, a fee, an attachment image and a container
 * layout. An adapter can then fill them without looking each one up again. ButterKnife sets every
 * field once, in the constructor.
 */
package com.dravivo.sureportal.views.viewholder.evvelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

import java.util.Locale;

public class AnnexBSViewHolder extends RecyclerView.ViewHolder {
    /**
     * Locale with language vi and country VN, created anew for each holder instance.
     */
    public Locale locale = new Locale("vi", "VN");
    @BindView(R.id.img_attachment)
    public ImageView imageViewAttachment;
    @BindView(R.id.txt_name)
    public TextView textViewName;
    @BindView(R.id.txt_fee)
    public TextView textViewFee;
    @BindView(R.id.layout_main)
    public RelativeLayout layoutMain;

    public AnnexBSViewHolder(View itemView) {
        super(itemView);
        // Must come after super so that itemView is set. Until this returns, the annotated fields
        // are null.
        ButterKnife.bind(this, itemView);
    }
}
