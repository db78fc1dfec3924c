package com.dravivo.sureportal.views.viewholder;

import androidx.recyclerview.widget.RecyclerView;

public class UserSignatureViewHolder extends RecyclerView.ViewHolder {
    /**
     * Takes no item view. Protected, so only subclasses and classes in this package can call it.
     */
    protected UserSignatureViewHolder() {
        super(null);
    }
}
