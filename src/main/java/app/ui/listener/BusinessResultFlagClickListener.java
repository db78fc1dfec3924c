/*
 * Closes the row's swipe layout, then calls the workflow listener's onApprove with the captured
 * ResultBSModel and a boolean fixed when the listener was built.
 */
package app.ui.listener;

import android.view.View;

import com.dravivo.sureportal.models.evvelor.ResultBSModel;
import com.dravivo.sureportal.views.viewholder.BusinessWorkflowViewHolder;

import app.adapter.BusinessWorkflowAdapter;

public class BusinessResultFlagClickListener implements View.OnClickListener {
    public final BusinessWorkflowViewHolder holder;
    public final BusinessWorkflowAdapter.WorkflowActionListener listener;
    public final ResultBSModel model;
    /**
     * Passed unchanged as onApprove's second argument. Two instances built with true and false let
     * the same class drive two different buttons.
     */
    public final boolean flag;

    public BusinessResultFlagClickListener(BusinessWorkflowViewHolder holder, BusinessWorkflowAdapter.WorkflowActionListener listener, ResultBSModel model, boolean flag) {
        this.holder = holder;
        this.listener = listener;
        this.model = model;
        this.flag = flag;
    }

    @Override
    public void onClick(View v) {
        holder.swipeLayout.close(true, true);
        listener.onApprove(model, flag);
    }
}
