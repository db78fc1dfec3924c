/*
 * RecyclerView row holder with no bound views. Its constructor is protected, so only the same
 * package or subclasses can create it.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LogisticViewHolder extends RecyclerView.ViewHolder {

    protected LogisticViewHolder(View itemView) {
        super(itemView);
    }
}
