/*
 * Closes the row's swipe layout, then passes the captured ResultBSModel to the workflow listener's
 * onEdit.
 */
package app.ui.listener;

import android.view.View;

import com.dravivo.sureportal.models.evvelor.ResultBSModel;
import com.dravivo.sureportal.views.viewholder.BusinessWorkflowViewHolder;

import app.adapter.BusinessWorkflowAdapter;

public class BusinessResultSwipeClickListener implements View.OnClickListener {
    public final BusinessWorkflowViewHolder holder;
    public final BusinessWorkflowAdapter.WorkflowActionListener listener;
    public final ResultBSModel model;

    /**
     * Holder, listener and model are stored unchecked, so a null holder or listener only fails
     * when the button is tapped.
     */
    public BusinessResultSwipeClickListener(BusinessWorkflowViewHolder holder, BusinessWorkflowAdapter.WorkflowActionListener listener, ResultBSModel model) {
        this.holder = holder;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        holder.swipeLayout.close(true, true);
        listener.onEdit(model);
    }
}
