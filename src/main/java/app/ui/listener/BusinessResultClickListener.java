/*
 * Forwards a tap to the workflow listener's onReject with the ResultBSModel captured at
 * construction.
 */
package app.ui.listener;

import android.view.View;

import com.dravivo.sureportal.models.evvelor.ResultBSModel;
import com.dravivo.sureportal.views.viewholder.BusinessWorkflowViewHolder;

import app.adapter.BusinessWorkflowAdapter;

public class BusinessResultClickListener implements View.OnClickListener {
    public final BusinessWorkflowAdapter.WorkflowActionListener listener;
    public final ResultBSModel model;

    /**
     * The holder argument is not stored, and onClick closes no swipe layout, so the row keeps
     * whatever open state it had when tapped.
     */
    public BusinessResultClickListener(BusinessWorkflowViewHolder holder, BusinessWorkflowAdapter.WorkflowActionListener listener, ResultBSModel model) {
        this.listener = listener;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        listener.onReject(model);
    }
}
