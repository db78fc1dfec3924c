/*
 * ViewHolder for RoomAdapter rows that passes the row view to RecyclerView.ViewHolder and
 * implements View.OnClickListener.
 */
package com.dravivo.sureportal.views.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RoomAdapter$RoomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected RoomAdapter$RoomViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View v) {

    }
}
