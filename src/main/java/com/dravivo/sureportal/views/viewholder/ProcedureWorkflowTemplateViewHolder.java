/*
 * A bare RecyclerView holder for workflow template rows that binds no views and only forwards the
 * row view to its base class.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ProcedureWorkflowTemplateViewHolder extends RecyclerView.ViewHolder {
    protected ProcedureWorkflowTemplateViewHolder(View itemView) {
        super(itemView);
    }
}
