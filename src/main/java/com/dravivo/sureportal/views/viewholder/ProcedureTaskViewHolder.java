/*
 * A bare RecyclerView row holder with no bound views; its constructor only hands the row view to
 * the base class.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ProcedureTaskViewHolder extends RecyclerView.ViewHolder {

    protected ProcedureTaskViewHolder(View itemView) {
        super(itemView);
    }
}
