/*
 * Handles the secondary action button of a workflow row: closes the row's swipe layout, then
 * passes the model to the adapter's WorkflowActionListener.onReturn.
 */
package app.ui.listener;

import android.view.View;

import app.adapter.BusinessWorkflowAdapter;

import com.dravivo.sureportal.models.evvelor.ResultBSModel;
import com.dravivo.sureportal.views.viewholder.BusinessWorkflowViewHolder;

public class WorkflowSecondaryClickListener implements View.OnClickListener {

    public final BusinessWorkflowViewHolder holder;
    public final BusinessWorkflowAdapter.WorkflowActionListener actions;
    /**
     * The model is fixed when the listener is created, so a recycled holder needs a new listener
     * on each bind, or taps act on the previous row's model.
     */
    public final ResultBSModel model;

    public WorkflowSecondaryClickListener(BusinessWorkflowViewHolder holder,
            BusinessWorkflowAdapter.WorkflowActionListener actions, ResultBSModel model) {
        this.holder = holder;
        this.actions = actions;
        this.model = model;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        holder.swipeLayout.close(true, true);
        actions.onReturn(model);
    }
}
