/*
 * Row holder for an empty-list message. Its constructor calls ButterKnife.bind to fill
 * textViewEmpty, which throws if R.id.txt_empty is missing.
 */
package com.dravivo.sureportal.views.viewholder;

import com.dravivo.sureportal.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class EmptyRoomViewholder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_empty)
    public TextView textViewEmpty;

    public EmptyRoomViewholder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
