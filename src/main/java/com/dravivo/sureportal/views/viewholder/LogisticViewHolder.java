package com.dravivo.sureportal.views.viewholder;

import androidx.recyclerview.widget.RecyclerView;

public class LogisticViewHolder extends RecyclerView.ViewHolder {

    /**
     * Protected, so only subclasses and this package can construct it.
     */
    protected LogisticViewHolder() {
        super(null);
    }
}
