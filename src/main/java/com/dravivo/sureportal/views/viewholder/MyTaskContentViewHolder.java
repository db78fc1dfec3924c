/*
 * Wraps a list item view without binding any child views; only subclasses or this package can
 * construct it.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyTaskContentViewHolder extends RecyclerView.ViewHolder {

    protected MyTaskContentViewHolder(View itemView) {
        super(itemView);
    }
}
