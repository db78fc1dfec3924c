/*
 * Holds the single title text view of a contact list header row, which ButterKnife binds from the
 * item view when the holder is constructed.
 */
package com.dravivo.sureportal.views.viewholder;

import com.dravivo.sureportal.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ContactTitleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_title)
    public TextView textViewTitle;

    public ContactTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
