/*
 * Wraps a list item view without binding any child views; only subclasses or this package can
 * construct it.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyTaskMoreViewHolder extends RecyclerView.ViewHolder {

    protected MyTaskMoreViewHolder(View itemView) {
        super(itemView);
    }
}
