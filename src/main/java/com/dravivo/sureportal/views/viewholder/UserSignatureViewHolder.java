package com.dravivo.sureportal.views.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class UserSignatureViewHolder extends RecyclerView.ViewHolder {
    /**
     * Takes the row's item view. Protected, so only subclasses and classes in this package can
     * call it.
     */
    protected UserSignatureViewHolder(View itemView) {
        super(itemView);
    }
}
