/*
 * A bare RecyclerView holder for workflow template task rows; it binds no views and only passes
 * the row view to the base class.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ProcedureWorkflowTemplateTasksViewHolder extends RecyclerView.ViewHolder {

    protected ProcedureWorkflowTemplateTasksViewHolder(View itemView) {
        super(itemView);
    }
}
